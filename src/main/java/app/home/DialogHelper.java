/*
 * Shows the dialog, applies the given window attributes to its window, and returns the view with
 * the given id from the dialog's content.
 */
package app.home;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

public final class DialogHelper {
    public static View showDialogAndFind(Dialog dialog, WindowManager.LayoutParams attributes, int id) {
        dialog.show();
        dialog.getWindow().setAttributes(attributes);
        return dialog.findViewById(id);
    }
}
