/*
 * Receives resolved quality options for one source item and decides how the user picks a stream.
 * When the resolver reports a choice, the option labels fill a themed alert list, and its clicks
 * go to an option listener carrying the source, history and index. Otherwise, with the player
 * chooser setting at 1, a full-width bottom sheet offers external players. With any other setting,
 * the first option's url plays directly. A resolver failure and a null choice list each show a
 * short toast.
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
import com.torbetix.data.local.entity.History;

import java.util.ArrayList;

import app.ads2.AlertDialogs;
import app.ads2.DialogUtil;
import app.ads2.OptionClickListener;
import app.media.actions.ActionClickListener;
import plans.PlansResponse;
import resolver.LinkResolver.DownloadItemHolder;
import quality.QualityOption;

public class QualityPickerCallback implements DownloadItemHolder {
    public final PlansResponse source;
    public final History history;
    /**
     * The index is carried through to every listener and to the direct play call, alongside the
     * history entry.
     */
    public final int index;
    public final AdsController.AdsCallback.AdsItemHolder parent;

    public QualityPickerCallback(AdsController.AdsCallback.AdsItemHolder parent, PlansResponse source, History history, int index) {
        this.parent = parent;
        this.source = source;
        this.history = history;
        this.index = index;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean isChoices) {
        // A true flag lists every option for the user to pick, while false skips the list and goes
        // to the player sheet or to direct playback.
        if (isChoices) {
            if (qualities != null) {
                // Labels are copied in list order, so the dialog's click index is also the index
                // into qualities.
                CharSequence[] items = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    items[i] = qualities.get(i).quality;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(parent.callback.controller.context, R.style.MyAlertDialogTheme);
                AlertDialogs.setupDialog(parent.callback.controller.context, R.string.select_qualities, builder, true);
                builder.setItems(items, new OptionClickListener(this, qualities, source, history, index));
                builder.show();
            } else {
                Toast.makeText(parent.callback.controller.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Only the choice branch checks qualities for null, so on this path the list must be
            // non-null.
            if (parent.callback.controller.settings.getSettings().getPlayerChooserEnabled() == 1) {
                Dialog bottomSheetDialog = new Dialog(parent.callback.controller.context);
                WindowManager.LayoutParams layoutParams = com.applovin.exoplayer2.a.x_2.a(0, com.applovin.exoplayer2.a.w_2.a(bottomSheetDialog, 1, R.layout.dialog_bottom_stream, false));
                com.applovin.exoplayer2.a.d0_2.a(bottomSheetDialog, layoutParams);
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                LinearLayout vlcLayout = bottomSheetDialog.findViewById(R.id.vlc);
                LinearLayout mxLayout = bottomSheetDialog.findViewById(R.id.mxPlayer);
                LinearLayout easyPlex = bottomSheetDialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = bottomSheetDialog.findViewById(R.id.webCast);

                // Codes 0, 1 and 2 map to the vlc, mxPlayer and webCast rows. The easyplexPlayer
                // row has its own listener, which also carries history and index.
                // The sheet's external players are QualitySelectionCallback's, on this row.
                QualitySelectionCallback sheet = new QualitySelectionCallback(parent, source, history, index);
                vlcLayout.setOnClickListener(new QualityOptionClickListener2(sheet, qualities, source, bottomSheetDialog, 0));
                mxLayout.setOnClickListener(new QualityOptionClickListener2(sheet, qualities, source, bottomSheetDialog, 1));

                webCast.setOnClickListener(new QualityOptionClickListener2(sheet, qualities, source, bottomSheetDialog, 2));
                // The easyplexPlayer row is handled through ActionClickListener, which gets this
                // callback itself rather than the sheet object built above.
                easyPlex.setOnClickListener(new ActionClickListener(this, source, history, index, qualities, bottomSheetDialog));
                bottomSheetDialog.show();
                bottomSheetDialog.getWindow().setAttributes(layoutParams);

                View bt_close = bottomSheetDialog.findViewById(R.id.bt_close);
                // The close button and the same layout params are handed to DialogUtil along with
                // the dialog.
                DialogUtil.showDialogOnClick(bottomSheetDialog, 4, bt_close, layoutParams);

            } else {
                // With no chooser, the first option plays at once, so an empty list makes get(0)
                // throw here.
                AdsController.AdsCallback.playMedia(parent.callback, source, history, index, qualities.get(0).url);
            }
        }
    }

    @Override
    public void onError() {
        // A resolver failure only shows this toast; no dialog opens and nothing plays.
        Toast.makeText(parent.callback.controller.context, "Error", Toast.LENGTH_SHORT).show();

    }
}
