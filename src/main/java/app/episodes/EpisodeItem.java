/*
 * Holds one item of a media answer as Gson fills it from JSON by the serialized names. An item may
 * also carry nested items of the same type in episodes. Several getters return the same field
 * under other names, so callers may read one value through different accessors.
 */
package app.episodes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A playable video of a movie or an episode (a server's link with its quality, headers and DRM), or an episode with its videos.
 */
public class EpisodeItem implements Serializable {

    /**
     * Integer, so it is null when the answer leaves it out, while the int fields read 0 then.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("overview")
    @Expose
    private String overview;

    @SerializedName("link")
    @Expose
    private String link;

    @SerializedName("server")
    @Expose
    private String server;

    @SerializedName("quality")
    @Expose
    private String quality;

    @SerializedName("label")
    @Expose
    private String label;

    /**
     * Filled from the JSON key "lang"; getLanguage and getLang both return it, and StreamLink
     * copies it through getLang.
     */
    @SerializedName("lang")
    @Expose
    private String language;

    @SerializedName("subtitle")
    @Expose
    private String subtitle;

    @SerializedName("subtitle_url")
    @Expose
    private String subtitleUrl;

    /**
     * Returned by both getHeader and getHeaders.
     */
    @SerializedName("header")
    @Expose
    private String header;

    @SerializedName("useragent")
    @Expose
    private String userAgent;

    @SerializedName("referer")
    @Expose
    private String referer;

    @SerializedName("cookie")
    @Expose
    private String cookie;

    @SerializedName("slug")
    @Expose
    private String slug;

    @SerializedName("codec")
    @Expose
    private String codec;

    @SerializedName("size")
    @Expose
    private String size;

    @SerializedName("duration")
    @Expose
    private String duration;

    @SerializedName("poster")
    @Expose
    private String poster;

    @SerializedName("backdrop")
    @Expose
    private String backdrop;

    /**
     * width is kept as text, while height is an int and so needs a number, or a numeric string, in
     * the JSON for the parse to succeed.
     */
    @SerializedName("width")
    @Expose
    private String width;

    @SerializedName("height")
    @Expose
    private int height;

    /**
     * Read by getEmbed and getType; StreamLink's constructor copies it through getEmbed.
     */
    @SerializedName("embed")
    @Expose
    private int embed;

    @SerializedName("external")
    @Expose
    private int external;

    /**
     * Read by five getters: getSupportedHosts, getResolvable, getResolverNeeded, getResolveLink
     * and getStreamType.
     */
    @SerializedName("supported_hosts")
    @Expose
    private int supportedHosts;

    @SerializedName("hls")
    @Expose
    private int hls;

    @SerializedName("drm")
    @Expose
    private int drm;

    @SerializedName("drmuuid")
    @Expose
    private String drmUuid;

    @SerializedName("drmlicenceuri")
    @Expose
    private String drmLicenseUri;

    @SerializedName("token")
    @Expose
    private int token;

    /**
     * Read by getSourceType and by getQualityLabel.
     */
    @SerializedName("type")
    @Expose
    private int type;

    @SerializedName("order")
    @Expose
    private int order;

    /**
     * The JSON key is spelled "premuim", and only that key fills this field; changing the
     * annotation's value changes which key is read.
     */
    @SerializedName("premuim")
    @Expose
    private int premium;

    @SerializedName("filesize")
    @Expose
    private int fileSize;

    /**
     * number can be null when absent, while seasonNumber falls back to 0.
     */
    @SerializedName("number")
    @Expose
    private Integer number;

    @SerializedName("season_number")
    @Expose
    private int seasonNumber;

    /**
     * A primitive int; getIndex and getServerIndex box it, so they never return null.
     */
    @SerializedName("index")
    @Expose
    private int index;

    @SerializedName("source_id")
    @Expose
    private String sourceId;

    @SerializedName("source_name")
    @Expose
    private String sourceName;

    @SerializedName("media_key")
    @Expose
    private String mediaKey;

    @SerializedName("flags")
    @Expose
    private String flags;

    @SerializedName("filename")
    @Expose
    private String filename;

    @SerializedName("video_id")
    @Expose
    private String videoId;

    @SerializedName("extra_type")
    @Expose
    private String extraType;

    @SerializedName("extra_key")
    @Expose
    private String extraKey;

    @SerializedName("extra_value")
    @Expose
    private String extraValue;

    @SerializedName("loading_state")
    @Expose
    private String loadingState;

    /**
     * Nested items of this same class, null when the answer has no "episodes" key.
     */
    @SerializedName("episodes")
    @Expose
    private List<EpisodeItem> episodes;

    @SerializedName("stream_info")
    @Expose
    private String streamInfo;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getOverview() {
        return overview;
    }

    /**
     * Same value as getOverview.
     */
    public String getDescription() {
        return overview;
    }

    public String getLink() {
        return link;
    }

    /**
     * Same value as getLink, which StreamLink reads.
     */
    public String getStreamUrl() {
        return link;
    }

    public String getServer() {
        return server;
    }

    /**
     * Same value as getServer.
     */
    public String getServerName() {
        return server;
    }

    public String getQuality() {
        return quality;
    }

    public String getLabel() {
        return label;
    }

    /** The video's source type, in the slot of the request OptionClickListener kind 4 builds. */
    public int getQualityLabel() {
        return type;
    }

    public String getLanguage() {
        return language;
    }

    public String getLang() {
        return language;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSubtitleUrl() {
        return subtitleUrl;
    }

    public String getHeader() {
        return header;
    }

    public String getHeaders() {
        return header;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getReferer() {
        return referer;
    }

    public String getCookie() {
        return cookie;
    }

    public String getSlug() {
        return slug;
    }

    public String getCodec() {
        return codec;
    }

    public String getSize() {
        return size;
    }

    public String getDuration() {
        return duration;
    }

    public String getPoster() {
        return poster;
    }

    /**
     * Same value as getPoster.
     */
    public String getThumbnail() {
        return poster;
    }

    public String getBackdrop() {
        return backdrop;
    }

    public String getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getEmbed() {
        return embed;
    }

    public int getExternal() {
        return external;
    }

    public int getSupportedHosts() {
        return supportedHosts;
    }

    /**
     * getResolvable, getResolverNeeded and getResolveLink all return supportedHosts, like
     * getSupportedHosts.
     */
    public int getResolvable() {
        return supportedHosts;
    }

    public int getResolverNeeded() {
        return supportedHosts;
    }

    public int getResolveLink() {
        return supportedHosts;
    }

    public int getHls() {
        return hls;
    }

    public int getDrm() {
        return drm;
    }

    public String getDrmUuid() {
        return drmUuid;
    }

    public String getDrmLicenseUri() {
        return drmLicenseUri;
    }

    public int getToken() {
        return token;
    }

    /** 1 for an embed page, as StreamLink's type reads the same "embed" value. */
    public int getType() {
        return embed;
    }

    public int getSourceType() {
        return type;
    }

    /** 1 for a supported host, whose link the resolver turns into qualities. */
    public int getStreamType() {
        return supportedHosts;
    }

    public int getOrder() {
        return order;
    }

    public int getPremium() {
        return premium;
    }

    public int getFileSize() {
        return fileSize;
    }

    public Integer getNumber() {
        return number;
    }

    public int getSeasonNumber() {
        return seasonNumber;
    }

    public Integer getIndex() {
        return index;
    }

    /**
     * The same boxed index that getIndex returns.
     */
    public Integer getServerIndex() {
        return index;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getMediaKey() {
        return mediaKey;
    }

    public String getFlags() {
        return flags;
    }

    public String getFilename() {
        return filename;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getExtraType() {
        return extraType;
    }

    public String getExtraKey() {
        return extraKey;
    }

    public String getExtraValue() {
        return extraValue;
    }

    public String getLoadingState() {
        return loadingState;
    }

    public List<EpisodeItem> getEpisodes() {
        return episodes;
    }

    public String getStreamInfo() {
        return streamInfo;
    }
}
