/*
 * Handles resolved quality options for a plans response whose history comes from the item holder.
 * A reported choice fills a themed alert list, and its clicks go to a stream choice listener.
 * Otherwise, with the player chooser setting at 1, a full-width bottom sheet offers VLC, MX Player
 * and web cast through SourceOptionClickListener2, and the easyplexPlayer row through a dialog
 * listener. With any other setting, the first option's url plays at item index 0. A resolver
 * failure and a null option list each end in a short toast.
 */
package app.playback.listeners;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.torbetix.R;

import java.util.ArrayList;

import app.ads2.AlertDialogs;
import app.ads2.DialogClickListener;
import app.ads2.DialogUtil;
import app.ads2.StreamChoiceListener2;
import plans.PlansResponse;
import resolver.LinkResolver.DownloadItemHolder;
import quality.QualityOption;

public class ServerPickerCallback implements DownloadItemHolder {
    /**
     * The owner supplies the history entry and, through its callback's controller, the context and
     * the settings.
     */
    public final AdsController.AdsCallback.AdsItemHolder owner;
    public final PlansResponse source;


    public ServerPickerCallback(AdsController.AdsCallback.AdsItemHolder owner, PlansResponse source) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean isChoices) {
        if (isChoices) {
            if (qualities != null) {
                // Labels keep list order, so the alert's click index picks the same entry in
                // qualities.
                CharSequence[] items = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    items[i] = qualities.get(i).quality;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(owner.callback.controller.context, R.style.MyAlertDialogTheme);
                AlertDialogs.setupDialog(owner.callback.controller.context, R.string.select_qualities, builder, true);
                // Unlike QualityPickerCallback, no item index travels with this listener, and the
                // history is read from the owner.
                builder.setItems(items, new StreamChoiceListener2(this, qualities, source, owner.history));
                builder.show();
            } else {
                Toast.makeText(owner.callback.controller.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            if (owner.callback.controller.settings.getSettings().getPlayerChooserEnabled() == 1) {
                Dialog bottomSheetDialog = new Dialog(owner.callback.controller.context);
                WindowManager.LayoutParams layoutParams = com.applovin.exoplayer2.a.x_2.a(0, com.applovin.exoplayer2.a.w_2.a(bottomSheetDialog, 1, R.layout.dialog_bottom_stream, false));
                com.applovin.exoplayer2.a.d0_2.a(bottomSheetDialog, layoutParams);
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                LinearLayout vlcLayout = bottomSheetDialog.findViewById(R.id.vlc);
                LinearLayout mxLayout = bottomSheetDialog.findViewById(R.id.mxPlayer);
                LinearLayout easyPlex = bottomSheetDialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = bottomSheetDialog.findViewById(R.id.webCast);

                // These listeners are given no chosen index and read the first quality option, so
                // every player row opens that same stream.
                vlcLayout.setOnClickListener(new SourceOptionClickListener2(this, qualities, source, bottomSheetDialog, 0));
                mxLayout.setOnClickListener(new SourceOptionClickListener2(this, qualities, source, bottomSheetDialog, 1));
                webCast.setOnClickListener(new SourceOptionClickListener2(this, qualities, source, bottomSheetDialog, 2));
                easyPlex.setOnClickListener(new DialogClickListener(this, source, owner.history, qualities, bottomSheetDialog));
                bottomSheetDialog.show();
                bottomSheetDialog.getWindow().setAttributes(layoutParams);

                View bt_close = bottomSheetDialog.findViewById(R.id.bt_close);
                DialogUtil.showDialogOnClick(bottomSheetDialog, 6, bt_close, layoutParams);

            } else {
                // Index 0 is passed as the item position, and an empty option list makes get(0)
                // throw.
                AdsController.AdsCallback.playMedia(owner.callback, source, owner.history, 0, qualities.get(0).url);
            }
        }
    }

    @Override
    public void onError() {
        Toast.makeText(owner.callback.controller.context, "Error", Toast.LENGTH_SHORT).show();

    }
}
