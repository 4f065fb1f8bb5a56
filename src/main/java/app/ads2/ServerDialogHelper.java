/*
 * Attaches a DismissDialogClickListener for the dialog and video type to the close view, then
 * shows the dialog and applies the layout params.
 */
package app.ads2;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import app.playback.listeners.DismissDialogClickListener;

public final class ServerDialogHelper {
    public static void showDialogWithServerClick(Dialog dlg, int videoType, View closeBtn, WindowManager.LayoutParams lp) {
        // The listener receives the dialog itself, so no separate reference to it is needed.
        closeBtn.setOnClickListener(new DismissDialogClickListener(dlg, videoType));
        dlg.show();
        dlg.getWindow().setAttributes(lp);
    }
}
