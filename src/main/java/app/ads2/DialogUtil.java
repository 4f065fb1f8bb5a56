/*
 * Makes a click on the view go to a dismiss listener of the given kind for the dialog, then shows
 * the dialog and applies the window layout attributes.
 */
package app.ads2;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import app.ui.browse.DialogDismissListener;

public final class DialogUtil {

    public static void showDialogOnClick(final Dialog dialog, final int kind, final View view, final WindowManager.LayoutParams attributes) {
        view.setOnClickListener(new DialogDismissListener(dialog, kind));
        dialog.show();
        dialog.getWindow().setAttributes(attributes);
    }
}
