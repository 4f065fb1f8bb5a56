/*
 * Turns the index picked in a quality dialog into a PlaybackItem and plays it. The constructor
 * captures every value the item needs. onClick takes the url at the picked index, then builds the
 * item from the captured strings and numbers plus the media's id, premium flag, IMDb id and name
 * and the adapter's selectedGenre. It stores the item in the adapter's selectedStream before
 * handing that same object to the player activity, so the adapter keeps the last stream started.
 */
package app.ads;

import android.content.DialogInterface;

import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.model3.PlaybackItem;
import quality.QualityOption;

/**
 * The quality picked for a MediaListAdapter2 row whose first source was resolved (its own resolver
 * callback, or QualitySelectionListener): plays it as the
 * row's single-quality path does (MediaListAdapter2.playMedia), with the picked url.
 */
public final class StreamQualityClickListener implements DialogInterface.OnClickListener {
    /**
     * The adapter is read for selectedGenre and context and is written through selectedStream.
     */
    public final MediaListAdapter2 adapter;
    public final Media media;
    public final String sourceName, type, sourceLabel, mediaOverview, mediaTitle, mediaTag, sourceId;
    public final String episodeCode, mediaYear, episodeName, streamTitle, streamHost, streamFormat;
    /**
     * Its order must match the order of the dialog's items, because onClick indexes it directly
     * with the tapped position.
     */
    public final ArrayList<QualityOption> links;
    /**
     * These are boxed, may be null, and are passed on to PlaybackItem.create unchanged.
     */
    public final Integer seasonNumber, episodePremium, enableStream;
    public final int streamCategory, mediaType;
    public final float ratio;

    /**
     * Many parameters share the type String, so swapping two of them still compiles; keep the
     * order in step with the field each one fills.
     */
    public StreamQualityClickListener(MediaListAdapter2 adapter, Media media, String sourceName, String type,
                                      String sourceLabel, ArrayList<QualityOption> links, String mediaOverview,
                                      Integer seasonNumber, String mediaTitle, String mediaTag, String sourceId,
                                      String episodeCode, String mediaYear, String episodeName, int streamCategory,
                                      String streamTitle, Integer episodePremium, Integer enableStream, float ratio,
                                      String streamHost, String streamFormat, int mediaType) {
        this.adapter = adapter;
        this.media = media;
        this.sourceName = sourceName;
        this.type = type;
        this.sourceLabel = sourceLabel;
        this.links = links;
        this.mediaOverview = mediaOverview;
        this.seasonNumber = seasonNumber;
        this.mediaTitle = mediaTitle;
        this.mediaTag = mediaTag;
        this.sourceId = sourceId;
        this.episodeCode = episodeCode;
        this.mediaYear = mediaYear;
        this.episodeName = episodeName;
        this.streamCategory = streamCategory;
        this.streamTitle = streamTitle;
        this.episodePremium = episodePremium;
        this.enableStream = enableStream;
        this.ratio = ratio;
        this.streamHost = streamHost;
        this.streamFormat = streamFormat;
        this.mediaType = mediaType;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The picked position selects the url; which = 2 plays links.get(2).url, and an index
        // outside links throws IndexOutOfBoundsException. The slots given null or 0 are fixed for
        // this path. adapter.context must be an EasyPlexMainPlayer, or the cast on the next call
        // fails with ClassCastException.
        adapter.selectedStream = PlaybackItem.create(media.getId(), null, sourceName, type, sourceLabel,
                links.get(which).url, mediaOverview, null, seasonNumber, mediaTitle, mediaTag, sourceId, episodeCode,
                mediaYear, 0, episodeName, media.getPremium(), streamCategory, null, media.getImdbExternalId(),
                streamTitle, episodePremium, enableStream, adapter.selectedGenre, media.getName(), ratio, streamHost,
                streamFormat, mediaType);
        ((EasyPlexMainPlayer) adapter.context).prepareAndPlay(adapter.selectedStream);
    }
}
