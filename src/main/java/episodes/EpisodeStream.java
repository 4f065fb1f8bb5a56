package episodes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A stream of an episode.
 */
public class EpisodeStream {

    @SerializedName("link")
    @Expose
    private String url;

    public String getUrl() {
        return url;
    }
}
