/*
 * Binds a dismiss listener to a dialog's close view, then shows the dialog and applies the given
 * window layout.
 */
package app.ads2;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import app.home.SwitchDismissListener;

public final class DialogClickHelper {
    public static void showDialogWithClick(Dialog dlg, int videoType, View closeBtn, WindowManager.LayoutParams lp) {
        // SwitchDismissListener receives both the dialog and the video type code.
        closeBtn.setOnClickListener(new SwitchDismissListener(dlg, videoType));
        dlg.show();
        // The attributes are set on the window after show, as the final step.
        dlg.getWindow().setAttributes(lp);
    }
}
