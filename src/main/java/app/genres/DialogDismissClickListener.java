/*
 * Closes whichever dialog it is attached to, for any button index; the fragment passed to the
 * constructor is not stored.
 */
package app.genres;

import android.content.DialogInterface;

/**
 * Dismisses the dialog on click.
 */
public
class DialogDismissClickListener implements DialogInterface.OnClickListener {
   public
   DialogDismissClickListener(GenresGridFragment fragment) {
   }

   @Override
   public
   void onClick(DialogInterface dialogInterface, int i) {
      dialogInterface.dismiss();
   }
}
