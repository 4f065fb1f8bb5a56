package details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torbetix.data.local.entity.Media;

import java.util.List;

/**
 * The titles of a details row; as a comments page (an anime episode's comments), its comments.
 */
public class MediaDetailResponse extends responses.SeasonGroup {

    @SerializedName("items")
    @Expose
    private List<Media> items;

    public List<Media> getItems() {
        return items;
    }
}
