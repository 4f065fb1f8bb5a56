/*
 * Gson target for content endpoint bodies. Each JSON key maps to its own list field, and a key
 * missing from a body leaves its field null, so callers must check for null before iterating.
 * Several field names differ from their keys (for example "trending" fills watchlist and "popular"
 * fills airing), so go by the SerializedName value, not the getter name, when mapping a key.
 */
package plans;

import app.seasons.MediaGroup;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torbetix.data.local.entity.Media;
import com.torbetix.data.model.credits.Cast;
import com.torbetix.data.model.episode.LatestEpisodes;
import com.torbetix.data.model.featureds.Featured;
import com.torbetix.data.model.plans.Plan;
import com.torbetix.data.model.upcoming.Upcoming;
import media.MediaItem2;

import java.util.List;

import responses.SeasonGroup;

/**
 * The body most content endpoints answer with: the home rows, related titles, seasons and episodes, comments (as the
 * comment observers read them, a SeasonGroup), plans and search results, each in its own list.
 * A home row's key is the row its LiveDataObserver2 case fills (HomeFragment's view for that adapter, the row
 * its "see all" opens), whatever its getter's name: getTopRated fills rv_series_popular, getNowPlaying
 * rv_newthisweek, getRecent the ranked rv_tv_movies, getContinueWatching rv_animes, getAiring rv_popular.
 */
public class PlansResponse extends SeasonGroup {

    @SerializedName("items")
    @Expose
    private List<MediaItem2> items;

    @SerializedName("episodes")
    @Expose
    private List<MediaItem2> episodes;

    @SerializedName("data")
    @Expose
    private List<MediaItem2> data;

    @SerializedName("media")
    @Expose
    private List<MediaItem2> media;

    @SerializedName("entries")
    @Expose
    private List<MediaItem2> entries;

    @SerializedName("seasons")
    @Expose
    private List<MediaGroup> seasons;

    @SerializedName("plans")
    @Expose
    private List<Plan> plans;

    /**
     * The "search" key fills results, so getResults returns the search hits.
     */
    @SerializedName("search")
    @Expose
    private List<Media> results;

    @SerializedName("relateds")
    @Expose
    private List<Media> relateds;

    @SerializedName("details")
    @Expose
    private List<Media> details;

    @SerializedName("featured")
    @Expose
    private List<Featured> featured;

    @SerializedName("upcoming")
    @Expose
    private List<Upcoming> upcoming;

    @SerializedName("latest_episodes_animes")
    @Expose
    private List<LatestEpisodes> latestEpisodes;

    @SerializedName("latest_episodes")
    @Expose
    private List<LatestEpisodes> recentEpisodes;

    /**
     * Key "latest" fills upcomingMedia; because the names differ, renaming either side breaks the
     * mapping silently.
     */
    @SerializedName("latest")
    @Expose
    private List<Media> upcomingMedia;

    @SerializedName("anime")
    @Expose
    private List<Media> continueWatching;

    @SerializedName("popular")
    @Expose
    private List<Media> airing;

    @SerializedName("recommended")
    @Expose
    private List<Media> genreMedia;

    /**
     * The string must match the key in the body exactly; any other spelling leaves castMedia null.
     */
    @SerializedName("choosed")
    @Expose
    private List<Media> castMedia;

    @SerializedName("trending")
    @Expose
    private List<Media> watchlist;

    @SerializedName("popular_series")
    @Expose
    private List<Media> topRated;

    @SerializedName("this_week")
    @Expose
    private List<Media> nowPlaying;

    @SerializedName("top10")
    @Expose
    private List<Media> recent;

    /**
     * Key "latest_series" fills popularMovies, not a movie list by its key.
     */
    @SerializedName("latest_series")
    @Expose
    private List<Media> popularMovies;

    @SerializedName("genres")
    @Expose
    private List<Media> genres;

    @SerializedName("casters")
    @Expose
    private List<Cast> casts;

    public List<MediaItem2> getItems() {
        return items;
    }

    public List<MediaItem2> getEpisodes() {
        return episodes;
    }

    public List<MediaItem2> getData() {
        return data;
    }

    public List<MediaItem2> getMedia() {
        return media;
    }

    public List<MediaItem2> getEntries() {
        return entries;
    }

    /** Seasons of a series; the home feed reads the same key as its row of pinned titles. */
    @SuppressWarnings("unchecked")
    public <T> List<T> getSeasons() {
        // Unchecked cast: the caller's T is not verified, so a mismatched type fails only when an
        // element is read, with a ClassCastException at that point.
        return (List<T>) seasons;
    }

    public List<Plan> getPlans() {
        return plans;
    }

    public List<Media> getResults() {
        return results;
    }

    public List<Media> getRelateds() {
        return relateds;
    }

    public List<Media> getDetails() {
        return details;
    }

    public List<Featured> getFeatured() {
        return featured;
    }

    public List<Upcoming> getUpcoming() {
        return upcoming;
    }

    public List<LatestEpisodes> getLatestEpisodes() {
        return latestEpisodes;
    }

    public List<LatestEpisodes> getRecentEpisodes() {
        return recentEpisodes;
    }

    public List<Media> getUpcomingMedia() {
        return upcomingMedia;
    }

    public List<Media> getContinueWatching() {
        return continueWatching;
    }

    public List<Media> getAiring() {
        return airing;
    }

    public List<Media> getGenreMedia() {
        return genreMedia;
    }

    public List<Media> getCastMedia() {
        return castMedia;
    }

    public List<Media> getWatchlist() {
        return watchlist;
    }

    public List<Media> getTopRated() {
        return topRated;
    }

    public List<Media> getNowPlaying() {
        return nowPlaying;
    }

    public List<Media> getRecent() {
        return recent;
    }

    public List<Media> getPopularMovies() {
        return popularMovies;
    }

    public List<Media> getGenres() {
        return genres;
    }

    public List<Cast> getCasts() {
        return casts;
    }
}
