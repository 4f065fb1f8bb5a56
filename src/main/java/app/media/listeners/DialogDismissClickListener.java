/*
 * Dismisses a dialog when a view is clicked. The kind value stored at construction selects a
 * switch branch, but every branch, the default included, makes the same dismiss() call. Every
 * instance therefore behaves the same whatever kind it was given.
 */
package app.media.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
   /**
    * Only the switch in onClick reads this value. Values 0 to 28, and any value outside that
    * range, all end in dismiss(), so kind 24 and kind 99 act alike.
    */
   public final int kind;
   /**
    * This field is final and set once in the constructor. A null dialog throws
    * NullPointerException on the first click, not at construction.
    */
   public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0:
                this.dialog.dismiss();
                break;
            case 1:
                this.dialog.dismiss();
                break;
            case 2:
                this.dialog.dismiss();
                break;
            case 3:
                this.dialog.dismiss();
                break;
            case 4:
                this.dialog.dismiss();
                break;
            case 5:
                this.dialog.dismiss();
                break;
            case 6:
                this.dialog.dismiss();
                break;
            case 7:
                this.dialog.dismiss();
                break;
            case 8:
                this.dialog.dismiss();
                break;
            case 9:
                this.dialog.dismiss();
                break;
            case 10:
                this.dialog.dismiss();
                break;
            case 11:
                this.dialog.dismiss();
                break;
            case 12:
                this.dialog.dismiss();
                break;
            case 13:
                this.dialog.dismiss();
                break;
            case 14:
                this.dialog.dismiss();
                break;
            case 15:
                this.dialog.dismiss();
                break;
            case 16:
                this.dialog.dismiss();
                break;
            case 17:
                this.dialog.dismiss();
                break;
            case 18:
                this.dialog.dismiss();
                break;
            case 19:
                this.dialog.dismiss();
                break;
            case 20:
                this.dialog.dismiss();
                break;
            case 21:
                this.dialog.dismiss();
                break;
            case 22:
                this.dialog.dismiss();
                break;
            case 23:
                this.dialog.dismiss();
                break;
            case 24:
                this.dialog.dismiss();
                break;
            case 25:
                this.dialog.dismiss();
                break;
            case 26:
                this.dialog.dismiss();
                break;
            case 27:
                this.dialog.dismiss();
                break;
            case 28:
                this.dialog.dismiss();
                break;
            // Negative kinds and any value above 28 land here.
            default:
                this.dialog.dismiss();
        }

    }

    public DialogDismissClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        // The switch has only a default label, so the final dialog field is assigned whatever the
        // kind is, as Java requires.
        switch(this.kind) {
            default:
                this.dialog = dialog;
        }
    }

}
