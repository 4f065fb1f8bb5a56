package app.seasons;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import media.MediaItem2;

import java.util.List;

/**
 * A season's episodes.
 */
public class SeasonDetails {

    @SerializedName("episodes")
    @Expose
    private List<MediaItem2> episodes;

    public List<MediaItem2> getEpisodes() {
        return episodes;
    }
}
