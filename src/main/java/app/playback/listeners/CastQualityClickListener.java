/*
 * Handles a pick from a list of quality options and sends the chosen stream one of three ways.
 * With a connected cast session, the chosen option's url is cast. Otherwise, if the player chooser
 * setting equals 1, a full-width bottom sheet offers external players, and each row's listener
 * carries the same options and the picked index. If neither applies, the media plays directly with
 * the chosen url. The owner's holder callback supplies the context, the settings and the static
 * start and play helpers.
 */
package app.playback.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.torbetix.R;
import com.torbetix.data.local.entity.History;
import com.torbetix.data.local.entity.Media;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import app.ads2.DialogUtil;
import quality.QualityOption;

public final class CastQualityClickListener implements DialogInterface.OnClickListener {
        public final CastQualityCallback owner;
        public final CastSession castSession;
        /**
         * This is a raw list whose entries are cast to QualityOption when read, and the dialog's
         * click index selects one of them.
         */
        public final ArrayList items;
        public final Media media;
        public final int position;
        public final History history;


        @Override
        public final void onClick(DialogInterface dialogInterface, int i) {
                // A null session and a session that is not connected both fall through to the
                // local branches.
                if (castSession != null && castSession.isConnected()) {
                        AdsController.AdsCallback.startCasting(owner.holder.callback, castSession, ((QualityOption) items.get(i)).url, media);
                } else if (owner.holder.callback.controller.settings.getSettings().getPlayerChooserEnabled() == 1) {
                        Dialog bottomSheetDialog = new Dialog(owner.holder.callback.controller.context);
                        WindowManager.LayoutParams layoutParams = com.applovin.exoplayer2.a.x_2.a(0, com.applovin.exoplayer2.a.w_2.a(bottomSheetDialog, 1, R.layout.dialog_bottom_stream, false));
                        com.applovin.exoplayer2.a.d0_2.a(bottomSheetDialog, layoutParams);
                        layoutParams.gravity = Gravity.BOTTOM;
                        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                        LinearLayout vlcLayout = bottomSheetDialog.findViewById(R.id.vlc);
                        LinearLayout mxLayout = bottomSheetDialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyPlex = bottomSheetDialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCast = bottomSheetDialog.findViewById(R.id.webCast);

                        // The last argument picks the player (0 vlc, 1 mxPlayer, 2 webCast). The
                        // picked index i travels as the list position, so a row opens the same
                        // quality chosen in the list, while this listener's position becomes the
                        // video index.
                        vlcLayout.setOnClickListener(new QualityClickListener(owner, items, i, media, position, bottomSheetDialog, 0));
                        mxLayout.setOnClickListener(new QualityClickListener(owner, items, i, media, position, bottomSheetDialog, 1));
                        webCast.setOnClickListener(new QualityClickListener(owner, items, i, media, position, bottomSheetDialog, 2));
                        // The easyplexPlayer row uses a different listener, which also receives
                        // the history entry.
                        easyPlex.setOnClickListener(new HistoryActionClickListener(owner, media, position, history, items, i, bottomSheetDialog));
                        bottomSheetDialog.show();
                        // The gravity and the MATCH_PARENT sizes set above reach the dialog's
                        // window only here, after show().
                        bottomSheetDialog.getWindow().setAttributes(layoutParams);
                        DialogUtil.showDialogOnClick(bottomSheetDialog, 25, bottomSheetDialog.findViewById(R.id.bt_close), layoutParams);
                } else {
                        // With no chooser, the chosen url plays at once, together with the stored
                        // media position and history.
                        AdsController.AdsCallback.playMedia(owner.holder.callback, media, position, history, ((QualityOption) items.get(i)).url);
                }
        }

        public CastQualityClickListener(CastQualityCallback owner, CastSession castSession, ArrayList items, Media media, int position, History history) {

                this.owner = owner;
                this.castSession = castSession;
                this.items = items;
                this.media = media;
                this.position = position;
                this.history = history;
        }
}
