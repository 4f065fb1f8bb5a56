/*
 * Gson model of one playback source, holding where to fetch the stream and the headers, user
 * agent, referer, subtitles and numeric flags needed to play it. Several getters are aliases that
 * return the same field under another name, so callers using either name see one value. A source
 * may nest further sources of the same type, which makes it a tree. Java serialization writes it
 * whole, including its subtitle and nested source lists.
 */
package com.torbetix.data.model;

import app.subtitles.SubtitleItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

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

    @SerializedName("useragent")
    @Expose
    private String userAgent;

    @SerializedName("referer")
    @Expose
    private String referer;

    @SerializedName("host")
    @Expose
    private String host;

    @SerializedName("codec")
    @Expose
    private String codec;

    @SerializedName("format")
    @Expose
    private String format;

    @SerializedName("subtitle")
    @Expose
    private String subtitle;

    @SerializedName("file_name")
    @Expose
    private String fileName;

    @SerializedName("size")
    @Expose
    private String size;

    /**
     * Season and episode numbers are boxed, so null means the key was absent, whereas the int
     * fields below read as 0 when their key is missing.
     */
    @SerializedName("season_number")
    @Expose
    private Integer seasonNumber;

    @SerializedName("episode_number")
    @Expose
    private Integer episodeNumber;

    @SerializedName("episode")
    @Expose
    private Integer episode;

    @SerializedName("category")
    @Expose
    private int category;

    @SerializedName("source_id")
    @Expose
    private int sourceId;

    @SerializedName("priority")
    @Expose
    private int priority;

    @SerializedName("direct")
    @Expose
    private int isDirect;

    @SerializedName("type")
    @Expose
    private int type;

    @SerializedName("embed")
    @Expose
    private int kind;

    @SerializedName("supported_hosts")
    @Expose
    private int resolverKind;

    @SerializedName("external")
    @Expose
    private int external;

    @SerializedName("useragent_flag")
    @Expose
    private int playbackFlag;

    @SerializedName("subtitle_url")
    @Expose
    private String subtitleUrl;

    @SerializedName("subtitle_label")
    @Expose
    private String subtitleLabel;

    @SerializedName("stream_info")
    @Expose
    private String streamInfo;

    @SerializedName("playback_extra")
    @Expose
    private String playbackExtra;

    /**
     * The key "substitles" is matched letter for letter, so changing its spelling here stops the
     * list from loading.
     */
    @SerializedName("substitles")
    @Expose
    private List<SubtitleItem> substitles;

    /**
     * Nested sources of the same type. Gson fills them recursively, and each one may hold its own
     * list.
     */
    @SerializedName("sources")
    @Expose
    private List<MediaSource> sources;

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

    /**
     * Same value as getLink.
     */
    public String getUrl() {
        return link;
    }

    public String getQuality() {
        return quality;
    }

    public String getHeader() {
        return header;
    }

    public String getPlaybackHeader() {
        return header;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getReferer() {
        return referer;
    }

    public String getHost() {
        return host;
    }

    public String getCodec() {
        return codec;
    }

    public String getFormat() {
        return format;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getFileName() {
        return fileName;
    }

    public String getSize() {
        return size;
    }

    public Integer getSeasonNumber() {
        return seasonNumber;
    }

    public Integer getEpisodeNumber() {
        return episodeNumber;
    }

    public Integer getEpisode() {
        return episode;
    }

    public int getCategory() {
        return category;
    }

    public int getSourceId() {
        return sourceId;
    }

    public int getPriority() {
        return priority;
    }

    public int getIsDirect() {
        return isDirect;
    }

    public int getType() {
        return type;
    }

    /**
     * Same value as getType, the JSON "type" number.
     */
    public int getStreamType() {
        return type;
    }

    public int getKind() {
        return kind;
    }

    /**
     * getKind and getEmbed both read the "embed" value. getResolverKind, getResolvable and
     * getSupportedHosts below all read "supported_hosts".
     */
    public int getEmbed() {
        return kind;
    }

    public int getResolverKind() {
        return resolverKind;
    }

    public int getResolvable() {
        return resolverKind;
    }

    public int getSupportedHosts() {
        return resolverKind;
    }

    public int getExternal() {
        return external;
    }

    public int getPlaybackFlag() {
        return playbackFlag;
    }

    public String getSubtitleUrl() {
        return subtitleUrl;
    }

    public String getSubtitleLabel() {
        return subtitleLabel;
    }

    public String getStreamInfo() {
        return streamInfo;
    }

    public String getPlaybackExtra() {
        return playbackExtra;
    }

    public List<SubtitleItem> getSubstitles() {
        return substitles;
    }

    public List<MediaSource> getSources() {
        return sources;
    }
}
