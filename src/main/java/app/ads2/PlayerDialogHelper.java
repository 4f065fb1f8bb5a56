/*
 * Binds a close view to a DialogDismissListener for the dialog and video type, then shows the
 * dialog and applies the layout params.
 */
package app.ads2;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import app.media.actions.DialogDismissListener;

public final class PlayerDialogHelper {
    public static void showDialogWithPlayerClick(Dialog dlg, int videoType, View closeBtn, WindowManager.LayoutParams lp) {
        // videoType is passed through to the listener and is not read anywhere else in this
        // method.
        closeBtn.setOnClickListener(new DialogDismissListener(dlg, videoType));
        dlg.show();
        dlg.getWindow().setAttributes(lp);
    }
}
