/*
 * One shared listener with no state; it closes whichever dialog calls it and ignores which button
 * was pressed.
 */
package app.extractor;

import android.content.DialogInterface;

/** A dialog's close button: dismisses the dialog. */
public final class CloseClickListener implements DialogInterface.OnClickListener {
    public static final CloseClickListener INSTANCE = new CloseClickListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
