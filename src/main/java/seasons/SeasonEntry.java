package seasons;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import episodes.SeasonItem;

import java.io.Serializable;
import java.util.List;

/**
 * A season with its episodes.
 */
public class SeasonEntry implements Serializable {

    @SerializedName("episodes")
    @Expose
    private List<SeasonItem> items;

    public List<SeasonItem> getItems() {
        return items;
    }

    public List<SeasonItem> getEpisodes() {
        return items;
    }
}
