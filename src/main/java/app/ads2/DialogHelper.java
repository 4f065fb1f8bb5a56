/*
 * Attaches a DismissClickListener built from the dialog and i to the view. It then shows the
 * dialog and applies the given layout params to its window.
 */
package app.ads2;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import app.settings.handlers.DismissClickListener;

public final class DialogHelper {
    public static void showWithCloseButton(Dialog dialog, int i, View view, WindowManager.LayoutParams layoutParams) {
        view.setOnClickListener(new DismissClickListener(dialog, i));
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }
}
