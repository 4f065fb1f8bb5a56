/*
 * Receives the result of resolving a media item's stream qualities and decides how to play it.
 * With showCastDialog set, it lists the quality names in an alert dialog, and StreamChoiceListener
 * handles the choice. Otherwise it checks in order: a connected cast session, then the player
 * choice setting, then direct playback through the owning AdManagerCallback. The media item and
 * position are fixed in the constructor and travel unchanged into every listener this class
 * creates. onError shows a short toast.
 */
package app.ads2;

import android.app.Dialog;
import com.torbetix.data.model.MediaSource;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import resolver.LinkResolver;
import quality.QualityOption;
import media.MediaItem2;

import com.torbetix.R;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

/**
 * Callback for quality picking
 */
public class QualityPickerCallback implements LinkResolver.DownloadItemHolder {
    public final AdManager2.AdManagerCallback owner;
    public final MediaItem2 media;
    /**
     * Index of the chosen entry in media.getSources(). The direct play path reads it, and the
     * listeners receive it as well.
     */
    public final int position;

    public QualityPickerCallback(AdManager2.AdManagerCallback c, MediaItem2 mediaItem, int position) {
        this.owner = c;
        this.media = mediaItem;
        this.position = position;
    }

    /**
     * Handle the fetched qualities depending on the option chosen
     *
     * @param qualities      list of qualities
     * @param showCastDialog whether to let the user pick a quality from a list
     */
    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean showCastDialog) {

        if (showCastDialog) {
            if (qualities != null) {
                // items runs parallel to qualities, so a tapped row index maps back to the same
                // QualityOption. For example, with qualities [720p, 1080p], row 1 shows "1080p"
                // and refers to qualities.get(1).
                CharSequence[] items = new CharSequence[qualities.size()];

                for (int i = 0; i < qualities.size(); i++) {
                    items[i] = qualities.get(i).quality;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(owner.adManager.context, R.style.MyAlertDialogTheme);

                AlertDialogs.setupDialog(owner.adManager.context, R.string.select_qualities, builder, true);
                final MediaItem2 mediaItem = media;
                final int position = this.position;

                // The listener receives this callback, the media, the full quality list and
                // position, so it can resolve the tapped index.
                builder.setItems(items, new StreamChoiceListener(this, mediaItem, qualities, position));

                builder.show();
                return;
            }
            // A null list in the picker case ends with a short toast and no playback.
            Toast.makeText(owner.adManager.context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        } else {

            CastSession castSession = CastSessionUtil.currentCastSession(owner.adManager.context);

            // A connected cast session takes priority over the player choice. It casts the first
            // quality, the same one the play paths use.
            if (castSession != null && castSession.isConnected()) {
                owner.startCast(media, castSession, qualities.get(0).url);
                return;
            }

            // Only the value 1 enables the player chooser. Any other value skips straight to
            // direct playback.
            if (owner.adManager.appConfig.getSettings().getPlayerChoiceEnabled() == 1) {

                WindowManager.LayoutParams layoutParams;
                Dialog dialog;

                dialog = new Dialog(owner.adManager.context);

                layoutParams = com.applovin.exoplayer2.a.x_2.a(0,
                        com.applovin.exoplayer2.a.w_2.a(
                                dialog,
                                1,
                                R.layout.dialog_bottom_stream,
                                false));

                com.applovin.exoplayer2.a.d0_2.a(dialog, layoutParams);

                // A width and height of -1 equal MATCH_PARENT in Android, so the sheet fills the
                // window and sits at the bottom.
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = -1;
                layoutParams.height = -1;

                LinearLayout vlc = dialog.findViewById(R.id.vlc);
                LinearLayout mxplayer = dialog.findViewById(R.id.mxPlayer);

                LinearLayout easyPlex = dialog.findViewById(R.id.easyplexPlayer);

                LinearLayout webcast = dialog.findViewById(R.id.webCast);

                // Kinds 0, 1 and 2 map to VLC, MX Player and web cast in QualityClickListener, and
                // all three use the first quality.
                vlc.setOnClickListener(new QualityClickListener(this,
                        qualities, media, dialog, 0));

                mxplayer.setOnClickListener(new QualityClickListener(this,
                        qualities, media, dialog, 1));

                webcast.setOnClickListener(new QualityClickListener(this,
                        qualities, media, dialog, 2));

                // The five-argument constructor makes this kind 0, which plays in the app through
                // the owner.
                easyPlex.setOnClickListener(new CastOptionClickListener(this,
                        media, position, qualities, dialog));

                dialog.show();

                // The layout params are applied to the window after show.
                dialog.getWindow().setAttributes(
                        layoutParams);

                View closeButton = dialog.findViewById(R.id.bt_close);
                com.applovin.exoplayer2.a.b0_2.a(dialog, 16, closeButton, layoutParams);
                return;
            }
            // Direct playback uses the first quality's URL, paired with the source at position.
            owner.playStream(media, position,
                    qualities.get(0).url, (MediaSource) media.getSources().get(position));
        }
    }

    @Override
    public void onError() {
        Toast.makeText(owner.adManager.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
