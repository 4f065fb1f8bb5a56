/*
 * Turns a tap in a quality dialog into playback. The tapped index picks a QualityOption from the
 * captured list. Its url, together with the captured media metadata, builds a PlaybackItem that is
 * stored on the owner's adapter and then given to EasyPlexMainPlayer.prepareAndPlay. One class
 * serves three owner types: each constructor records its type in kind, and onClick branches on
 * kind to cast owner and reach the matching adapter. All fields are final and set only at
 * construction, so a given index always rebuilds the same request.
 */
package app.ads;

import android.content.DialogInterface;

import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;

import app.model3.PlaybackItem;
import quality.QualityOption;

import java.util.ArrayList;

/**
 * The which argument is used as an index into qualities, so the dialog must list its rows in the
 * same order as that list. Otherwise a tap starts a different stream than the label shown.
 */
public final class PlayerQualityClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 means a QualityPickerCallback2 owner, 1 a QualitySelectionListener, 2 a
     * MediaListAdapter2.StreamsCallback. Only the constructors set it, so the owner cast in
     * onClick always matches the constructor used.
     */
    public final int kind;
    /**
     * Typed as Object so one field can hold any of the three owner types; it is read only through
     * the cast that kind selects.
     */
    public final Object owner;
    public final Media media;
    public final String label;
    public final String server;
    public final String host;
    /**
     * A raw list whose elements onClick casts to QualityOption. Any other element type fails with
     * ClassCastException at the tapped index only.
     */
    public final ArrayList qualities;
    public final String language;
    /**
     * Boxed, like height and width, so a null value passes through to PlaybackItem.create
     * unchanged.
     */
    public final Integer seasonNumber;
    public final String episodeTitle;
    public final String releaseDate;
    public final String genre;
    public final String director;
    public final String cast;
    public final String synopsis;
    /**
     * Goes into the PlaybackItem.create argument slot where QualityPickerCallback passes a video's
     * HLS value.
     */
    public final int duration;
    public final String source;
    public final Integer height;
    public final Integer width;
    public final float rating;
    public final String poster;
    public final String backdrop;
    /**
     * Goes into the last PlaybackItem.create argument, where QualityPickerCallback passes a
     * video's DRM value.
     */
    public final int flags;


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Assigned in every branch; it only carries the new item until it is written to the
        // adapter field.
        PlaybackItem stream;
        // Values 0 and 1 come from the first two constructors. Any other value, which only the
        // third constructor sets (as 2), takes the default branch.
        switch (this.kind) {
            case 0: {
                final PlayerQualityClickListener qualityClickListener = this;
                final QualityPickerCallback2 qualityPickerCallback = (QualityPickerCallback2) qualityClickListener.owner;
                final Media media = qualityClickListener.media;
                final String label = qualityClickListener.label;
                final String server = qualityClickListener.server;
                final String host = qualityClickListener.host;
                final ArrayList qualities = qualityClickListener.qualities;
                final String language = qualityClickListener.language;
                final Integer seasonNumber = qualityClickListener.seasonNumber;
                final String episodeTitle = qualityClickListener.episodeTitle;
                final String releaseDate = qualityClickListener.releaseDate;
                final String genre = qualityClickListener.genre;
                final String director = qualityClickListener.director;
                final String cast = qualityClickListener.cast;
                final String synopsis = qualityClickListener.synopsis;
                final int duration = qualityClickListener.duration;
                final String source = qualityClickListener.source;
                final Integer height = qualityClickListener.height;
                final Integer width = qualityClickListener.width;
                final float rating = qualityClickListener.rating;
                final String poster = qualityClickListener.poster;
                final String backdrop = qualityClickListener.backdrop;
                final int flags = qualityClickListener.flags;
                // which is the tapped row's index. For a list of three options, only 0 to 2 are
                // valid; anything else throws IndexOutOfBoundsException before any state changes.
                QualityOption selectedStream = (QualityOption) qualities.get(which);

                // This branch differs from the other two in two ways. It passes null where they
                // pass media.getSubtitleUrl(). It takes the genre from genreName on the adapter
                // reached through holder.this$1, rather than from selectedGenre. Id, media type
                // and external id come from media; the remaining values come from the fields.
                stream = PlaybackItem.create(media.getId(), null, label, server, host, selectedStream.url, language, null, seasonNumber, episodeTitle, releaseDate, genre, director, cast, null, synopsis, media.getMediaType(), duration, null, null, source, height, width, qualityPickerCallback.holder.this$1.adapter.genreName, media.getExternalId(), rating, poster, backdrop, flags);
                // The adapter field is written first, and the next line passes that field, not the
                // local, to prepareAndPlay, so the adapter keeps the last chosen stream.
                // adapter.context must be an EasyPlexMainPlayer, or that cast throws
                // ClassCastException.
                qualityPickerCallback.holder.this$1.adapter.streamLink = stream;
                ((EasyPlexMainPlayer)qualityPickerCallback.holder.this$1.adapter.context).prepareAndPlay(qualityPickerCallback.holder.this$1.adapter.streamLink);

                return;
            }
            // Follows the same steps as kind 0, but reaches the adapter directly as a field of the
            // QualitySelectionListener.
            case 1: {
                final PlayerQualityClickListener qualityClickListener = this;
                final QualitySelectionListener qualitySelectionListener = (QualitySelectionListener) qualityClickListener.owner;
                final Media media = qualityClickListener.media;
                final String label = qualityClickListener.label;
                final String server = qualityClickListener.server;
                final String host = qualityClickListener.host;
                final ArrayList qualities = qualityClickListener.qualities;
                final String language = qualityClickListener.language;
                final Integer seasonNumber = qualityClickListener.seasonNumber;
                final String episodeTitle = qualityClickListener.episodeTitle;
                final String releaseDate = qualityClickListener.releaseDate;
                final String genre = qualityClickListener.genre;
                final String director = qualityClickListener.director;
                final String cast = qualityClickListener.cast;
                final String synopsis = qualityClickListener.synopsis;
                final int duration = qualityClickListener.duration;
                final String source = qualityClickListener.source;
                final Integer height = qualityClickListener.height;
                final Integer width = qualityClickListener.width;
                final float rating = qualityClickListener.rating;
                final String poster = qualityClickListener.poster;
                final String backdrop = qualityClickListener.backdrop;
                final int flags = qualityClickListener.flags;
                // The same index rule as kind 0 applies: which must lie within qualities.
                QualityOption selectedStream = (QualityOption) qualities.get(which);

                // Includes media.getSubtitleUrl() and takes the genre from the adapter's
                // selectedGenre.
                stream = PlaybackItem.create(media.getId(), null, label, server, host, selectedStream.url, language, null, seasonNumber, episodeTitle, releaseDate, genre, director, cast, null, synopsis, media.getMediaType(), duration, null, media.getSubtitleUrl(), source, height, width, qualitySelectionListener.adapter.selectedGenre, media.getExternalId(), rating, poster, backdrop, flags);
                // The next line reads selectedStream back for prepareAndPlay, which also needs
                // adapter.context to be an EasyPlexMainPlayer.
                qualitySelectionListener.adapter.selectedStream = stream;
                ((EasyPlexMainPlayer)qualitySelectionListener.adapter.context).prepareAndPlay(qualitySelectionListener.adapter.selectedStream);

                return;
            }
            // Reached for kind 2. It builds and plays the stream exactly as case 1 does, except
            // that the owner is a MediaListAdapter2.StreamsCallback.
            default: {
                final PlayerQualityClickListener qualityClickListener = this;
                final MediaListAdapter2.StreamsCallback streamsCallback = (MediaListAdapter2.StreamsCallback) qualityClickListener.owner;
                final Media media = qualityClickListener.media;
                final String label = qualityClickListener.label;
                final String server = qualityClickListener.server;
                final String host = qualityClickListener.host;
                final ArrayList qualities = qualityClickListener.qualities;
                final String language = qualityClickListener.language;
                final Integer seasonNumber = qualityClickListener.seasonNumber;
                final String episodeTitle = qualityClickListener.episodeTitle;
                final String releaseDate = qualityClickListener.releaseDate;
                final String genre = qualityClickListener.genre;
                final String director = qualityClickListener.director;
                final String cast = qualityClickListener.cast;
                final String synopsis = qualityClickListener.synopsis;
                final int duration = qualityClickListener.duration;
                final String source = qualityClickListener.source;
                final Integer height = qualityClickListener.height;
                final Integer width = qualityClickListener.width;
                final float rating = qualityClickListener.rating;
                final String poster = qualityClickListener.poster;
                final String backdrop = qualityClickListener.backdrop;
                final int flags = qualityClickListener.flags;
                QualityOption selectedStream = (QualityOption) qualities.get(which);

                stream = PlaybackItem.create(media.getId(), null, label, server, host, selectedStream.url, language, null, seasonNumber, episodeTitle, releaseDate, genre, director, cast, null, synopsis, media.getMediaType(), duration, null, media.getSubtitleUrl(), source, height, width, streamsCallback.adapter.selectedGenre, media.getExternalId(), rating, poster, backdrop, flags);
                streamsCallback.adapter.selectedStream = stream;
                ((EasyPlexMainPlayer)streamsCallback.adapter.context).prepareAndPlay(streamsCallback.adapter.selectedStream);

            }
        }
    }

    /**
     * Sets kind 0 for a QualityPickerCallback2 owner. All three constructors store every other
     * argument as given. qualities is kept by reference, so later changes to that list show up in
     * onClick.
     */
    public PlayerQualityClickListener(QualityPickerCallback2 owner, Media media, String label, String server, String host, ArrayList qualities, String language, Integer seasonNumber, String episodeTitle, String releaseDate, String genre, String director, String cast, String synopsis, int duration, String source, Integer height, Integer width, float rating, String poster, String backdrop, int flags) {
        this.kind = 0;
        this.owner = owner;
        this.media = media;
        this.label = label;
        this.server = server;
        this.host = host;
        this.qualities = qualities;
        this.language = language;
        this.seasonNumber = seasonNumber;
        this.episodeTitle = episodeTitle;
        this.releaseDate = releaseDate;
        this.genre = genre;
        this.director = director;
        this.cast = cast;
        this.synopsis = synopsis;
        this.duration = duration;
        this.source = source;
        this.height = height;
        this.width = width;
        this.rating = rating;
        this.poster = poster;
        this.backdrop = backdrop;
        this.flags = flags;
    }

    /**
     * Sets kind 1 so onClick casts owner to QualitySelectionListener.
     */
    public PlayerQualityClickListener(QualitySelectionListener owner, Media media, String label, String server, String host, ArrayList qualities, String language, Integer seasonNumber, String episodeTitle, String releaseDate, String genre, String director, String cast, String synopsis, int duration, String source, Integer height, Integer width, float rating, String poster, String backdrop, int flags) {
        this.kind = 1;
        this.owner = owner;
        this.media = media;
        this.label = label;
        this.server = server;
        this.host = host;
        this.qualities = qualities;
        this.language = language;
        this.seasonNumber = seasonNumber;
        this.episodeTitle = episodeTitle;
        this.releaseDate = releaseDate;
        this.genre = genre;
        this.director = director;
        this.cast = cast;
        this.synopsis = synopsis;
        this.duration = duration;
        this.source = source;
        this.height = height;
        this.width = width;
        this.rating = rating;
        this.poster = poster;
        this.backdrop = backdrop;
        this.flags = flags;
    }

    /**
     * Sets kind 2; onClick handles this owner in its default branch.
     */
    public PlayerQualityClickListener(MediaListAdapter2.StreamsCallback owner, Media media, String label, String server, String host, ArrayList qualities, String language, Integer seasonNumber, String episodeTitle, String releaseDate, String genre, String director, String cast, String synopsis, int duration, String source, Integer height, Integer width, float rating, String poster, String backdrop, int flags) {
        this.kind = 2;
        this.owner = owner;
        this.media = media;
        this.label = label;
        this.server = server;
        this.host = host;
        this.qualities = qualities;
        this.language = language;
        this.seasonNumber = seasonNumber;
        this.episodeTitle = episodeTitle;
        this.releaseDate = releaseDate;
        this.genre = genre;
        this.director = director;
        this.cast = cast;
        this.synopsis = synopsis;
        this.duration = duration;
        this.source = source;
        this.height = height;
        this.width = width;
        this.rating = rating;
        this.poster = poster;
        this.backdrop = backdrop;
        this.flags = flags;
    }


}
