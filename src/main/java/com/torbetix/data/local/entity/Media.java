/*
 * Holds one title's data in three forms: Gson fills the annotated fields from API JSON, Room
 * stores the non-ignored fields as a row of the movies table, and Parcelable packs every instance
 * field for passing between screens. Many getters are aliases that read the same field, so screens
 * calling different names see one value. Parceling uses reflection over the runtime class and its
 * superclasses, so a subclass's extra fields travel too. Reading back needs the writer's class
 * name first.
 */
package com.torbetix.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torbetix.data.model.credits.Cast;
import com.torbetix.data.model.genres.Genre;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.episodes.EpisodeItem;
import app.seasons.MediaGroup;
import app.links.StreamLink;
import app.subtitles.SubtitleItem;

/**
 * A movie, series, anime or live stream as the API returns it; stored in the movies table (favourites),
 * and the base of the Animes, Download and History entities. Of the lists only the genres and videos are stored.
 * Handed between screens as the "movie" extra: the parcel carries the class name and every field.
 */
@Entity(tableName = "movies")
public class Media implements Parcelable {

    /**
     * The primary key starts as an empty string rather than null because Room requires a non-null
     * primary key; a row parsed from JSON without an id keeps that empty key.
     */
    @SerializedName("id")
    @Expose
    @PrimaryKey
    @NonNull
    private String id = "";

    @SerializedName("tmdb_id")
    @Expose
    public String tmdbId;

    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("original_name")
    @Expose
    public String originalName;

    @SerializedName("original_title")
    @Expose
    public String originalTitle;

    @SerializedName("poster_path")
    @Expose
    public String posterPath;

    @SerializedName("backdrop_path")
    @Expose
    public String backdropPath;

    @SerializedName("preview_path")
    @Expose
    public String previewPath;

    @SerializedName("overview")
    @Expose
    public String overview;

    @SerializedName("tagline")
    @Expose
    public String tagline;

    @SerializedName("type")
    @Expose
    public String type;

    @SerializedName("release_date")
    @Expose
    public String releaseDate;

    @SerializedName("first_air_date")
    @Expose
    public String firstAirDate;

    /**
     * vote_average and rating are primitive floats, so a missing or null JSON value leaves 0.0
     * rather than null.
     */
    @SerializedName("vote_average")
    @Expose
    public float voteAverage;

    @SerializedName("rating")
    @Expose
    public float rating;

    /**
     * views is a String, so the count stays in the text form the JSON sent.
     */
    @SerializedName("views")
    @Expose
    public String views;

    /**
     * year, like the recap, intro and enable_stream fields below, is a boxed Integer, so an absent
     * value stays null and callers must check before unboxing.
     */
    @SerializedName("year")
    @Expose
    public Integer year;

    /** 1 when only premium users may play it; read under several names by the screens. */
    @SerializedName("premuim")
    @Expose
    public int premium;

    /**
     * The int flags featured, is_anime and hd default to 0 when the JSON omits them.
     */
    @SerializedName("featured")
    @Expose
    public int featured;

    @SerializedName("is_anime")
    @Expose
    public int anime;

    @SerializedName("hd")
    @Expose
    public int hd;

    /** 1 shows the "new" badge on the cards. */
    @SerializedName("newEpisodes")
    @Expose
    public int newEpisodes;

    @SerializedName("trailer_url")
    @Expose
    public String trailerUrl;

    @SerializedName("youtubetrailer")
    @Expose
    public String youtubeTrailer;

    @SerializedName("preview_title")
    @Expose
    public String previewTitle;

    @SerializedName("imdb_external_id")
    @Expose
    public String imdbExternalId;

    @SerializedName("external_id")
    @Expose
    public String externalId;

    @SerializedName("link")
    @Expose
    public String link;

    /**
     * The JSON key embed maps to linkType, and server maps to host below, so renaming these fields
     * keeps parsing intact while changing the annotation does not.
     */
    @SerializedName("embed")
    @Expose
    public int linkType;

    @SerializedName("stream_index")
    @Expose
    public int streamIndex;

    @SerializedName("label")
    @Expose
    public String label;

    /**
     * sublabel is read into subtitle, which getSubtitle returns; it is a separate field from the
     * substitles list and from subtitleUrl.
     */
    @SerializedName("sublabel")
    @Expose
    public String subtitle;

    @SerializedName("language")
    @Expose
    public String language;

    @SerializedName("quality")
    @Expose
    public String quality;

    @SerializedName("server")
    @Expose
    public String host;

    @SerializedName("codec")
    @Expose
    public String codec;

    @SerializedName("referer")
    @Expose
    public String referer;

    @SerializedName("source")
    @Expose
    public String source;

    @SerializedName("subtitle_url")
    @Expose
    public String subtitleUrl;

    @SerializedName("width")
    @Expose
    public int width;

    @SerializedName("height")
    @Expose
    public int height;

    @SerializedName("slug")
    @Expose
    public String slug;

    @SerializedName("air_date")
    @Expose
    public String airDate;

    @SerializedName("description")
    @Expose
    public String description;

    @SerializedName("info")
    @Expose
    public String info;

    @SerializedName("next_title")
    @Expose
    public String nextTitle;

    @SerializedName("playback_info")
    @Expose
    public String playbackInfo;

    /**
     * season_number and episode_number are Strings, unlike the Integer playerEpisodeNumber below,
     * so numeric use needs parsing.
     */
    @SerializedName("season_number")
    @Expose
    public String seasonNumber;

    @SerializedName("episode_number")
    @Expose
    public String episodeNumber;

    @SerializedName("enable_stream")
    @Expose
    public Integer enableStream;

    @SerializedName("has_recap")
    @Expose
    public Integer hasRecap;

    @SerializedName("skiprecap_start_in")
    @Expose
    public Integer skipRecapStartIn;

    @SerializedName("has_intro")
    @Expose
    public Integer hasIntro;

    @SerializedName("intro_start")
    @Expose
    public Integer introStart;

    @SerializedName("media_id")
    @Expose
    public String mediaId;

    @SerializedName("secondary_id")
    @Expose
    public String secondaryId;

    // Set on the rows the app stores (history, downloads) for the player and the lists.
    public String downloadUrl;
    /**
     * These fields are Room columns because none is marked Ignore, and they are parceled like
     * every other instance field.
     */
    public String genreName;
    public String stillPath;
    public String seasonSlug;
    public String seasonName;
    public String streamInfo;
    public String lastStreamInfo;
    public String mediaSlug;
    public String mediaTitle;
    public String seriesId;
    public String imdbId;
    public String nextEpisodeTitle;
    public String episodeLabel;
    public Integer playerEpisodeNumber;
    /**
     * seasonIndex is a primitive int, so rows that never set it read 0.
     */
    public int seasonIndex;

    /** When the row was made; the history list shows the newest first. */
    public Date createdAt = new Date();

    /**
     * genres and videos are not marked Ignore, so Room stores them; the lists marked Ignore below
     * live only in memory and in parcels.
     */
    @SerializedName("genres")
    @Expose
    public List<Genre> genres;

    @SerializedName("videos")
    @Expose
    public List<EpisodeItem> videos;

    /**
     * downloads is returned by both getSecondaryVideos and getDownloads.
     */
    @SerializedName("downloads")
    @Expose
    @Ignore
    public List<EpisodeItem> downloads;

    @SerializedName("seasons")
    @Expose
    @Ignore
    public List<MediaGroup> seasons;

    @SerializedName("stream_links")
    @Expose
    @Ignore
    public List<StreamLink> streamLinks;

    /**
     * The field name, its JSON key and getSubstitles all use substitles, so a rename has to change
     * all three together.
     */
    @SerializedName("substitles")
    @Expose
    @Ignore
    public List<SubtitleItem> substitles;

    @SerializedName("casterslist")
    @Expose
    @Ignore
    public List<Cast> cast;

    /**
     * related holds nested Media objects, so parceling one writes its whole related tree through
     * writeValue.
     */
    @SerializedName("relateds")
    @Expose
    @Ignore
    public List<Media> related;

    /**
     * Gson and Room build instances through this no-argument constructor, after which the field
     * initializers have set id to empty and createdAt to now.
     */
    public Media() {
    }

    @NonNull
    public String getId() {
        return id;
    }

    /**
     * Setting a new id changes which movies row this object maps to.
     */
    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public void setTmdbId(@NonNull String tmdbId) {
        this.tmdbId = tmdbId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOriginalName() {
        return originalName;
    }

    public String getOriginalTitle() {
        return originalTitle;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }

    /**
     * getPoster and getBackdrop below return the same values as getPosterPath and getBackdropPath.
     */
    public String getPoster() {
        return getPosterPath();
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    public String getBackdrop() {
        return getBackdropPath();
    }

    public String getPreviewPath() {
        return previewPath;
    }

    public String getOverview() {
        return overview;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public String getTagline() {
        return tagline;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getFirstAirDate() {
        return firstAirDate;
    }

    public float getVoteAverage() {
        return voteAverage;
    }

    public void setVoteAverage(float voteAverage) {
        this.voteAverage = voteAverage;
    }

    public float getRating() {
        return rating;
    }

    public String getViews() {
        return views;
    }

    public Integer getYear() {
        return year;
    }

    public int getPremium() {
        return premium;
    }

    public void setPremium(int premium) {
        this.premium = premium;
    }

    /**
     * getAccessLevel, getMediaType, getStreamPremium and getWatchStatus all return premium, so
     * each reads the same flag whatever its name suggests.
     */
    public int getAccessLevel() {
        return premium;
    }

    public int getMediaType() {
        return premium;
    }

    public int getStreamPremium() {
        return premium;
    }

    public int getWatchStatus() {
        return premium;
    }

    public int getFeatured() {
        return featured;
    }

    public int getAnime() {
        return anime;
    }

    public int getHd() {
        return hd;
    }

    public int getHdFlag() {
        return hd;
    }

    public int getNewEpisodes() {
        return newEpisodes;
    }

    /**
     * getNewFlag through getTitleBadge, six getters in all, return newEpisodes, so every badge
     * they drive shows the same value.
     */
    public int getNewFlag() {
        return newEpisodes;
    }

    public int getNewRelease() {
        return newEpisodes;
    }

    public int getBadgeStatus() {
        return newEpisodes;
    }

    public int getInfoBadge() {
        return newEpisodes;
    }

    public int getStatusFlag() {
        return newEpisodes;
    }

    public int getTitleBadge() {
        return newEpisodes;
    }

    public String getTrailerUrl() {
        return trailerUrl;
    }

    public String getYoutubeTrailer() {
        return youtubeTrailer;
    }

    public String getPreviewTitle() {
        return previewTitle;
    }

    public String getImdbExternalId() {
        return imdbExternalId;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * getStreamUrl reads link through getLink, so a subclass overriding getLink changes both.
     */
    public String getStreamUrl() {
        return getLink();
    }

    public int getLinkType() {
        return linkType;
    }

    public int getStreamIndex() {
        return streamIndex;
    }

    public String getLabel() {
        return label;
    }

    /**
     * getCaption returns label, the same value as getLabel.
     */
    public String getCaption() {
        return label;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getLanguage() {
        return language;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public String getHost() {
        return host;
    }

    public String getCodec() {
        return codec;
    }

    public String getReferer() {
        return referer;
    }

    public String getSource() {
        return source;
    }

    public String getSubtitleUrl() {
        return subtitleUrl;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getSlug() {
        return slug;
    }

    public String getAirDate() {
        return airDate;
    }

    public String getDescription() {
        return description;
    }

    public String getInfo() {
        return info;
    }

    public String getNextTitle() {
        return nextTitle;
    }

    public String getPlaybackInfo() {
        return playbackInfo;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public String getEpisodeNumber() {
        return episodeNumber;
    }

    public Integer getEnableStream() {
        return enableStream;
    }

    public Integer getHasRecap() {
        return hasRecap;
    }

    public Integer getSkipRecapStartIn() {
        return skipRecapStartIn;
    }

    public void setHasRecap(Integer hasRecap) {
        this.hasRecap = hasRecap;
    }

    public void setSkipRecapStartIn(Integer skipRecapStartIn) {
        this.skipRecapStartIn = skipRecapStartIn;
    }

    public Integer getHasIntro() {
        return hasIntro;
    }

    public Integer getIntroStart() {
        return introStart;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getSecondaryId() {
        return secondaryId;
    }

    public int getSeasonIndex() {
        return seasonIndex;
    }

    public void setStillPath(String stillPath) {
        this.stillPath = stillPath;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public void setImdbId(String imdbId) {
        this.imdbId = imdbId;
    }

    public void setNextEpisodeTitle(String nextEpisodeTitle) {
        this.nextEpisodeTitle = nextEpisodeTitle;
    }

    public void setEpisodeLabel(String episodeLabel) {
        this.episodeLabel = episodeLabel;
    }

    public void setPlayerEpisodeNumber(Integer playerEpisodeNumber) {
        this.playerEpisodeNumber = playerEpisodeNumber;
    }

    public List<Genre> getGenres() {
        return genres;
    }

    public List<EpisodeItem> getVideos() {
        return videos;
    }

    /**
     * getLinks, getEpisodeItems and getEpisodes return the videos list itself, so a change made
     * through one is seen through the others and through getVideos.
     */
    public List<EpisodeItem> getLinks() {
        return videos;
    }

    public List<EpisodeItem> getEpisodeItems() {
        return videos;
    }

    public List<EpisodeItem> getSecondaryVideos() {
        return downloads;
    }

    public List<EpisodeItem> getDownloads() {
        return downloads;
    }

    public List<EpisodeItem> getEpisodes() {
        return videos;
    }

    public List<MediaGroup> getSeasons() {
        return seasons;
    }

    /**
     * getMediaGroups, getGroups and getSeasonEntries return the seasons list, which stays null
     * until Gson or a parcel sets it.
     */
    public List<MediaGroup> getMediaGroups() {
        return seasons;
    }

    public List<MediaGroup> getGroups() {
        return seasons;
    }

    public List<MediaGroup> getSeasonEntries() {
        return seasons;
    }

    /** The title's videos as stream links, each at its video's position. */
    public List<StreamLink> getStreamLinks() {
        // A fresh list is built on every call, so adding to it does not touch videos, and null
        // videos give an empty list rather than null. Example: two videos yield two StreamLink
        // entries in the same order.
        List<StreamLink> links = new ArrayList<>();
        if (videos == null) {
            return links;
        }
        for (EpisodeItem video : videos) {
            links.add(new StreamLink(video));
        }
        return links;
    }

    public List<SubtitleItem> getSubstitles() {
        return substitles;
    }

    public List<Cast> getCast() {
        return cast;
    }

    public List<Media> getRelated() {
        return related;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The runtime class name goes first so createFromParcel can rebuild the same class, then
        // one value per field in the order fields returns. Example: for a subclass the parcel
        // holds its name, then the subclass's own field values, then Media's.
        dest.writeString(getClass().getName());
        try {
            // Values go through writeValue, so each field's type must be one Parcel can write, and
            // for the lists that includes their elements.
            for (Field field : fields(getClass())) {
                dest.writeValue(field.get(this));
            }
        } catch (IllegalAccessException e) {
            // writeToParcel declares no checked exceptions, so access errors are rethrown wrapped
            // in IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    /** The instance fields of a Media class and its superclasses, in a fixed order. */
    private static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        // The walk starts at the given class and climbs through Media, stopping before Object, so
        // subclass fields come first and Media's last.
        for (Class<?> c = type; c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Static fields such as CREATOR are skipped because they belong to the class, not
                // the instance.
                if (!Modifier.isStatic(field.getModifiers())) {
                    // setAccessible lets get and set reach private fields such as id.
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    /** A row of the given class made through its first constructor with empty arguments, to be filled field by field. */
    private static Media blank(Class<?> type) throws ReflectiveOperationException {
        // Takes index 0 of getDeclaredConstructors, which for Media is its single no-argument
        // constructor; a class with several constructors gets whichever one reflection lists
        // first.
        Constructor<?> constructor = type.getDeclaredConstructors()[0];
        Class<?>[] params = constructor.getParameterTypes();
        Object[] args = new Object[params.length];
        for (int i = 0; i < params.length; i++) {
            // Example: parameters (String, int, boolean) receive (null, 0, false). Whatever the
            // constructor stores is then overwritten by the parcel's field values, including
            // createdAt's initial date.
            args[i] = params[i] == boolean.class ? Boolean.FALSE : params[i].isPrimitive() ? (Object) 0 : null;
        }
        constructor.setAccessible(true);
        return (Media) constructor.newInstance(args);
    }

    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel in) {
            try {
                // The named class must be loadable here and be Media or a subclass, or the lookup
                // or the cast in blank throws.
                Class<?> type = Class.forName(in.readString());
                Media media = blank(type);
                // Fields are read back in the order fields(type) gives for the same class, which
                // lines each value up with the one written; a float comes back boxed and Field.set
                // unboxes it.
                for (Field field : fields(type)) {
                    // Media's class loader is passed so readValue can find the app's own types
                    // among the values, such as list elements.
                    field.set(media, in.readValue(Media.class.getClassLoader()));
                }
                return media;
            } catch (ReflectiveOperationException e) {
                // Reflection failures surface as IllegalStateException, so a broken parcel fails
                // the read at once instead of returning a half-filled row.
                throw new IllegalStateException(e);
            }
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };
}
