/*
 * Model of one subtitle search hit: twelve text fields that Gson fills from the named JSON keys,
 * or four of them set by the constructor. Several getters are aliases: getSubtitleId reads id,
 * getLabel reads name, and getUrl, getDownloadUrl and getDownloadLink all read url. No setters
 * exist.
 */
package app.subtitles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A subtitle found by the subtitle search, with its file's details.
 */
public class SearchResultItem {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("language")
    @Expose
    private String language;

    @SerializedName("language_name")
    @Expose
    private String languageName;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("format")
    @Expose
    private String format;

    @SerializedName("encoding")
    @Expose
    private String encoding;

    /**
     * Kept as text, so any count must be parsed before arithmetic.
     */
    @SerializedName("part_count")
    @Expose
    private String partCount;

    @SerializedName("hash")
    @Expose
    private String hash;

    @SerializedName("file_name")
    @Expose
    private String fileName;

    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Kept as text; comparing it as text puts "10" before "2".
     */
    @SerializedName("priority")
    @Expose
    private String priority;

    /**
     * Sets only id, language, name and url; the other eight fields stay null, so getters such as
     * getFormat or getHash return null for items built here.
     */
    public SearchResultItem(String id, String language, String name, String url) {
        this.id = id;
        this.language = language;
        this.name = name;
        this.url = url;
    }

    public String getId() {
        return id;
    }

    /**
     * Alias of getId.
     */
    public String getSubtitleId() {
        return id;
    }

    public String getLanguage() {
        return language;
    }

    public String getLanguageName() {
        return languageName;
    }

    public String getName() {
        return name;
    }

    /**
     * Alias of getName; the label shown is the hit's name.
     */
    public String getLabel() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Both this getter and getDownloadLink return the same url as getUrl.
     */
    public String getDownloadUrl() {
        return url;
    }

    public String getDownloadLink() {
        return url;
    }

    public String getFormat() {
        return format;
    }

    public String getEncoding() {
        return encoding;
    }

    public String getPartCount() {
        return partCount;
    }

    public String getHash() {
        return hash;
    }

    public String getFileName() {
        return fileName;
    }

    public String getStatus() {
        return status;
    }

    public String getPriority() {
        return priority;
    }
}
