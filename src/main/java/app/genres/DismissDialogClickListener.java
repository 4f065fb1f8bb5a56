/*
 * Dialog button handler that only dismisses the dialog; the GenresFragment passed in is not kept.
 */
package app.genres;

import android.content.DialogInterface;

public class DismissDialogClickListener implements DialogInterface.OnClickListener {

    public DismissDialogClickListener(GenresFragment owner) {
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }

}
