/*
 * Gson model of one episode, filled from the backend JSON by the SerializedName keys and read
 * through getters. Several getters are aliases of the same field (id, stillPath, posterUrl,
 * voteAverage, episodeNumber, hasIntro, videos), so callers that use different names share one
 * value. Only overview, stillPath and voteAverage have setters. The nested "data" list holds
 * further MediaItem2 objects, so a response that carries a data array parses into the same class.
 */
package media;

import app.episodes.EpisodeItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torbetix.data.model.MediaSource;

import java.io.Serializable;
import java.util.List;

/**
 * An episode of a season: its details, its videos and its sources.
 */
public class MediaItem2 extends app.servers.ServerGroup implements Serializable {

    /**
     * Read by both getId and getEpisodeId; as an Integer it is null when the key is missing.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("overview")
    @Expose
    private String overview;

    /**
     * Returned by getStillPath and getImage, and can be replaced through setStillPath after
     * parsing.
     */
    @SerializedName("still_path")
    @Expose
    private String stillPath;

    /**
     * Holds the "poster_path" key, and getPosterUrl, getPoster and getPosterPath all return it.
     */
    @SerializedName("poster_path")
    @Expose
    private String posterUrl;

    /**
     * Kept as a String rather than a number; getVoteAverage and getRating return it unchanged, so
     * any numeric use must parse it.
     */
    @SerializedName("vote_average")
    @Expose
    private String voteAverage;

    /**
     * A String read by getEpisodeNumber and getNumber, so arithmetic or sorting on it needs
     * parsing first.
     */
    @SerializedName("episode_number")
    @Expose
    private String episodeNumber;

    @SerializedName("duration")
    @Expose
    private Integer duration;

    /**
     * Duration and runtime are separate keys with separate getters, and neither is worked out from
     * the other.
     */
    @SerializedName("runtime")
    @Expose
    private Integer runtime;

    @SerializedName("vote_count")
    @Expose
    private Integer votes;

    @SerializedName("year")
    @Expose
    private Integer year;

    @SerializedName("quality")
    @Expose
    private Integer quality;

    /**
     * Gson matches keys literally, so the field is filled only from the key spelled exactly
     * "premuim"; any other spelling leaves premium null.
     */
    @SerializedName("premuim")
    @Expose
    private Integer premium;

    @SerializedName("season_id")
    @Expose
    private String seasonId;

    /** Read through Gson alone: EpisodeDetailsActivity carries it into the pushed episode (LatestEpisodes). */
    @SerializedName("season_number")
    @Expose
    private String seasonNumber;

    @SerializedName("air_date")
    @Expose
    private String airDate;

    @SerializedName("link")
    @Expose
    private String link;

    /**
     * A primitive int, so a missing key gives 0 instead of the null that the Integer fields get.
     */
    @SerializedName("hasrecap")
    @Expose
    private int hasRecap;

    @SerializedName("skiprecap_start_in")
    @Expose
    private Integer skipRecapStartIn;

    /**
     * Read by both getHasIntro and getIntroFlag; introStart and introEnd are separate Integers
     * that stay null when absent.
     */
    @SerializedName("has_intro")
    @Expose
    private Integer hasIntro;

    @SerializedName("intro_start")
    @Expose
    private Integer introStart;

    @SerializedName("intro_end")
    @Expose
    private Integer introEnd;

    @SerializedName("enable_stream")
    @Expose
    private Integer enableStream;

    /**
     * getVideos, getStreams, getServers and getEpisodes all return this same list, so a change
     * made through one is seen by all four.
     */
    @SerializedName("videos")
    @Expose
    private List<EpisodeItem> videos;

    @SerializedName("sources")
    @Expose
    private List<MediaSource> sources;

    /**
     * Holds the "data" array as nested MediaItem2 objects, each parsed with these same keys.
     */
    @SerializedName("data")
    @Expose
    private List<MediaItem2> items;

    public Integer getId() {
        return id;
    }

    public Integer getEpisodeId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getOverview() {
        return overview;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public String getStillPath() {
        return stillPath;
    }

    public void setStillPath(String stillPath) {
        this.stillPath = stillPath;
    }

    public String getImage() {
        return stillPath;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public String getPoster() {
        return posterUrl;
    }

    public String getPosterPath() {
        return posterUrl;
    }

    public String getVoteAverage() {
        return voteAverage;
    }

    public String getRating() {
        return voteAverage;
    }

    public void setVoteAverage(String voteAverage) {
        this.voteAverage = voteAverage;
    }

    public String getEpisodeNumber() {
        return episodeNumber;
    }

    public String getNumber() {
        return episodeNumber;
    }

    public Integer getDuration() {
        return duration;
    }

    public Integer getRuntime() {
        return runtime;
    }

    public Integer getVotes() {
        return votes;
    }

    public Integer getYear() {
        return year;
    }

    public Integer getQuality() {
        return quality;
    }

    public Integer getPremium() {
        return premium;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public String getAirDate() {
        return airDate;
    }

    public String getLink() {
        return link;
    }

    public int getHasRecap() {
        return hasRecap;
    }

    public Integer getSkipRecapStartIn() {
        return skipRecapStartIn;
    }

    public Integer getHasIntro() {
        return hasIntro;
    }

    public Integer getIntroFlag() {
        return hasIntro;
    }

    public Integer getIntroStart() {
        return introStart;
    }

    public Integer getIntroEnd() {
        return introEnd;
    }

    public Integer getEnableStream() {
        return enableStream;
    }

    public List<EpisodeItem> getVideos() {
        return videos;
    }

    public List<EpisodeItem> getStreams() {
        return videos;
    }

    public List<EpisodeItem> getServers() {
        return videos;
    }

    public List<EpisodeItem> getEpisodes() {
        return videos;
    }

    public List<MediaSource> getSources() {
        return sources;
    }

    public List<MediaItem2> getItems() {
        return items;
    }
}
