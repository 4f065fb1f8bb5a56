/*
 * Gson fills the single list from the response's "data" array; getData returns that same list, or
 * null when the key is absent.
 */
package episodes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torbetix.data.model.episode.LatestEpisodes;

import java.util.List;

/**
 * A page of latest episodes.
 */
public class LatestEpisodesResponse {

    @SerializedName("data")
    @Expose
    private List<LatestEpisodes> data;

    public List<LatestEpisodes> getData() {
        return data;
    }
}
