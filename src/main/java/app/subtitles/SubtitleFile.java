package app.subtitles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A subtitle track of a video: its format (srt, vtt or ass), label and address.
 */
public class SubtitleFile {

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("lang")
    @Expose
    private String label;

    @SerializedName("url")
    @Expose
    private String url;

    public String getType() {
        return type;
    }

    public String getLabel() {
        return label;
    }

    public String getUrl() {
        return url;
    }
}
