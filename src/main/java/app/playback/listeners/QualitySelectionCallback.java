/*
 * Handles resolved quality options for a PlansResponse and routes playback to one of four
 * destinations. With clickable set, the labels fill an AlertDialog whose taps go to
 * OptionClickListener; otherwise the first option is cast when a connected CastSession exists,
 * offered in a bottom sheet of external players when the settings' external-players value is 1, or
 * played in the app through AdsCallback.playMedia with the stored mode. The history and mode given
 * at construction pass unchanged into every listener and playback call.
 */
package app.playback.listeners;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.torbetix.data.local.entity.History;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import app.ads2.AlertDialogs;
import app.ads2.CastSessionUtil;
import app.ads2.OptionClickListener;
import app.ads2.ServerDialogHelper;
import app.media.actions.ActionClickListener;
import app.playback.listeners.AdsController.AdsCallback;
import app.playback.listeners.AdsController.AdsCallback.MediaObserver;
import quality.QualityOption;
import plans.PlansResponse;
import resolver.LinkResolver;

public class QualitySelectionCallback implements LinkResolver.DownloadItemHolder {
    public final MediaObserver outer;
    public final PlansResponse source;
    public final History history;
    /**
     * Mode handed to OptionClickListener, ActionClickListener and playMedia; the sheet's own
     * player rows use fixed modes 0, 1 and 2 instead.
     */
    public final int mode;

    public QualitySelectionCallback(MediaObserver outer, PlansResponse source, History history, int mode) {
        this.outer = outer;
        this.source = source;
        this.history = history;
        this.mode = mode;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> options, boolean clickable) {
        if (clickable) {
            if (options != null) {
                // Labels are copied in list order so the index the dialog reports on a tap lines
                // up with options.
                java.lang.CharSequence[] labels = new java.lang.CharSequence[options.size()];
                for (int i = 0; i < options.size(); i++) {
                    labels[i] = options.get(i).label;
                }
                final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(outer.callback.controller.context, com.torbetix.R.style.MyAlertDialogTheme);
                AlertDialogs.setupDialog(outer.callback.controller.context, com.torbetix.R.string.select_qualities, builder, true);
                final PlansResponse pl = QualitySelectionCallback.this.source;
                final History history = QualitySelectionCallback.this.history;
                final int mode = QualitySelectionCallback.this.mode;
                OptionClickListener listener = new OptionClickListener(this, pl, options, history, mode);
                builder.setItems(labels, listener);
                builder.show();
            } else {
                android.widget.Toast.makeText(outer.callback.controller.context, "NULL", android.widget.Toast.LENGTH_SHORT).show();
            }
        } else {
            // Casting is checked first, so a connected session takes precedence over both the
            // external-player sheet and in-app playback.
            CastSession session = CastSessionUtil.currentCastSession(outer.callback.controller.context);
            if (session != null && session.isConnected()) {
                AdsController.castMedia(outer.callback.controller, QualitySelectionCallback.this.source, options.get(0).url, session, outer.callback.itemHolder.castRoute, QualitySelectionCallback.this.history);
            } else {
                // Only the exact value 1 enables the sheet; any other value plays in the app.
                if (outer.callback.controller.settings.getSettings().getExternalPlayers() == 1) {
                    final Dialog dialog = new Dialog(outer.callback.controller.context);
                    final WindowManager.LayoutParams params = com.applovin.exoplayer2.a.x_2.a(0, com.applovin.exoplayer2.a.w_2.a(dialog, 1, com.torbetix.R.layout.dialog_bottom_stream, false));
                    com.applovin.exoplayer2.a.d0_2.a(dialog, params);
                    // Gravity and size are set on params here but reach the window only through
                    // setAttributes after show.
                    params.gravity = Gravity.BOTTOM;
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;
                    LinearLayout vlc = dialog.findViewById(com.torbetix.R.id.vlc);
                    LinearLayout mxPlayer = dialog.findViewById(com.torbetix.R.id.mxPlayer);
                    LinearLayout easyplexPlayer = dialog.findViewById(com.torbetix.R.id.easyplexPlayer);
                    LinearLayout webCast = dialog.findViewById(com.torbetix.R.id.webCast);
                    // Each external-player row gets its own listener, with modes 0, 1 and 2, all
                    // bound to the first option.
                    vlc.setOnClickListener(new QualityOptionClickListener2(this,options, source, dialog, 0));
                    mxPlayer.setOnClickListener(new QualityOptionClickListener2(this,options, source, dialog, 1));

                    webCast.setOnClickListener(new QualityOptionClickListener2(this,options, source,dialog, 2));

                    final PlansResponse pl = QualitySelectionCallback.this.source;
                    final History history = QualitySelectionCallback.this.history;
                    final int mode = QualitySelectionCallback.this.mode;
                    // The remaining row hands the stored mode, history and full option list, plus
                    // the dialog, to ActionClickListener.
                    easyplexPlayer.setOnClickListener(new ActionClickListener(this, pl, history, mode, options, dialog));
                    dialog.show();
                    // Attributes are applied after show, so the adjusted params are what the
                    // visible sheet uses.
                    dialog.getWindow().setAttributes(params);
                    ServerDialogHelper.showDialogWithServerClick(dialog, 0, dialog.findViewById(com.torbetix.R.id.bt_close), params);
                } else {
                    AdsCallback.playMedia(outer.callback, QualitySelectionCallback.this.source, QualitySelectionCallback.this.history, QualitySelectionCallback.this.mode, options.get(0).url);
                }
            }
        }
            }

    @Override
    public void onError() {
        // Reports failure with a short toast only.
        android.widget.Toast.makeText(outer.callback.controller.context, "Error", android.widget.Toast.LENGTH_SHORT).show();
    }

}
