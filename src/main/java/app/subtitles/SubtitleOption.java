package app.subtitles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A subtitle file offered for download, zipped or not.
 */
public class SubtitleOption {

    @SerializedName("lang")
    @Expose
    private String lang;

    @SerializedName("link")
    @Expose
    private String link;

    @SerializedName("zip")
    @Expose
    private int zip;

    public String getLang() {
        return lang;
    }

    public String getLink() {
        return link;
    }

    public int getZip() {
        return zip;
    }
}
