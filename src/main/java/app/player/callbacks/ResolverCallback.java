/*
 * Follows the same flow as the quality variant, but is tied to one entry of the media's video
 * list, chosen by index. A finished resolve shows the quality labels in a cancelable dialog
 * handled by StreamChoiceListener. An unfinished one plays the first resolved link right away
 * through player.currentRequest and prepareAndPlay.
 */
package app.player.callbacks;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.torbetix.R;
import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.ads2.StreamChoiceListener;
import quality.QualityOption;
import app.model.PlayerViewState;
import app.model3.PlaybackItem;
import resolver.LinkResolver;

public  class ResolverCallback implements LinkResolver.DownloadItemHolder {

   public final EasyPlexMainPlayer player;
   public final Media media;
   /**
    * Position in media.getVideos(); the immediate branch reads the link, getHls value, subtitle,
    * referer and source type from that entry.
    */
   public final int index;

    public ResolverCallback(EasyPlexMainPlayer player, Media media, int index) {
        this.player = player;
        this.media = media;
        this.index = index;
    }

    @Override
        public void onLinksResolved(ArrayList<QualityOption> list, boolean done) {
            if (done) {
                if (list != null) {
                    // Row i of the dialog corresponds to list.get(i), so the click listener can
                    // index the same list it receives.
                    final CharSequence[] items = new CharSequence[list.size()];
                    for (int i = 0; i < list.size(); i++) {
                        items[i] = list.get(i).quality;
                    }

                    final AlertDialog.Builder builder_1 = new AlertDialog.Builder(player, R.style.MyAlertDialogTheme);
                    builder_1.setTitle(player.getString(R.string.select_qualities));
                    builder_1.setCancelable(true);
                    builder_1.setItems(items, new StreamChoiceListener(this, media, index, list));
                    builder_1.show();
                } else {
                    Toast.makeText(player, "NULL", 0).show();
                }

            } else {
                // Needs a non-empty list and an index inside media.getVideos(); with three videos,
                // only 0 to 2 work here.
                player.currentRequest = PlaybackItem.create(String.valueOf(media.getId()),
                        String.valueOf(media.getId()),
                        media.getVideos().get(index).getLink(),
                        "0",
                        media.getTitle(),
                        list.get(0).url, media.getBackdropPath(), null, null,
                        null,null, null, null,  null,
                        null, null, null,
                        media.getVideos().get(index).getHls(),
                        null, media.getImdbExternalId(), media.getNextTitle(),
                        ((PlayerViewState)player.getPlayerState()).getEpisodeIndex(),
                        ((PlayerViewState)player.getPlayerState()).getSeekIncrement(), player.genreName, null, media.getVoteAverage(),
                        media.getVideos().get(index).getSubtitleUrl(), media.getVideos().get(index).getReferer(),
                        media.getVideos().get(index).getSourceType());
                player.prepareAndPlay(player.currentRequest);
            }
        }

    @Override
    public void onError() {
        // A resolver failure only shows a short toast; nothing is played.
        Toast.makeText(player, "Error", 0).show();
    }
}
