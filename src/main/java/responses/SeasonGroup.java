/*
 * Gson model holding only the JSON "comments" array, read through its getter.
 */
package responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import comment.Comment;

import java.util.List;

/**
 * The comments of an episode.
 */
public class SeasonGroup {

    @SerializedName("comments")
    @Expose
    private List<Comment> comments;

    public List<Comment> getComments() {
        // Null when the JSON lacks the key.
        return comments;
    }
}
