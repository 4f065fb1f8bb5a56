package app.extractor;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/** A source answer whose "sources" map one-letter quality keys (o, l, n, h) to their sources. */
public class DialogCloseListener {

    @SerializedName("sources")
    private Map<String, QualitySource> sources;

    public Map<String, QualitySource> getSources() {
        return sources;
    }
}
