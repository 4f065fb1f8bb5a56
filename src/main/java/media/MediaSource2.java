package media;

import app.subtitles.SubtitleItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A video of an episode with its subtitles and player settings.
 */
public class MediaSource2 implements Serializable {

    @SerializedName("link")
    @Expose
    private String link;

    @SerializedName("server")
    @Expose
    private String server;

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

    @SerializedName("header")
    @Expose
    private String playbackHeader;

    @SerializedName("useragent_flag")
    @Expose
    private int playbackFlag;

    @SerializedName("embed")
    @Expose
    private int embed;

    @SerializedName("external")
    @Expose
    private int external;

    @SerializedName("supported_hosts")
    @Expose
    private int supportedHosts;

    @SerializedName("type")
    @Expose
    private int streamType;

    @SerializedName("substitles")
    @Expose
    private List<SubtitleItem> substitles;

    public String getLink() {
        return link;
    }

    public String getUrl() {
        return link;
    }

    public String getServer() {
        return server;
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

    public String getPlaybackHeader() {
        return playbackHeader;
    }

    public int getPlaybackFlag() {
        return playbackFlag;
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

    public int getStreamType() {
        return streamType;
    }

    public List<SubtitleItem> getSubstitles() {
        return substitles;
    }
}
