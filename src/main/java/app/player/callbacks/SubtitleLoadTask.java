/*
 * Applies a chosen subtitle to the player. It takes the label of the picked list entry and builds
 * a new PlaybackItem that copies the player's current state but points its subtitle path at a
 * fixed file under the app's external data folder. It then stores that item as the player's
 * current request and reloads the media source from it. The mode picks the file extension (0 for
 * .srt, 1 for .vtt, anything else for .ssa), and the three branches are otherwise the same.
 * Finally, the subtitle button label is set to the chosen label.
 */
package app.player.callbacks;

import android.net.Uri;

import app.model.PlayerViewState;
import app.model3.PlaybackItem;
import app.subtitles.SearchResultItem;

import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.torbetix.util.AppUtils;

import java.util.List;
import java.util.Objects;

public final class SubtitleLoadTask implements Runnable {
    /**
     * Chooses the subtitle file extension in run; only 0 and 1 are distinct, and every other value
     * takes the default .ssa branch.
     */
    public final int mode;
    public final SubtitleChooser chooser;
    /**
     * Raw list read by position; its elements are cast to SearchResultItem in run.
     */
    public final List subtitles;
    /**
     * Position of the chosen entry; it must lie within 0..size-1 of subtitles, or get throws
     * IndexOutOfBoundsException before any player state changes.
     */
    public final int index;
    @Override
    public final void run() {
        switch (mode) {
            // Mode 0 points the subtitle path at 1.srt.
            case 0: {
                SubtitleChooser chooser = this.chooser;
                List subtitles = this.subtitles;
                int index = this.index;
                // Fails fast with a NullPointerException if no chooser was given, before the path
                // is built from chooser.player.
                Objects.requireNonNull(chooser);
                String subtitlesUri = "file:///storage/emulated/0/Android/data/" + chooser.player.getPackageName() + "/files/data/1.srt";
                final String subtitleLabel;
                // Only the label is taken from the chosen entry; its download URL is not used
                // here, because the subtitle comes from the fixed file path.
                subtitleLabel = ((SearchResultItem) subtitles.get(index)).getLabel();
                // Every field except the label and the subtitle path is copied from the current
                // PlayerViewState, so the new item keeps the same media, quality, server and
                // episode. The unused slots are null and the float slot is 0. String.valueOf turns
                // a null URI or a null path into the text "null" rather than null.
                final PlaybackItem subtitleEntity = PlaybackItem.create(
                        ((PlayerViewState) chooser.player.getPlayerState()).getMediaSlug(),
                        subtitleLabel,
                        ((PlayerViewState) chooser.player.getPlayerState()).getSubtitleButtonText(),
                        ((PlayerViewState) chooser.player.getPlayerState()).getPlaybackType(),
                        ((PlayerViewState) chooser.player.getPlayerState()).getVideoQuality(),
                        String.valueOf(((PlayerViewState) chooser.player.getPlayerState()).getMediaUri()),
                        String.valueOf(((PlayerViewState) chooser.player.getPlayerState()).getVideoUri()),
                        String.valueOf(AppUtils.getPathFromUri(chooser.player, Uri.parse(subtitlesUri))),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        ((PlayerViewState) chooser.player.getPlayerState()).getSelectedServer(),
                        "srt",
                        ((PlayerViewState) chooser.player.getPlayerState()).getImdbId(),
                        ((PlayerViewState) chooser.player.getPlayerState()).getNextEpisodeTitle(),
                        ((PlayerViewState) chooser.player.getPlayerState()).getEpisodeIndex(),
                        ((PlayerViewState) chooser.player.getPlayerState()).getSeekIncrement(),
                        ((PlayerViewState) chooser.player.getPlayerState()).getSubtitleLabel(),
                        null,
                        0.0F,
                        ((PlayerViewState) chooser.player.getPlayerState()).getTitle(),
                        ((PlayerViewState) chooser.player.getPlayerState()).getOverview(),
                        ((PlayerViewState) chooser.player.getPlayerState()).getLoadingState()
                );
                // The new item must be stored before updateMediaSource, which is passed
                // currentRequest and so reloads from the item just built.
                chooser.player.currentRequest = subtitleEntity;
                EasyPlexMainPlayer player = chooser.player;
                player.updateMediaSource(player.currentRequest);
                ((PlayerViewState) chooser.player.getPlayerState()).isSubtitlesVisible.get();
                ((PlayerViewState) chooser.player.getPlayerState()).subtitlesButtonLabel.set(subtitleLabel);
                break;
            }
            // Mode 1 runs the same steps as mode 0, but the subtitle path points at 1.vtt.
            case 1: {
                SubtitleChooser chooser = this.chooser;
                List subtitles = this.subtitles;
                int index = this.index;
                Objects.requireNonNull(chooser);
                // Only the extension differs from mode 0; the package-specific folder is the same.
                String subtitlesUri = "file:///storage/emulated/0/Android/data/" + chooser.player.getPackageName() + "/files/data/1.vtt";
                final String subtitleLabel;
                subtitleLabel = ((SearchResultItem) subtitles.get(index)).getLabel();
                final PlaybackItem subtitleEntity = PlaybackItem.create(
                        ((PlayerViewState) chooser.player.getPlayerState()).getMediaSlug(),
                        subtitleLabel,
                        ((PlayerViewState) chooser.player.getPlayerState()).getSubtitleButtonText(),
                        ((PlayerViewState) chooser.player.getPlayerState()).getPlaybackType(),
                        ((PlayerViewState) chooser.player.getPlayerState()).getVideoQuality(),
                        String.valueOf(((PlayerViewState) chooser.player.getPlayerState()).getMediaUri()),
                        String.valueOf(((PlayerViewState) chooser.player.getPlayerState()).getVideoUri()),
                        String.valueOf(AppUtils.getPathFromUri(chooser.player, Uri.parse(subtitlesUri))),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        ((PlayerViewState) chooser.player.getPlayerState()).getSelectedServer(),
                        "srt",
                        ((PlayerViewState) chooser.player.getPlayerState()).getImdbId(),
                        ((PlayerViewState) chooser.player.getPlayerState()).getNextEpisodeTitle(),
                        ((PlayerViewState) chooser.player.getPlayerState()).getEpisodeIndex(),
                        ((PlayerViewState) chooser.player.getPlayerState()).getSeekIncrement(),
                        ((PlayerViewState) chooser.player.getPlayerState()).getSubtitleLabel(),
                        null,
                        0.0F,
                        ((PlayerViewState) chooser.player.getPlayerState()).getTitle(),
                        ((PlayerViewState) chooser.player.getPlayerState()).getOverview(),
                        ((PlayerViewState) chooser.player.getPlayerState()).getLoadingState()
                );
                // As in mode 0, currentRequest is set first so that updateMediaSource reloads with
                // the .vtt path.
                chooser.player.currentRequest = subtitleEntity;
                EasyPlexMainPlayer player = chooser.player;
                player.updateMediaSource(player.currentRequest);
                ((PlayerViewState) chooser.player.getPlayerState()).isSubtitlesVisible.get();
                ((PlayerViewState) chooser.player.getPlayerState()).subtitlesButtonLabel.set(subtitleLabel);
                break;
            }
            // Any mode other than 0 or 1, such as 2 or -1, lands here and uses 1.ssa.
            default: {
                SubtitleChooser chooser = this.chooser;
                List subtitles = this.subtitles;
                int index = this.index;
                Objects.requireNonNull(chooser);
                // The .ssa file sits beside the .srt and .vtt files in the same files/data folder.
                String subtitlesUri = "file:///storage/emulated/0/Android/data/" + chooser.player.getPackageName() + "/files/data/1.ssa";
                final String subtitleLabel;
                subtitleLabel = ((SearchResultItem) subtitles.get(index)).getLabel();
                final PlaybackItem subtitleEntity = PlaybackItem.create(
                        ((PlayerViewState) chooser.player.getPlayerState()).getMediaSlug(),
                        subtitleLabel,
                        ((PlayerViewState) chooser.player.getPlayerState()).getSubtitleButtonText(),
                        ((PlayerViewState) chooser.player.getPlayerState()).getPlaybackType(),
                        ((PlayerViewState) chooser.player.getPlayerState()).getVideoQuality(),
                        String.valueOf(((PlayerViewState) chooser.player.getPlayerState()).getMediaUri()),
                        String.valueOf(((PlayerViewState) chooser.player.getPlayerState()).getVideoUri()),
                        String.valueOf(AppUtils.getPathFromUri(chooser.player, Uri.parse(subtitlesUri))),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        ((PlayerViewState) chooser.player.getPlayerState()).getSelectedServer(),
                        "srt",
                        ((PlayerViewState) chooser.player.getPlayerState()).getImdbId(),
                        ((PlayerViewState) chooser.player.getPlayerState()).getNextEpisodeTitle(),
                        ((PlayerViewState) chooser.player.getPlayerState()).getEpisodeIndex(),
                        ((PlayerViewState) chooser.player.getPlayerState()).getSeekIncrement(),
                        ((PlayerViewState) chooser.player.getPlayerState()).getSubtitleLabel(),
                        null,
                        0.0F,
                        ((PlayerViewState) chooser.player.getPlayerState()).getTitle(),
                        ((PlayerViewState) chooser.player.getPlayerState()).getOverview(),
                        ((PlayerViewState) chooser.player.getPlayerState()).getLoadingState()
                );
                // Stored before the reload for the same reason as in the other branches.
                chooser.player.currentRequest = subtitleEntity;
                EasyPlexMainPlayer player = chooser.player;
                player.updateMediaSource(player.currentRequest);
                ((PlayerViewState) chooser.player.getPlayerState()).isSubtitlesVisible.get();
                ((PlayerViewState) chooser.player.getPlayerState()).subtitlesButtonLabel.set(subtitleLabel);
            }
        }

    }

    /**
     * Only stores its arguments; a bad index or a null chooser surfaces only when run executes.
     */
    public SubtitleLoadTask(SubtitleChooser chooser, List subtitles, int index, int mode) {
        this.mode = mode;
        this.chooser = chooser;
        this.subtitles = subtitles;
        this.index = index;
    }
}
