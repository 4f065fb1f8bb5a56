/*
 * Shows the dialog and then sets the given layout params on its window, in that order.
 */
package app.ads2;

import android.app.Dialog;
import android.view.WindowManager;

public final class WindowDialogHelper {
    public static void showWithAttributes(Dialog dialog, WindowManager.LayoutParams layoutParams) {
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }
}
