package episodes;

import app.episodes.EpisodeItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * An episode of a season with its servers.
 */
public class SeasonItem implements Serializable {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("episode_number")
    @Expose
    private String number;

    @SerializedName("overview")
    @Expose
    private String overview;

    @SerializedName("year")
    @Expose
    private Integer year;

    @SerializedName("vote_count")
    @Expose
    private Integer votes;

    @SerializedName("runtime")
    @Expose
    private Integer runtime;

    @SerializedName("vote_average")
    @Expose
    private String voteAverage;

    @SerializedName("videos")
    @Expose
    private List<EpisodeItem> servers;

    @SerializedName("episodes")
    @Expose
    private List<EpisodeItem> episodes;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getOverview() {
        return overview;
    }

    public Integer getYear() {
        return year;
    }

    public Integer getVotes() {
        return votes;
    }

    public Integer getRuntime() {
        return runtime;
    }

    public String getVoteAverage() {
        return voteAverage;
    }

    public List<EpisodeItem> getServers() {
        return servers;
    }

    public List<EpisodeItem> getVideos() {
        return servers;
    }

    public List<EpisodeItem> getEpisodes() {
        return episodes;
    }
}
