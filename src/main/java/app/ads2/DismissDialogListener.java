/*
 * Closes a dialog on click. The constructor stores the dialog and a kind, and onClick dismisses
 * that dialog in every case from 0 to 21 and in default, so the kind never changes the outcome.
 */
package app.ads2;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener implements android.view.View.OnClickListener {

    public final int kind;
    public final android.app.Dialog dialog;

    @Override
    public void onClick(android.view.View v) {
        // dismiss, unlike hide, fires the dialog's OnDismissListener; for the comments dialog that
        // is what removes its LiveData observer.
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
                android.app.Dialog d0 = this.dialog;
                d0.dismiss();
                break;
            case 4:
            case 5:
            case 6:
                this.dialog.dismiss();
                break;
            case 7:
                android.app.Dialog d7 = this.dialog;
                d7.dismiss();
                break;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
                android.app.Dialog d8 = this.dialog;
                d8.dismiss();
                break;
            case 15:
            case 16:
            case 17:
                this.dialog.dismiss();
                break;
            case 18:
                android.app.Dialog d18 = this.dialog;
                d18.dismiss();
                break;
            case 19:
            case 20:
            case 21:
                this.dialog.dismiss();
                break;
            default:
                android.app.Dialog d22 = this.dialog;
                d22.dismiss();
                break;
        }
    }

    /**
     * The switch has only a default branch, so the dialog is assigned for every kind.
     */
    public DismissDialogListener(android.app.Dialog dialog, int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                this.dialog = dialog;
                break;
        }
    }
}
