/*
 * Dismisses the dialog whenever a button is pressed; the owner argument is ignored and not stored.
 */
package app.genres;

import android.content.DialogInterface;

public class DismissDialogListener implements DialogInterface.OnClickListener {

    public DismissDialogListener(GenresFragment owner) {
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }

}
