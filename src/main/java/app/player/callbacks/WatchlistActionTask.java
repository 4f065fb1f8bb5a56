package app.player.callbacks;

import android.net.Uri;

import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.torbetix.util.AppUtils;

import app.model.PlayerViewState;
import app.model3.PlaybackItem;
import app.subtitles.SubtitleItem;

/**
 * Rebuilds the current playback request with the chosen subtitle and restarts playback. Kind 0
 * plays the subtitle file extracted to local storage; any other kind uses the subtitle's own URL.
 * Every other field is copied from the current player state.
 */
public final class WatchlistActionTask implements Runnable {
    public final int kind;
    public final EpisodeSubtitleObserver owner;
    public final SubtitleItem item;
    public WatchlistActionTask(EpisodeSubtitleObserver owner, SubtitleItem item, int kind) {
        this.owner = owner;
        this.item = item;
        this.kind = kind;
    }
    @Override
    public void run() {
        if (kind != 0) {
                EpisodeSubtitleObserver observer = owner;
                SubtitleItem subtitle = item;
                String mediaSlug = ((PlayerViewState) observer.player.getPlayerState()).getMediaSlug();
                String audioLanguage = ((PlayerViewState) observer.player.getPlayerState()).getAudioLanguage();
                String playbackType = ((PlayerViewState) observer.player.getPlayerState()).getPlaybackType();
                String subtitleButtonText = ((PlayerViewState) observer.player.getPlayerState()).getSubtitleButtonText();
                // The video and media URIs are turned into strings with String.valueOf, so a null
                // becomes the text "null", not a null argument.
                String videoUri = String.valueOf(((PlayerViewState) observer.player.getPlayerState()).getVideoUri());
                String videoQuality = ((PlayerViewState) observer.player.getPlayerState()).getVideoQuality();
                String mediaUri = String.valueOf(((PlayerViewState) observer.player.getPlayerState()).getMediaUri());
                EasyPlexMainPlayer easyPlexMainPlayer = observer.player;
                // The aspect-ratio label must be an integer string; otherwise Integer.parseInt
                // throws NumberFormatException and nothing plays. Several neighbouring arguments
                // are Strings, so a swapped order still compiles and must be checked against
                // PlaybackItem.create.
                PlaybackItem create = PlaybackItem.create(mediaSlug, audioLanguage, subtitleButtonText, playbackType, videoQuality, mediaUri, videoUri, String.valueOf(AppUtils.getPathFromUri(easyPlexMainPlayer, Uri.parse(subtitle.getUrl()))), Integer.parseInt(((PlayerViewState) observer.player.getPlayerState()).getAspectRatioLabel()), ((PlayerViewState) observer.player.getPlayerState()).getPosterUrl(), ((PlayerViewState) observer.player.getPlayerState()).getSubtitleUrl(), ((PlayerViewState) observer.player.getPlayerState()).getMediaId(), ((PlayerViewState) observer.player.getPlayerState()).getEpisodeName(), ((PlayerViewState) observer.player.getPlayerState()).getServerName(), ((PlayerViewState) observer.player.getPlayerState()).getBufferPercentage(), ((PlayerViewState) observer.player.getPlayerState()).getSubtitleUrl(), ((PlayerViewState) observer.player.getPlayerState()).getEpisodeNumber(), ((PlayerViewState) observer.player.getPlayerState()).getSelectedServer(), subtitle.getType(), ((PlayerViewState) observer.player.getPlayerState()).getImdbId(), ((PlayerViewState) observer.player.getPlayerState()).getNextEpisodeTitle(), ((PlayerViewState) observer.player.getPlayerState()).getEpisodeIndex(), ((PlayerViewState) observer.player.getPlayerState()).getSeekIncrement(), ((PlayerViewState) observer.player.getPlayerState()).getSubtitleLabel(), ((PlayerViewState) observer.player.getPlayerState()).getDownloadUrl(), ((PlayerViewState) observer.player.getPlayerState()).getPlaybackSpeed(), ((PlayerViewState) observer.player.getPlayerState()).getTitle(), ((PlayerViewState) observer.player.getPlayerState()).getOverview(), ((PlayerViewState) observer.player.getPlayerState()).getLoadingState());
                // The request is stored on the player before it is played, so the player's current
                // request matches what is started.
                observer.player.currentRequest = create;
                // After playback starts, the loading dialog is hidden and the subtitle button
                // shows the item's label. playbackListener must be an EasyPlexMainPlayer, or the
                // cast throws ClassCastException.
                observer.player.playMediaItem(observer.player.currentRequest);
                ((PlayerViewState) observer.player.getPlayerState()).isSubtitlesVisible.get();
                ((EasyPlexMainPlayer) observer.player.playbackListener).hideLoadingDialog(true);
                ((PlayerViewState) observer.player.getPlayerState()).subtitlesButtonLabel.set(subtitle.getLabel());

        } else {
                EpisodeSubtitleObserver observer = owner;
                SubtitleItem subtitle = item;
                // Type "ass" selects 1.ass and "vtt" selects 1.vtt; null, empty or any other type
                // falls back to 1.srt. This directory and these file names must stay in step with
                // where the subtitle unzippers write.
                if (subtitle.getType() == null || subtitle.getType().isEmpty() || !subtitle.getType().equals("ass")) {
                    if (subtitle.getType() == null || subtitle.getType().isEmpty() || !subtitle.getType().equals("vtt")) {
                        observer.player.pendingTitle = "file:///storage/emulated/0/Android/data/" + observer.player.getPackageName() + "/files/data/1.srt";
                    } else {
                        observer.player.pendingTitle = "file:///storage/emulated/0/Android/data/" + observer.player.getPackageName() + "/files/data/1.vtt";
                    }
                } else {
                    observer.player.pendingTitle = "file:///storage/emulated/0/Android/data/" + observer.player.getPackageName() + "/files/data/1.ass";
                }
                String mediaSlug = ((PlayerViewState) observer.player.getPlayerState()).getMediaSlug();
                String audioLanguage = ((PlayerViewState) observer.player.getPlayerState()).getAudioLanguage();
                String playbackType = ((PlayerViewState) observer.player.getPlayerState()).getPlaybackType();
                String subtitleButtonText = ((PlayerViewState) observer.player.getPlayerState()).getSubtitleButtonText();
                String videoUri = String.valueOf(((PlayerViewState) observer.player.getPlayerState()).getVideoUri());
                String videoQuality = ((PlayerViewState) observer.player.getPlayerState()).getVideoQuality();
                String mediaUri = String.valueOf(((PlayerViewState) observer.player.getPlayerState()).getMediaUri());
                EasyPlexMainPlayer easyPlexMainPlayer = observer.player;
                // The subtitle type passed on still comes from the item, so it has to agree with
                // the file chosen above.
                PlaybackItem create = PlaybackItem.create(mediaSlug, audioLanguage, subtitleButtonText, playbackType, videoQuality, mediaUri, videoUri, String.valueOf(AppUtils.getPathFromUri(easyPlexMainPlayer, Uri.parse(easyPlexMainPlayer.pendingTitle))), Integer.parseInt(((PlayerViewState) observer.player.getPlayerState()).getAspectRatioLabel()), ((PlayerViewState) observer.player.getPlayerState()).getPosterUrl(), ((PlayerViewState) observer.player.getPlayerState()).getSubtitleUrl(), ((PlayerViewState) observer.player.getPlayerState()).getMediaId(), ((PlayerViewState) observer.player.getPlayerState()).getEpisodeName(), ((PlayerViewState) observer.player.getPlayerState()).getServerName(), ((PlayerViewState) observer.player.getPlayerState()).getBufferPercentage(), ((PlayerViewState) observer.player.getPlayerState()).getSubtitleUrl(), ((PlayerViewState) observer.player.getPlayerState()).getEpisodeNumber(), ((PlayerViewState) observer.player.getPlayerState()).getSelectedServer(), subtitle.getType(), ((PlayerViewState) observer.player.getPlayerState()).getImdbId(), ((PlayerViewState) observer.player.getPlayerState()).getNextEpisodeTitle(), ((PlayerViewState) observer.player.getPlayerState()).getEpisodeIndex(), ((PlayerViewState) observer.player.getPlayerState()).getSeekIncrement(), ((PlayerViewState) observer.player.getPlayerState()).getSubtitleLabel(), ((PlayerViewState) observer.player.getPlayerState()).getDownloadUrl(), ((PlayerViewState) observer.player.getPlayerState()).getPlaybackSpeed(), ((PlayerViewState) observer.player.getPlayerState()).getTitle(), ((PlayerViewState) observer.player.getPlayerState()).getOverview(), ((PlayerViewState) observer.player.getPlayerState()).getLoadingState());
                observer.player.currentRequest = create;
                observer.player.playMediaItem(observer.player.currentRequest);
                ((PlayerViewState) observer.player.getPlayerState()).isSubtitlesVisible.get();
                ((EasyPlexMainPlayer) observer.player.playbackListener).hideLoadingDialog(true);
                ((PlayerViewState) observer.player.getPlayerState()).subtitlesButtonLabel.set(subtitle.getLabel());

        }
    }
}
