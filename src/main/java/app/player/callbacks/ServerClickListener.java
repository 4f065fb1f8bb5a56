/*
 * Dialog click handler that turns the chosen stream link into a playback request for an episode.
 * The constructor captures the episode context. onClick combines that context with the link at the
 * clicked row and with values read from the player state at click time. It stores the resulting
 * PlaybackItem in holder.player.currentRequest and passes it to prepareAndPlay.
 */
package app.player.callbacks;

import android.content.DialogInterface;

import com.torbetix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import media.MediaItem2;
import quality.QualityOption;
import app.model.PlayerViewState;
import app.model3.PlaybackItem;
import plans.PlansResponse;

public final  class ServerClickListener implements DialogInterface.OnClickListener{
    @Override
    public final void onClick(DialogInterface dialog, int i) {
        EasyPlexMainPlayer.EpisodeLinksCallback holder = this.holder;
        String mediaId = this.mediaId;
        String mediaTitle = this.mediaTitle;
        String quality = this.quality;
        ArrayList streamLinks = this.streamLinks;
        String serverName = this.serverName;
        Integer seasonNumber = this.seasonNumber;
        PlansResponse response = this.response;
        int index = this.index;
        int episodeIndex = this.episodeIndex;
        int startPosition = this.startPosition;
        int endPosition = this.endPosition;
        String subtitleUrl = this.subtitleUrl;
        String referer = this.referer;
        int sourceType = this.sourceType;
        // Arguments are positional: captured fields and player-state getters are mixed, and
        // getServerName fills two slots. The episode id, name and vote average come from
        // response.getEpisodes().get(index), so index must lie inside that list. Float.parseFloat
        // throws NumberFormatException on a non-numeric vote average and NullPointerException on
        // null, before anything is played.
        holder.player.currentRequest = PlaybackItem.create(((PlayerViewState)holder.player.getPlayerState()).getMediaSlug(),
                null,
                mediaId,
                mediaTitle,
                quality,
                ((QualityOption)streamLinks.get(i)).url,
                serverName,
                null,
                seasonNumber,
                ((PlayerViewState)holder.player.getPlayerState()).getServerName(),
                String.valueOf(((MediaItem2)response.getEpisodes()
                        .get(index)).getId()),
                null,
                ((MediaItem2)response.getEpisodes().get(index)).getName(),
                ((PlayerViewState)holder.player.getPlayerState())
                        .getServerName(), index,
                String.valueOf(((MediaItem2)response.getEpisodes()
                        .get(index)).getId()),
                ((PlayerViewState)holder.player.getPlayerState())
                        .getEpisodeNumber(),
                episodeIndex, null,
                ((PlayerViewState)holder.player.getPlayerState()).getImdbId(),
                ((PlayerViewState)holder.player.getPlayerState())
                        .getNextEpisodeTitle(), startPosition, endPosition,
                ((PlayerViewState)holder.player.getPlayerState())
                        .getSubtitleLabel(),
                ((PlayerViewState)holder.player.getPlayerState()).getDownloadUrl(),

                Float.parseFloat(((MediaItem2)response.getEpisodes()
                        .get(index)).getVoteAverage()),
                subtitleUrl, referer, sourceType);
        // Reads the field just assigned, so the player keeps the request that is playing.
        holder.player.prepareAndPlay(holder.player.currentRequest);

    }

    /**
     * Only holder.player is used from the callback; the other fields are the episode context the
     * constructor copies in.
     */
    public  final EasyPlexMainPlayer.EpisodeLinksCallback holder;
    public  final String mediaId;
    public  final String mediaTitle;
    public  final String quality;
    /**
     * Raw list; each element is cast to QualityOption when its row is clicked.
     */
    public  final ArrayList streamLinks;
    public  final String serverName;
    public  final Integer seasonNumber;
    public  final PlansResponse response;
    /**
     * Position of the chosen episode in response.getEpisodes(), also passed unchanged to
     * PlaybackItem.create.
     */
    public  final int index;
    public  final int episodeIndex;
    public  final int startPosition;
    public  final int endPosition;
    public  final String subtitleUrl;
    public  final String referer;
    public  final int sourceType;


    public ServerClickListener(EasyPlexMainPlayer.EpisodeLinksCallback holder, String mediaId, String mediaTitle, String quality, ArrayList streamLinks, String serverName, Integer seasonNumber, PlansResponse response, int index, int episodeIndex, int startPosition, int endPosition, String subtitleUrl, String referer, int sourceType) {
        this.holder = holder;
        this.mediaId = mediaId;
        this.mediaTitle = mediaTitle;
        this.quality = quality;
        this.streamLinks = streamLinks;
        this.serverName = serverName;
        this.seasonNumber = seasonNumber;
        this.response = response;
        this.index = index;
        this.episodeIndex = episodeIndex;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.subtitleUrl = subtitleUrl;
        this.referer = referer;
        this.sourceType = sourceType;
    }
}
