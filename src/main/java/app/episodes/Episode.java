package app.episodes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The next episode the player offers.
 */
public class Episode implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("episode_number")
    @Expose
    private String number;

    @SerializedName("overview")
    @Expose
    private String overview;

    @SerializedName("still_path")
    @Expose
    private String image;

    @SerializedName("vote_average")
    @Expose
    private String rating;

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getOverview() {
        return overview;
    }

    public String getImage() {
        return image;
    }

    public String getRating() {
        return rating;
    }
}
