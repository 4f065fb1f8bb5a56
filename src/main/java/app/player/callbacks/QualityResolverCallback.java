/*
 * Receives resolved stream links for a media item and either lets the user pick a quality or plays
 * the first link at once. When done is true, the quality labels go into a cancelable dialog, and
 * an OptionClickListener handles its clicks with the same list, url and quality. When done is
 * false, a PlaybackItem is built from list.get(0), stored in player.currentRequest and passed to
 * prepareAndPlay.
 */
package app.player.callbacks;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.torbetix.R;
import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.ads2.OptionClickListener;
import quality.QualityOption;
import app.model.PlayerViewState;
import app.model3.PlaybackItem;
import resolver.LinkResolver;

public  class QualityResolverCallback implements LinkResolver.DownloadItemHolder {

   public final EasyPlexMainPlayer player;
   public final Media media;
   public final String url;
   /**
    * Passed to PlaybackItem.create in the immediate branch and to the dialog's click listener.
    */
   public final int quality;

    public QualityResolverCallback(EasyPlexMainPlayer player, Media media, String url, int quality) {
        this.player = player;
        this.media = media;
        this.url = url;
        this.quality = quality;
    }

    @Override
        public void onLinksResolved(ArrayList<QualityOption> list, boolean done) {
            if (done) {
                if (list != null) {
                    // Labels keep list order, so dialog row i maps to list.get(i); options 1080p,
                    // 720p and 480p give three rows in that order.
                    final CharSequence[] items = new CharSequence[list.size()];
                    for (int i = 0; i < list.size(); i++) {
                        items[i] = list.get(i).quality;
                    }

                    final AlertDialog.Builder builder_1 = new AlertDialog.Builder(player, R.style.MyAlertDialogTheme);
                    builder_1.setTitle(player.getString(R.string.select_qualities));
                    builder_1.setCancelable(true);
                    builder_1.setItems(items, new OptionClickListener(this, media, url, list, quality));
                    builder_1.show();
                } else {
                    // A null list with done set shows a short toast and no dialog; a Toast
                    // duration of 0 equals LENGTH_SHORT.
                    Toast.makeText(player, "NULL", 0).show();
                }

            } else {
                // This branch needs at least one resolved link and a first video entry, because it
                // reads list.get(0) and media.getVideos().get(0) for the subtitle, referer and
                // source type.
                player.currentRequest = PlaybackItem.create(String.valueOf(media.getId()),
                        String.valueOf(media.getId()),
                       url,
                        "0",
                        media.getTitle(),
                        list.get(0).url, media.getBackdropPath(), null, null,
                        null,null, null, null,  null,
                        null, null, null,
                       quality,
                        null, media.getImdbExternalId(), media.getNextTitle(),
                        ((PlayerViewState)player.getPlayerState()).getEpisodeIndex(),
                        ((PlayerViewState)player.getPlayerState()).getSeekIncrement(), player.genreName, null, media.getVoteAverage(),
                        media.getVideos().get(0).getSubtitleUrl(), media.getVideos().get(0).getReferer(),
                        media.getVideos().get(0).getSourceType());
                player.prepareAndPlay(player.currentRequest);
            }
        }

    @Override
    public void onError() {
        Toast.makeText(player, "Error", 0).show();
    }
}
