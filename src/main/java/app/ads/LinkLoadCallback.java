/*
 * Receives resolved quality options for an episode row and either lets the user pick one or plays
 * the first straight away. When a dialog is wanted, the option labels go into a list dialog whose
 * selection is handled by RatingObserver. Otherwise a PlaybackItem is built by copying fields from
 * the running player's state, and it is stored on the adapter and sent to the player. That path
 * requires the adapter's context and activity to be EasyPlexMainPlayer instances.
 */
package app.ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.torbetix.R;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.ads2.AlertDialogs;
import app.ads2.RatingObserver;
import app.episodes.EpisodeItem;
import app.model.PlayerViewState;
import app.model3.PlaybackItem;
import quality.QualityOption;
import resolver.LinkResolver;

public class LinkLoadCallback implements LinkResolver.DownloadItemHolder {
    public final EpisodeAdapter.ItemViewHolder holder;
    public final EpisodeItem episode;

    public LinkLoadCallback(EpisodeAdapter.ItemViewHolder holder, EpisodeItem episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void showQualityOptions(ArrayList<QualityOption> video_list, boolean showDialog) {
        if (showDialog) {
            if (video_list != null) {
                CharSequence[] dialogList;
                // The label array matches video_list index for index, so the row index the dialog
                // reports points to the same option in the list given to RatingObserver.
                dialogList = new CharSequence[video_list.size()];
                for (int i = 0; i < video_list.size(); i++) {


                    dialogList[i] = video_list.get(i).label;


                }

                // The dialog is themed with MyAlertDialogTheme and built on the adapter's context,
                // which must be an Activity for show() to work.
                AlertDialog.Builder builder_download = new AlertDialog.Builder(holder.adapter.context, R.style.MyAlertDialogTheme);

                // Shared dialog setup with the select_qualities title runs before the items are
                // attached.
                AlertDialogs.setupDialog(holder.adapter.context, R.string.select_qualities, builder_download, true);
                builder_download.setItems(dialogList, new RatingObserver(this, video_list, episode));
                builder_download.show();
            } else {
                // A null option list shows only a short "NULL" toast, and no dialog opens.
                Toast.makeText(holder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();

            }


        } else {

            // Each getter re-casts the context to EasyPlexMainPlayer and its state to
            // PlayerViewState; any other type throws ClassCastException.
            String dta = ((PlayerViewState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState()).getMediaSlug();
            String controller_dta = ((PlayerViewState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState()).getAudioLanguage();
            String url_source = ((PlayerViewState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState()).getPlaybackType();
            String duration = ((PlayerViewState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState()).getSubtitleButtonText();
            String kgb = String.valueOf(((PlayerViewState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState()).getVideoUri());
            String alpha = ((PlayerViewState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState()).getVideoQuality();
            // Uses the URL of the first option only, so an empty list throws
            // IndexOutOfBoundsException here. Apart from the episode's season number, the fields
            // come from the current player state.
            holder.adapter.selectedLink = PlaybackItem.create(dta, controller_dta, duration, url_source, alpha, video_list.get(0).url, kgb, null, null, null,
                    ((PlayerViewState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState()).getSubtitleUrl(),
                    ((PlayerViewState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState()).getServerName(),
                    ((PlayerViewState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState()).getEpisodeName(), null,
                    ((PlayerViewState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState()).getBufferPercentage(),
                    ((PlayerViewState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState()).getSubtitleUrl(),
                    ((PlayerViewState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState()).getEpisodeNumber(), episode.getSeasonNumber(), null,
                    ((PlayerViewState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState()).getImdbId(),
                    ((PlayerViewState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState()).getNextEpisodeTitle(),
                    ((PlayerViewState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState()).getEpisodeIndex(),
                    ((PlayerViewState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState()).getSeekIncrement(),
                    ((PlayerViewState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState()).getSubtitleLabel(),
                    ((PlayerViewState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState()).getDownloadUrl(),
                    ((PlayerViewState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState()).getPlaybackSpeed(),
                    ((PlayerViewState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState()).getTitle(),
                    ((PlayerViewState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState()).getOverview(),
                    ((PlayerViewState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState()).getLoadingState());

            ((EasyPlexMainPlayer) holder.adapter.context).updateMediaSource(holder.adapter.selectedLink);

            ((EasyPlexMainPlayer) holder.adapter.activity).hideNextButton(true);

        }
    }

    /**
     * A failed resolution shows an "Error" toast and leaves the current playback unchanged.
     */
    @Override
    public void onError() {


        Toast.makeText(holder.adapter.context, "Error", Toast.LENGTH_SHORT).show();

    }
}
