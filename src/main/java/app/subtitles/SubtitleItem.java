/*
 * Serializable model of a subtitle offered with a video, filled by Gson: language, link, format,
 * resolution and a zip flag. The getters include aliases: getLanguage and getLabel read lang,
 * getUrl reads link, and getFormat reads type.
 */
package app.subtitles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A subtitle file offered with a video.
 */
public class SubtitleItem implements Serializable {

    @SerializedName("lang")
    @Expose
    private String lang;

    @SerializedName("link")
    @Expose
    private String link;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("resolution")
    @Expose
    private String resolution;

    /**
     * A primitive int, so a missing key leaves it at 0.
     */
    @SerializedName("zip")
    @Expose
    private int zip;

    public String getLang() {
        return lang;
    }

    /**
     * Alias of getLang, as is getLabel.
     */
    public String getLanguage() {
        return lang;
    }

    public String getLabel() {
        return lang;
    }

    public String getLink() {
        return link;
    }

    /**
     * Alias of getLink.
     */
    public String getUrl() {
        return link;
    }

    public String getType() {
        return type;
    }

    /**
     * Alias of getType.
     */
    public String getFormat() {
        return type;
    }

    public String getResolution() {
        return resolution;
    }

    public int getZip() {
        return zip;
    }
}
