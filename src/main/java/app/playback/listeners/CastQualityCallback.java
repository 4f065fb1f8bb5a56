/*
 * Receives the resolved quality list for one media item and decides how playback starts. With
 * showAll set, it shows a themed list dialog of quality labels, and taps go to
 * CastQualityClickListener. Otherwise it picks one of three paths: cast to a connected session,
 * show a bottom sheet of external player rows, or play the first quality directly. Every branch
 * reads context and settings through holder.callback.controller. The stored session, media,
 * position and history are handed unchanged to the listeners it creates.
 */
package app.playback.listeners;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.torbetix.R;
import com.torbetix.data.local.entity.History;
import com.torbetix.data.local.entity.Media;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import app.ads2.AlertDialogs;
import app.playback.listeners.AdsController.AdsCallback.AdsMediaHolder;
import app.ads2.DialogUtil;
import app.playback.listeners.AdsController.AdsCallback;
import resolver.LinkResolver;
import app.media.actions.ActionClickListener;
import quality.QualityOption;

public class CastQualityCallback implements LinkResolver.DownloadItemHolder {

    /**
     * Link to the owning AdsCallback; every dialog, toast and playback call in this class reaches
     * the context and settings through holder.callback.controller.
     */
    public final AdsMediaHolder holder;

    /**
     * May be null; a null or disconnected session sends the non-chooser branch to external or
     * direct playback instead of casting.
     */
    public final CastSession session;
    public final Media media;
    /**
     * Index passed as is to the click listeners and to AdsCallback.playMedia.
     */
    public final int position;
    public final History history;

    public CastQualityCallback(AdsMediaHolder holder, CastSession session, Media media, int position, History history) {
        this.holder = holder;

        this.session = session;
        this.media = media;
        this.position = position;
        this.history = history;
    }


    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> list,boolean showAll){
        // showAll chooses between letting the user pick a quality and starting at once with the
        // first entry of list.
        if (showAll) {
            if (list != null) {
                // Labels are copied in list order, so item i of the dialog corresponds to
                // list.get(i).
                CharSequence[] items = new CharSequence[list.size()];
                int q = 0;
                while (q < list.size()) {
                    items[q] = list.get(q).qualityText;
                    q++;
                }

                AlertDialog.Builder alert = new AlertDialog.Builder(holder.callback.controller.context, R.style.MyAlertDialogTheme);

                AlertDialogs.setupDialog(holder.callback.controller.context, R.string.select_qualities, alert,true);

                alert.setItems(items, new CastQualityClickListener(this, session, list, media, position, history));
                alert.show();
            }else {
                // A null list in the chooser branch only produces a short toast; nothing plays.
                Toast.makeText(holder.callback.controller.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        }else {
            // Only the chooser branch checks list for null. From here list must be non-null and
            // hold at least one entry, because every path below reads list.get(0) or hands list to
            // listeners that do.
            if (session == null || !session.isConnected()) {
                // An external players setting of exactly 1 shows the player picker; any other
                // value passes the first quality's URL straight to AdsCallback.playMedia.
                if (holder.callback.controller.settings.getSettings().getExternalPlayers() == 1) {

                    Dialog sourcesDialog = new Dialog(holder.callback.controller.context);
                    WindowManager.LayoutParams params = com.applovin.exoplayer2.a.x_2.a(0, com.applovin.exoplayer2.a.w_2.a(sourcesDialog, 1, R.layout.dialog_bottom_stream, false));
                    com.applovin.exoplayer2.a.d0_2.a(sourcesDialog , params);
                    // params is changed here, but these values only reach the window when
                    // setAttributes applies it after the dialog is shown.
                    params.gravity = Gravity.BOTTOM;
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    LinearLayout vlc = sourcesDialog.findViewById(R.id.vlc);
                    LinearLayout mx = sourcesDialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplex = sourcesDialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout cast = sourcesDialog.findViewById(R.id.webCast);
                    // The last argument picks the opener in QualityOptionClickListener4: 0 is
                    // openInVlc, 1 is openInMxPlayer, and 2 (or any other value) is openInWebCast.
                    // Each opens the first quality's URL and then hides the dialog.
                    vlc.setOnClickListener(new QualityOptionClickListener4(this, list, media, position, sourcesDialog, 0));
                    mx.setOnClickListener(new QualityOptionClickListener4(this, list, media, position, sourcesDialog, 1));
                    cast.setOnClickListener(new QualityOptionClickListener4(this, list, media, position, sourcesDialog, 2));
                    // Unlike the three opener rows, the easyplexPlayer row goes through
                    // ActionClickListener, which also receives history.
                    easyplex.setOnClickListener(new ActionClickListener(this, media, position, history, list, sourcesDialog));
                    sourcesDialog.show();
                    sourcesDialog.getWindow().setAttributes(params);
                    DialogUtil.showDialogOnClick(sourcesDialog, 24, sourcesDialog.findViewById(R.id.bt_close), params);
                } else {
                    AdsCallback.playMedia(holder.callback, media, position, history, list.get(0).url);
                }
            } else {
                // A connected session casts the first quality's URL; position and history are not
                // used on this path.
                AdsCallback.startCasting(holder.callback, session, list.get(0).url, media);

            }
        }
    }


    @Override
    public void onError(){
        // A resolution failure shows only a toast; no dialog opens and no playback starts.
        Toast.makeText(holder.callback.controller.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
