package com.torbetix.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A server's source of an episode: its link and how it is to be played.
 */
public class MediaSource implements Serializable {

    @SerializedName("server")
    @Expose
    private String serverName;

    @SerializedName("server_url")
    @Expose
    private String serverUrl;

    @SerializedName("link")
    @Expose
    private String link;

    @SerializedName("quality")
    @Expose
    private String quality;

    @SerializedName("header")
    @Expose
    private String header;

    @SerializedName("file_name")
    @Expose
    private String fileName;

    @SerializedName("size")
    @Expose
    private String size;

    @SerializedName("embed")
    @Expose
    private int kind;

    @SerializedName("supported_hosts")
    @Expose
    private int resolverKind;

    public String getServerName() {
        return serverName;
    }

    public String getServer() {
        return serverName;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public String getLink() {
        return link;
    }

    public String getUrl() {
        return link;
    }

    public String getQuality() {
        return quality;
    }

    public String getHeader() {
        return header;
    }

    public String getFileName() {
        return fileName;
    }

    public String getSize() {
        return size;
    }

    public int getKind() {
        return kind;
    }

    public int getEmbed() {
        return kind;
    }

    public int getResolverKind() {
        return resolverKind;
    }

    public int getResolvable() {
        return resolverKind;
    }
}
