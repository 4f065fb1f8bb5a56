/*
 * Dismisses the dialog for any clicked button index, ignoring the fragment given to its
 * constructor and keeping no state.
 */
package app.genres;

import android.content.DialogInterface;

public class DialogDismissListener implements DialogInterface.OnClickListener {
    public DialogDismissListener(GenresGridFragment fragment) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
