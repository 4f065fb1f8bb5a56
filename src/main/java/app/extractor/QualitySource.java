package app.extractor;

import com.google.gson.annotations.SerializedName;

/** One quality's source in a {@link DialogCloseListener} answer. */
public class QualitySource {

    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
