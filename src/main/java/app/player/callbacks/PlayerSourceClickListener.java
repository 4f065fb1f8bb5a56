/*
 * Plays the stream a user picks from a source dialog for one episode. The constructor captures the
 * episode list, its index, the dialog's source options and the stream details. onClick combines
 * these with the current controller's media, season and episode data into a PlaybackItem. It
 * stores that item on the player as currentRequest and hands it to prepareAndPlay.
 */
package app.player.callbacks;

import android.content.DialogInterface;

import app.model.PlayerViewState;
import app.model3.PlaybackItem;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import media.MediaItem2;
import plans.PlansResponse;
import quality.QualityOption;

import java.util.ArrayList;

public final class PlayerSourceClickListener implements DialogInterface.OnClickListener {
    public final EasyPlexMainPlayer.QualitiesCallback owner;
    public final String url;
    public final String title;
    public final String quality;
    /**
     * Elements are read as QualityOption and indexed by the dialog position, so the list must
     * match the dialog rows in order.
     */
    public final ArrayList sources;
    public final PlansResponse items;
    /**
     * Index into items.getItems(); the element there must be a MediaItem2, and it supplies the
     * episode's still path, number, name and vote average.
     */
    public final int itemIndex;
    public final String subtitleUrl;
    public final int width;
    public final int height;
    public final int bitrate;
    public final String language;
    public final String referer;
    public final int sourceIndex;

    public PlayerSourceClickListener(EasyPlexMainPlayer.QualitiesCallback owner, String url, String title, String quality, ArrayList sources, PlansResponse items, int itemIndex, String subtitleUrl, int width, int height, int bitrate, String language, String referer, int sourceIndex) {
        this.owner = owner;
        this.url = url;
        this.title = title;
        this.quality = quality;
        this.sources = sources;
        this.items = items;
        this.itemIndex = itemIndex;
        this.subtitleUrl = subtitleUrl;
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
        this.language = language;
        this.referer = referer;
        this.sourceIndex = sourceIndex;
    }

    /**
     * which picks the source: with sources holding options for 480p and 720p, tapping the second
     * row gives which 1 and the 720p option's url.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The vote average goes through Float.parseFloat, so a non-numeric value throws
        // NumberFormatException and a null one throws NullPointerException before any playback
        // starts. The episode number is passed once as an Integer and twice as a String.
        EasyPlexMainPlayer player = owner.player;
        // Builds the playback item for the chosen source and starts playing it
        player.currentRequest = PlaybackItem.create(((PlayerViewState) player.getController()).getMediaId(), null, url, title, quality, ((QualityOption) sources.get(which)).url,
                ((MediaItem2) items.getItems().get(itemIndex)).getStillPath(), null, Integer.valueOf(((MediaItem2) items.getItems().get(itemIndex)).getEpisodeNumber()), ((PlayerViewState) owner.player.getController()).getMediaName(),
                String.valueOf(((MediaItem2) items.getItems().get(itemIndex)).getEpisodeNumber()), subtitleUrl, ((MediaItem2) items.getItems().get(itemIndex)).getName(),
                ((PlayerViewState) owner.player.getController()).getMediaName(), itemIndex, String.valueOf(((MediaItem2) items.getItems().get(itemIndex)).getEpisodeNumber()),
                Integer.valueOf(((PlayerViewState) owner.player.getController()).getSeasonId()), width, null, ((PlayerViewState) owner.player.getController()).getEpisodeId(), ((PlayerViewState) owner.player.getController()).getSeasonNumber(), height, bitrate,
                ((PlayerViewState) owner.player.getController()).getMediaGenre(), ((PlayerViewState) owner.player.getController()).getMediaPoster(),
                Float.parseFloat(((MediaItem2) items.getItems().get(itemIndex)).getVoteAverage()), language, referer, sourceIndex);
        // The new item is stored on the player before prepareAndPlay, so currentRequest already
        // holds the chosen source while playback starts.
        EasyPlexMainPlayer currentPlayer = owner.player;
        currentPlayer.prepareAndPlay(currentPlayer.currentRequest);
    }
}
