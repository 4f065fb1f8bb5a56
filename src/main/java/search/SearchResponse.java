/*
 * Gson model mapping the JSON "search" array onto a list of Media titles.
 */
package search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torbetix.data.local.entity.Media;

import java.util.List;

/**
 * The titles found for a search.
 */
public class SearchResponse {

    @SerializedName("search")
    @Expose
    private List<Media> results;

    public List<Media> getResults() {
        // Null when the response has no "search" key.
        return results;
    }
}
