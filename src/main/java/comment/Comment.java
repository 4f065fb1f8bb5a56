/*
 * Holds one comment as read from JSON by Gson: each private field is bound to the snake_case key
 * named in its SerializedName, and the class offers only getters, with no setters.
 */
package comment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Comment {
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("user_name")
    @Expose
    private String userName;

    @SerializedName("user_image")
    @Expose
    private String userImage;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    /**
     * Integer wrappers rather than int let id and userId stay null when their keys are missing
     * from the JSON.
     */
    @SerializedName("user_id")
    @Expose
    private Integer userId;
    @SerializedName("comment")
    @Expose
    private String comment;

    public String getComment() {
        return comment;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getId() {
        return id;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserImage() {
        return userImage;
    }
}
