/*
 * A season model filled by Gson using the key in each field's SerializedName. Several getters are
 * aliases that read the same field: getTitle and getName read name, getNumber and getSeasonNumber
 * read seasonNumber, and getItems and getEpisodes read episodes. No setters exist, so values come
 * only from deserialisation.
 */
package app.seasons;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torbetix.data.model.MediaSource;
import media.MediaItem2;

import java.io.Serializable;
import java.util.List;

/**
 * A season of a series or an anime, with its episodes.
 */
public class MediaGroup implements Serializable {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Held as text, so it sorts as text: "10" comes before "2".
     */
    @SerializedName("season_number")
    @Expose
    private String seasonNumber;

    @SerializedName("slug")
    @Expose
    private String slug;

    @SerializedName("episodes_from")
    @Expose
    private String episodesFrom;

    @SerializedName("episode_id")
    @Expose
    private String episodeId;

    @SerializedName("episodes")
    @Expose
    private List<MediaItem2> episodes;

    @SerializedName("sources")
    @Expose
    private List<MediaSource> sources;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Alias of getName; both return the same field.
     */
    public String getTitle() {
        return name;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    /**
     * Alias of getSeasonNumber.
     */
    public String getNumber() {
        return seasonNumber;
    }

    public String getSlug() {
        return slug;
    }

    public String getEpisodesFrom() {
        return episodesFrom;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public List<MediaItem2> getEpisodes() {
        return episodes;
    }

    /**
     * Alias of getEpisodes; both return the same list, not a copy.
     */
    public List<MediaItem2> getItems() {
        return episodes;
    }

    public List<MediaSource> getSources() {
        return sources;
    }

    /** The season pickers show each season by its name. */
    @Override
    public String toString() {
        return name;
    }
}
