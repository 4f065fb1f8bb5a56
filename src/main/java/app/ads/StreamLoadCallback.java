/*
 * Receives resolved quality options for a row of EpisodeListAdapter. It either shows a picker
 * dialog handled by RatingObserver or plays the first option at once. The direct path builds a
 * PlaybackItem from a few player-state fields plus the episode's season, poster, backdrop and drm
 * values. It stores the item on the adapter's playbackHelper and sends it to the player, so the
 * adapter's context and clickHandler must be EasyPlexMainPlayer instances.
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

public class StreamLoadCallback implements LinkResolver.DownloadItemHolder {
    public final EpisodeListAdapter.EpisodeViewHolder holder;
    public final EpisodeItem episode;

    public StreamLoadCallback(EpisodeListAdapter.EpisodeViewHolder holder, EpisodeItem episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void showQualityOptions(ArrayList<QualityOption> video_list, boolean showDialog) {
        if (showDialog) {
            if (video_list != null) {
                CharSequence[] dialogList;
                // Dialog rows keep the same order as video_list, so RatingObserver can look up the
                // tapped index in the same list.
                dialogList = new CharSequence[video_list.size()];
                for (int i = 0; i < video_list.size(); i++) {

                    dialogList[i] = video_list.get(i).label;
                }
                AlertDialog.Builder builder_download = new AlertDialog.Builder(holder.adapter.context, R.style.MyAlertDialogTheme);

                AlertDialogs.setupDialog(holder.adapter.context, R.string.select_qualities, builder_download, true);
                builder_download.setItems(dialogList, new RatingObserver(this, video_list, episode));
                builder_download.show();


            } else {
                // A null option list shows only a short toast, and no dialog opens.
                Toast.makeText(holder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();

            }


        } else {

            // Every getter casts the context to EasyPlexMainPlayer and its state to
            // PlayerViewState; any other type throws ClassCastException.
            String dta = ((PlayerViewState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState()).getMediaSlug();
            String url_source = ((PlayerViewState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState()).getPlaybackType();
            String duration = ((PlayerViewState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState()).getSubtitleButtonText();

            String kgb = String.valueOf(((PlayerViewState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState()).getVideoUri());

            String alpha = ((PlayerViewState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState()).getVideoQuality();

            // Uses the first option's URL, so an empty list throws IndexOutOfBoundsException. Most
            // other fields are passed as null or zero.
            holder.adapter.playbackHelper = PlaybackItem.create(dta, null, duration, url_source, alpha, video_list.get(0).url, kgb, null, null, null, null, null, null, null, null, null, null, episode.getSeasonNumber(),null,null,null,0,0,null,null,0.0F,episode.getPoster(),episode.getBackdrop(),episode.getDrm());

            ((EasyPlexMainPlayer) holder.adapter.context).updateMediaSource(holder.adapter.playbackHelper);

            ((EasyPlexMainPlayer) holder.adapter.clickHandler).hideNextButton(true);

        }
    }

    /**
     * A resolution failure shows only a toast and does not change playback.
     */
    @Override
    public void onError() {
        Toast.makeText(holder.adapter.context, "Errorddsdas", Toast.LENGTH_SHORT).show();

    }

}
