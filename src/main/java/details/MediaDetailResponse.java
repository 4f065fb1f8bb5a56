package details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torbetix.data.local.entity.Media;

import java.util.List;

/**
 * The titles of a details row.
 */
public class MediaDetailResponse {

    @SerializedName("items")
    @Expose
    private List<Media> items;

    public List<Media> getItems() {
        return items;
    }

    @SerializedName("comments")
    @Expose
    private List<comment.Comment> comments;

    /** The comments, when the response is a comments page. */
    public List<comment.Comment> getComments() {
        return comments;
    }
}
