/*
 * A click listener that closes the Dialog it was built with. Every case of onClick, default
 * included, makes the same dismiss call and returns. The mode value therefore changes nothing
 * about the result; it is only stored.
 */
package app.playback.listeners;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    /**
     * Stored as given by the creator. Any int is accepted, including values past 28, which fall to
     * default and behave the same way.
     */
    public final int mode;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        // Cases 0 through 28 and default all dismiss and return, so a new mode value needs no new
        // case to work.
        switch (this.mode) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            case 2:
                this.dialog.dismiss();
                return;
            case 3:
                this.dialog.dismiss();
                return;
            case 4:
                this.dialog.dismiss();
                return;
            case 5:
                this.dialog.dismiss();
                return;
            case 6:
                this.dialog.dismiss();
                return;
            case 7:
                this.dialog.dismiss();
                return;
            case 8:
                this.dialog.dismiss();
                return;
            case 9:
                this.dialog.dismiss();
                return;
            case 10:
                this.dialog.dismiss();
                return;
            case 11:
                this.dialog.dismiss();
                return;
            case 12:
                this.dialog.dismiss();
                return;
            case 13:
                this.dialog.dismiss();
                return;
            case 14:
                this.dialog.dismiss();
                return;
            case 15:
                this.dialog.dismiss();
                return;
            case 16:
                this.dialog.dismiss();
                return;
            case 17:
                this.dialog.dismiss();
                return;
            case 18:
                this.dialog.dismiss();
                return;
            case 19:
                this.dialog.dismiss();
                return;
            case 20:
                this.dialog.dismiss();
                return;
            case 21:
                this.dialog.dismiss();
                return;
            case 22:
                this.dialog.dismiss();
                return;
            case 23:
                this.dialog.dismiss();
                return;
            case 24:
                this.dialog.dismiss();
                return;
            case 25:
                this.dialog.dismiss();
                return;
            case 26:
                this.dialog.dismiss();
                return;
            case 27:
                this.dialog.dismiss();
                return;
            case 28:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }

    /**
     * mode is stored as given. The switch has only a default branch, so dialog is assigned for
     * every value of i.
     */
    public DismissDialogClickListener(Dialog dialog, int i) {
        this.mode = i;
        switch (i) {
            default:
                this.dialog = dialog;
                return;
        }
    }
}
