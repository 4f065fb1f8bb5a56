/*
 * Receives the result of resolving a stream link for a player stream row. With several qualities
 * it shows a dialog listing each quality name and passes the choice on to RatingObserver. With a
 * single result it rebuilds a PlaybackItem from the current player state, swapping in the first
 * resolved URL and the episode's server index, and hands it to the player. An error or a null
 * multi-quality list shows a short toast.
 */
package app.ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.ads2.AlertDialogs;
import app.ads2.RatingObserver;
import app.model.PlayerViewState;
import app.model3.PlaybackItem;
import quality.QualityOption;
import resolver.LinkResolver;
import app.episodes.EpisodeItem;

import com.torbetix.R;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

public class QualitySelectionListener2 implements LinkResolver.DownloadItemHolder {
    public final StreamAdapter.StreamViewHolder owner;
    public final EpisodeItem dialogOwner;

    public QualitySelectionListener2(StreamAdapter.StreamViewHolder owner, EpisodeItem dialogOwner) {
        this.owner = owner;
        this.dialogOwner = dialogOwner;
    }

    @Override
    public void onError() {
            Toast.makeText(owner.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResolved(final ArrayList<QualityOption> resolved, boolean multipleQualities) {
        // The multipleQualities flag picks the path, not the list size, so a one-item list with
        // the flag set still opens the dialog.
        if (multipleQualities) {
            if (resolved != null) {
                int size = resolved.size();
                // Labels are built index for index, so dialog choice i maps back to
                // resolved.get(i); three options give a three-entry array.
                CharSequence[] charSequences = new CharSequence[resolved.size()];
                for (int i = 0; i < size; i++) {
                    charSequences[i] = resolved.get(i).quality;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(owner.outer.context, R.style.MyAlertDialogTheme);

                AlertDialogs.setupDialog(owner.outer.context, R.string.select_qualities, builder, true);
                final EpisodeItem episodeItem = dialogOwner;

                // RatingObserver gets this listener, the full list and the episode item to act on
                // the picked index.
                builder.setItems(charSequences, new RatingObserver(this, resolved, episodeItem));
                builder.show();
            } else {
                Toast.makeText(owner.outer.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {

            // Every other field is copied from the current PlayerViewState of the
            // EasyPlexMainPlayer, so owner.outer.context must be that activity, and
            // owner.outer.activity must be too for hideNextButton. Only the URL slot takes
            // resolved.get(0).url, and the server index comes from dialogOwner. A null or empty
            // resolved list throws here because it is read without a check.
            owner.outer.playbackItem = PlaybackItem.create(((PlayerViewState) ((EasyPlexMainPlayer) owner.outer.context).getPlayerState()).getMediaSlug(), ((PlayerViewState) ((EasyPlexMainPlayer) owner.outer.context).getPlayerState()).getAudioLanguage(), ((PlayerViewState) ((EasyPlexMainPlayer) owner.outer.context).getPlayerState()).getPlaybackType(),
                    ((PlayerViewState) ((EasyPlexMainPlayer) owner.outer.context).getPlayerState()).getSubtitleButtonText(), ((PlayerViewState) ((EasyPlexMainPlayer) owner.outer.context).getPlayerState()).getVideoQuality(),
                    resolved.get(0).url, String.valueOf(((PlayerViewState) ((EasyPlexMainPlayer) owner.outer.context).getPlayerState()).getVideoUri()), null, null, null, null, null, null,
                    null, null, null, ((PlayerViewState) ((EasyPlexMainPlayer) owner.outer.context).getPlayerState()).getEpisodeNumber(), dialogOwner.getServerIndex(), null,
                    ((PlayerViewState) ((EasyPlexMainPlayer) owner.outer.context).getPlayerState()).getImdbId(), ((PlayerViewState) ((EasyPlexMainPlayer) owner.outer.context).getPlayerState()).getNextEpisodeTitle(),
                    ((PlayerViewState) ((EasyPlexMainPlayer) owner.outer.context).getPlayerState()).getEpisodeIndex(), ((PlayerViewState) ((EasyPlexMainPlayer) owner.outer.context).getPlayerState()).getSeekIncrement(),
                    ((PlayerViewState) ((EasyPlexMainPlayer) owner.outer.context).getPlayerState()).getSubtitleLabel(), null, ((PlayerViewState) ((EasyPlexMainPlayer) owner.outer.context).getPlayerState()).getPlaybackSpeed(),
                    ((PlayerViewState) ((EasyPlexMainPlayer) owner.outer.context).getPlayerState()).getTitle(), ((PlayerViewState) ((EasyPlexMainPlayer) owner.outer.context).getPlayerState()).getOverview(),
                    ((PlayerViewState) ((EasyPlexMainPlayer) owner.outer.context).getPlayerState()).getLoadingState());
            ((EasyPlexMainPlayer) owner.outer.context).updateMediaSource(owner.outer.playbackItem);
            ((EasyPlexMainPlayer) owner.outer.activity).hideNextButton(true);

        }

    }
}
