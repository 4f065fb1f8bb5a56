package app.seasons;

import app.episodes.Episode;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A season with its episodes.
 */
public class Season implements Serializable {

    @SerializedName("episodes")
    @Expose
    private List<Episode> items;

    public List<Episode> getItems() {
        return items;
    }
}
