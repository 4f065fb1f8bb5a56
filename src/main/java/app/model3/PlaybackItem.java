package app.model3;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.MediaSource;

import java.io.Serializable;

/**
 * Description of one playable source. Every field is final except downloadUrl and mediaSource.
 */
public class PlaybackItem implements Serializable {
    /**
     * Keep at 1L unless the serialized form changes incompatibly; a mismatch makes reading older
     * serialized data throw InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    @Nullable
    public final String label;
    public final float scale;
    public final int type;
    @Nullable
    public final String poster;
    @Nullable
    public final String quality;
    @Nullable
    public final String episode;
    @Nullable
    public final Integer season;
    public final Integer year;
    @Nullable
    public final String headers;
    @Nullable
    public final String description;
    @Nullable
    public final String referer;
    public final String server;

    @NonNull
    public final String url;
    /**
     * The only non-final data field, so it may be replaced after construction.
     */
    @Nullable
    public String downloadUrl;
    @Nullable
    public final String streamUrl;
    @Nullable
    public final String subtitle;
    @Nullable
    public final String language;
    @Nullable
    public final String size;
    @Nullable
    public final String codec;
    @Nullable
    public final String fileName;
    @Nullable
    public final String genreName;
    @Nullable
    public final String thumbnail;


    @Nullable
    public final String tag;
    public final int width;
    public final int height;

    @Nullable
    public final String category;
    @Nullable
    public final String host;
    public final boolean premium;
    public final boolean active;
    public final int id;
    @Nullable
    public final Integer rating;
    /**
     * transient, so it is dropped on serialization and is null after deserializing until set
     * again.
     */
    public transient MediaSource mediaSource;

    // "extra" is accepted but not stored
    public PlaybackItem(int type, @Nullable String poster, @Nullable String quality, @Nullable String referer,
                        String server, @Nullable String headers, @NonNull String url, @Nullable String downloadUrl,
                        @Nullable String streamUrl, @Nullable String language,
                        boolean premium, boolean active,
                        @Nullable Integer season, @Nullable String episode, @Nullable String host, @Nullable String size,
                        @Nullable String codec, @Nullable String fileName,
                        @Nullable Integer year,
                        @Nullable String subtitle, @org.jetbrains.annotations.Nullable Integer rating,
                        @org.jetbrains.annotations.Nullable String extra,
                        @org.jetbrains.annotations.Nullable String genreName,
                        @Nullable String thumbnail, int width, int height,
                        @Nullable String category, @Nullable String label, float scale,
                        @Nullable String description, @Nullable String tag, int id) {
        this.scale = scale;
        this.label = label;
        this.type = type;
        this.poster = poster;
        this.quality = quality;
        this.referer = referer;
        this.headers = headers;
        this.url = url;
        this.downloadUrl = downloadUrl;
        this.streamUrl = streamUrl;
        this.language = language;
        this.premium = premium;
        this.server = server;
        this.active = active;
        this.season = season;
        this.episode = episode;
        this.host = host;
        this.size = size;
        this.codec = codec;
        this.fileName = fileName;
        this.year = year;
        this.subtitle = subtitle;
        this.rating = rating;
        this.genreName = genreName;
        this.thumbnail = thumbnail;
        this.width = width;
        this.height = height;
        this.description = description;
        this.category = category;
        this.tag = tag;
        this.id = id;
    }

    /**
     * Factory that always passes language as null and premium and active as false. The other
     * arguments go through unchanged but in a different order from the constructor's, so match
     * them by name. Callers hand quality, referer, streamUrl, year, rating, type, width, height, label,
     * description, tag and id sometimes as text and sometimes as numbers; each is turned into its field's type.
     */
    public static PlaybackItem create(@Nullable String poster, @Nullable Object quality, @Nullable Object referer,
                                      String server, @Nullable String headers, @NonNull String url, @Nullable String downloadUrl,
                                      @Nullable Object streamUrl, @Nullable Integer season, @Nullable String episode, @Nullable String host, @Nullable String size,
                                      @Nullable String codec, @Nullable String fileName, Object year,
                                      String subtitle, Object rating,
                                      Object type, String extra, String genreName, String thumbnail, Object width,
                                      Object height, String category, Object label, float scale,
                                      @Nullable Object description, @Nullable Object tag, Object id) {
        return new PlaybackItem(number(type), poster, text(quality), text(referer), server, headers, url, downloadUrl,
                text(streamUrl), null, false, false, season, episode, host, size, codec, fileName,
                intOrNull(text(year)), subtitle, intOrNull(text(rating)), extra, genreName, thumbnail, number(width), number(height),
                category, text(label), scale, text(description), text(tag), number(id));
    }

    /**
     * The request of a quality picked in the player's episode and stream lists (RatingObserver kinds
     * 9, 11 and 12): the current item's values as the player's state read them, with the picked url.
     * Each value goes to the field that PlayerViewState reads it back from; the picked server and
     * the user agent have no field here, and the slots the pickers leave null are not read.
     */
    public static PlaybackItem create(String mediaId, String serieId, String mediaName, String mediaType, String cover,
                                      @NonNull String url, String premium, String unused8, Integer unused9, String unused10,
                                      String seasonId, String episodeId, String episodeName, String unused14,
                                      String seasonNumber, String seasonIdAgain, String genre, String server, String unused19,
                                      String externalId, String drmUrl, int hls, int drm, String drmUuid,
                                      Integer episodePosition, float voteAverage, String header, String userAgent,
                                      String referer) {
        return new PlaybackItem(hls, mediaId, null, referer, mediaType, header != null ? header : mediaName, url, cover,
                null, null, false, false, intOrNull(seasonId), null, episodeId, null, episodeName, seasonNumber,
                episodePosition, null, intOrNull(premium), null, externalId, null, 0, 0, genre, null, voteAverage,
                drmUuid, drmUrl, drm);
    }

    @Nullable
    static String text(@Nullable Object value) {
        return value == null ? null : String.valueOf(value);
    }

    public static int number(@Nullable Object value) {
        Integer n = intOrNull(text(value));
        return n == null ? 0 : n;
    }

    /** A number the player's state handed on as text ("null" when it had none). */
    static Integer intOrNull(String value) {
        try {
            return value == null ? null : Integer.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Nullable
    public Uri getStreamUri() {
        // Returns null instead of parsing when there is no stream URL.
        return streamUrl != null ? Uri.parse(streamUrl) : null;
    }

    @NonNull
    public Uri getUri() {
        // Uri.parse does not validate, so even a malformed url yields a Uri here.
        return Uri.parse(url);
    }
}
