/*
 * Runnable that rebuilds the player's playback request around a chosen subtitle item. It copies
 * the current PlayerViewState into a new PlaybackItem carrying a subtitle path and the item's
 * type, stores it as currentRequest and passes it to updateMediaSource. It then calls
 * hideLoadingDialog(true) on the playbackListener and sets the subtitles button label. Kind 0
 * points at a local file whose name follows the subtitle type, while every other kind converts the
 * item's own URL. The observer's owner field is the player that every step reads and writes.
 */
package app.player.callbacks;

import android.net.Uri;

import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.torbetix.util.AppUtils;

import app.model.PlayerViewState;
import app.model3.PlaybackItem;
import app.subtitles.SubtitleItem;

public final class WatchlistActionTask implements Runnable {
    public final int kind;
    /**
     * Only its owner field, the player, is used here.
     */
    public final EasyPlexMainPlayer.SubtitleObserver owner;
    public final SubtitleItem item;
    public WatchlistActionTask(EasyPlexMainPlayer.SubtitleObserver owner, SubtitleItem item, int kind) {
        this.owner = owner;
        this.item = item;
        this.kind = kind;
    }
    @Override
    public void run() {
        // Any kind other than 0, such as 1 or 2, takes this branch, which derives the subtitle
        // path from subtitle.getUrl().
        if (kind != 0) {
                EasyPlexMainPlayer.SubtitleObserver observer = owner;
                SubtitleItem subtitle = item;
                // Each getter fetches the player state again and casts it, so getPlayerState must
                // return a PlayerViewState or the cast throws ClassCastException.
                String mediaSlug = ((PlayerViewState) observer.owner.getPlayerState()).getMediaSlug();
                String audioLanguage = ((PlayerViewState) observer.owner.getPlayerState()).getAudioLanguage();
                String playbackType = ((PlayerViewState) observer.owner.getPlayerState()).getPlaybackType();
                String subtitleButtonText = ((PlayerViewState) observer.owner.getPlayerState()).getSubtitleButtonText();
                // String.valueOf turns a null URI into the text "null" instead of failing.
                String videoUri = String.valueOf(((PlayerViewState) observer.owner.getPlayerState()).getVideoUri());
                String videoQuality = ((PlayerViewState) observer.owner.getPlayerState()).getVideoQuality();
                String mediaUri = String.valueOf(((PlayerViewState) observer.owner.getPlayerState()).getMediaUri());
                EasyPlexMainPlayer easyPlexMainPlayer = observer.owner;
                // The arguments are positional: subtitleButtonText comes before playbackType,
                // unlike the order of the locals above, and getSubtitleUrl is passed in two
                // places. Integer.parseInt throws NumberFormatException if the aspect ratio label
                // is not a whole number.
                PlaybackItem create = PlaybackItem.create(mediaSlug, audioLanguage, subtitleButtonText, playbackType, videoQuality, mediaUri, videoUri, String.valueOf(AppUtils.getPathFromUri(easyPlexMainPlayer, Uri.parse(subtitle.getUrl()))), Integer.parseInt(((PlayerViewState) observer.owner.getPlayerState()).getAspectRatioLabel()), ((PlayerViewState) observer.owner.getPlayerState()).getPosterUrl(), ((PlayerViewState) observer.owner.getPlayerState()).getSubtitleUrl(), ((PlayerViewState) observer.owner.getPlayerState()).getMediaId(), ((PlayerViewState) observer.owner.getPlayerState()).getEpisodeName(), ((PlayerViewState) observer.owner.getPlayerState()).getServerName(), ((PlayerViewState) observer.owner.getPlayerState()).getBufferPercentage(), ((PlayerViewState) observer.owner.getPlayerState()).getSubtitleUrl(), ((PlayerViewState) observer.owner.getPlayerState()).getEpisodeNumber(), ((PlayerViewState) observer.owner.getPlayerState()).getSelectedServer(), subtitle.getType(), ((PlayerViewState) observer.owner.getPlayerState()).getImdbId(), ((PlayerViewState) observer.owner.getPlayerState()).getNextEpisodeTitle(), ((PlayerViewState) observer.owner.getPlayerState()).getEpisodeIndex(), ((PlayerViewState) observer.owner.getPlayerState()).getSeekIncrement(), ((PlayerViewState) observer.owner.getPlayerState()).getSubtitleLabel(), ((PlayerViewState) observer.owner.getPlayerState()).getDownloadUrl(), ((PlayerViewState) observer.owner.getPlayerState()).getPlaybackSpeed(), ((PlayerViewState) observer.owner.getPlayerState()).getTitle(), ((PlayerViewState) observer.owner.getPlayerState()).getOverview(), ((PlayerViewState) observer.owner.getPlayerState()).getLoadingState());
                // The item is stored first, and updateMediaSource then receives that same stored
                // item.
                observer.owner.currentRequest = create;
                observer.owner.updateMediaSource(observer.owner.currentRequest);
                ((PlayerViewState) observer.owner.getPlayerState()).isSubtitlesVisible.get();
                ((EasyPlexMainPlayer) observer.owner.playbackListener).hideLoadingDialog(true);
                ((PlayerViewState) observer.owner.getPlayerState()).subtitlesButtonLabel.set(subtitle.getLabel());

        } else {
                EasyPlexMainPlayer.SubtitleObserver observer = owner;
                SubtitleItem subtitle = item;
                // Picks the local file by type: "ass" gives 1.ass, "vtt" gives 1.vtt, and null,
                // empty or any other type, for example "srt", gives 1.srt. Matching is exact and
                // counts case.
                if (subtitle.getType() == null || subtitle.getType().isEmpty() || !subtitle.getType().equals("ass")) {
                    if (subtitle.getType() == null || subtitle.getType().isEmpty() || !subtitle.getType().equals("vtt")) {
                        // The path puts the package name into a fixed external storage files/data
                        // folder and uses the same file names that the subtitle unzip consumers
                        // write.
                        observer.owner.pendingTitle = "file:///storage/emulated/0/Android/data/" + observer.owner.getPackageName() + "/files/data/1.srt";
                    } else {
                        observer.owner.pendingTitle = "file:///storage/emulated/0/Android/data/" + observer.owner.getPackageName() + "/files/data/1.vtt";
                    }
                } else {
                    observer.owner.pendingTitle = "file:///storage/emulated/0/Android/data/" + observer.owner.getPackageName() + "/files/data/1.ass";
                }
                // From here the steps match the other branch, except that the subtitle path comes
                // from pendingTitle.
                String mediaSlug = ((PlayerViewState) observer.owner.getPlayerState()).getMediaSlug();
                String audioLanguage = ((PlayerViewState) observer.owner.getPlayerState()).getAudioLanguage();
                String playbackType = ((PlayerViewState) observer.owner.getPlayerState()).getPlaybackType();
                String subtitleButtonText = ((PlayerViewState) observer.owner.getPlayerState()).getSubtitleButtonText();
                String videoUri = String.valueOf(((PlayerViewState) observer.owner.getPlayerState()).getVideoUri());
                String videoQuality = ((PlayerViewState) observer.owner.getPlayerState()).getVideoQuality();
                String mediaUri = String.valueOf(((PlayerViewState) observer.owner.getPlayerState()).getMediaUri());
                EasyPlexMainPlayer easyPlexMainPlayer = observer.owner;
                // pendingTitle is read back through easyPlexMainPlayer, the same player written
                // just above, so the file chosen by type is what reaches the PlaybackItem.
                PlaybackItem create = PlaybackItem.create(mediaSlug, audioLanguage, subtitleButtonText, playbackType, videoQuality, mediaUri, videoUri, String.valueOf(AppUtils.getPathFromUri(easyPlexMainPlayer, Uri.parse(easyPlexMainPlayer.pendingTitle))), Integer.parseInt(((PlayerViewState) observer.owner.getPlayerState()).getAspectRatioLabel()), ((PlayerViewState) observer.owner.getPlayerState()).getPosterUrl(), ((PlayerViewState) observer.owner.getPlayerState()).getSubtitleUrl(), ((PlayerViewState) observer.owner.getPlayerState()).getMediaId(), ((PlayerViewState) observer.owner.getPlayerState()).getEpisodeName(), ((PlayerViewState) observer.owner.getPlayerState()).getServerName(), ((PlayerViewState) observer.owner.getPlayerState()).getBufferPercentage(), ((PlayerViewState) observer.owner.getPlayerState()).getSubtitleUrl(), ((PlayerViewState) observer.owner.getPlayerState()).getEpisodeNumber(), ((PlayerViewState) observer.owner.getPlayerState()).getSelectedServer(), subtitle.getType(), ((PlayerViewState) observer.owner.getPlayerState()).getImdbId(), ((PlayerViewState) observer.owner.getPlayerState()).getNextEpisodeTitle(), ((PlayerViewState) observer.owner.getPlayerState()).getEpisodeIndex(), ((PlayerViewState) observer.owner.getPlayerState()).getSeekIncrement(), ((PlayerViewState) observer.owner.getPlayerState()).getSubtitleLabel(), ((PlayerViewState) observer.owner.getPlayerState()).getDownloadUrl(), ((PlayerViewState) observer.owner.getPlayerState()).getPlaybackSpeed(), ((PlayerViewState) observer.owner.getPlayerState()).getTitle(), ((PlayerViewState) observer.owner.getPlayerState()).getOverview(), ((PlayerViewState) observer.owner.getPlayerState()).getLoadingState());
                // As in the other branch, currentRequest is set before the media source is rebuilt
                // from it.
                observer.owner.currentRequest = create;
                observer.owner.updateMediaSource(observer.owner.currentRequest);
                ((PlayerViewState) observer.owner.getPlayerState()).isSubtitlesVisible.get();
                ((EasyPlexMainPlayer) observer.owner.playbackListener).hideLoadingDialog(true);
                ((PlayerViewState) observer.owner.getPlayerState()).subtitlesButtonLabel.set(subtitle.getLabel());

        }
    }
}
