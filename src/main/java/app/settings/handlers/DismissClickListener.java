/*
 * Closes the stored dialog when a view is clicked, whatever mode the listener was built with. Each
 * of the cases 0 through 28, and the default branch, ends in a call to dismiss. The cases differ
 * only in which static field, if any, they read into a local first, so the modes fall into groups
 * by the class whose field is read. Every branch returns or ends right after dismissing, so no
 * case runs into the next.
 */
package app.settings.handlers;

import android.app.Dialog;
import android.view.View;

import com.torbetix.ui.settings.SettingsActivity;
import com.torbetix.ui.settings.SettingsConstants;
import com.torbetix.ui.streaming.StreamingetailsActivity;

import app.playback.listeners.SettingsDialogs;

public final class DismissClickListener implements View.OnClickListener {
    /**
     * This is the dialog the listener closes. It must be non-null, or every branch of onClick
     * throws NullPointerException at dismiss.
     */
    public final Dialog dialog;

    /**
     * Set once in the constructor and never changed. onClick uses it only to choose a branch, and
     * every branch ends in the same dismiss.
     */
    public final int mode;

    /**
     * The switch has only a default arm, so the dialog is stored for every mode value, including
     * negative values and values above 28. The final field is assigned exactly once on that path.
     */
    public DismissClickListener(Dialog dialog, int i) {
        this.mode = i;
        switch (i) {
            default:
                this.dialog = dialog;
                return;
        }
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            // Modes 0 through 5 read the flag field of SettingsActivity into a local before
            // dismissing.
            case 0:


                Dialog dialog = this.dialog;
                int i = SettingsActivity.flag;
                dialog.dismiss();
                return;
            case 1:


                Dialog dialog2 = this.dialog;
                int i2 = SettingsActivity.flag;
                dialog2.dismiss();
                return;
            case 2:

                Dialog dialog3 = this.dialog;
                int i3 = SettingsActivity.flag;
                dialog3.dismiss();
                return;
            case 3:
                Dialog dialog4 = this.dialog;
                int i4 = SettingsActivity.flag;
                dialog4.dismiss();
                return;
            case 4:
                Dialog dialog5 = this.dialog;
                int i5 = SettingsActivity.flag;
                dialog5.dismiss();
                return;
            case 5:
                Dialog dialog6 = this.dialog;
                int i6 = SettingsActivity.flag;
                dialog6.dismiss();
                return;
            // Modes 6 through 13 read the flag field of SettingsConstants instead.
            case 6:
                Dialog dialog7 = this.dialog;
                int i7 = SettingsConstants.flag;
                dialog7.dismiss();
                return;
            case 7:
                Dialog dialog8 = this.dialog;
                int i8 = SettingsConstants.flag;
                dialog8.dismiss();
                return;
            case 8:
                Dialog dialog9 = this.dialog;
                int i9 = SettingsConstants.flag;
                dialog9.dismiss();
                return;
            case 9:
                Dialog dialog10 = this.dialog;
                int i10 = SettingsConstants.flag;
                dialog10.dismiss();
                return;
            case 10:
                Dialog dialog11 = this.dialog;
                int i11 = SettingsConstants.flag;
                dialog11.dismiss();
                return;
            case 11:
                Dialog dialog12 = this.dialog;
                int i12 = SettingsConstants.flag;
                dialog12.dismiss();
                return;
            case 12:
                Dialog dialog13 = this.dialog;
                int i13 = SettingsConstants.flag;
                dialog13.dismiss();
                return;
            case 13:
                Dialog dialog14 = this.dialog;
                int i14 = SettingsConstants.flag;
                dialog14.dismiss();
                return;
            // Modes 14 through 18 read NO_FLAGS from StreamingetailsActivity.
            case 14:
                Dialog dialog15 = this.dialog;
                int i15 = StreamingetailsActivity.NO_FLAGS;
                dialog15.dismiss();
                return;
            case 15:
                Dialog dialog16 = this.dialog;
                int i16 = StreamingetailsActivity.NO_FLAGS;
                dialog16.dismiss();
                return;
            case 16:
                Dialog dialog17 = this.dialog;
                int i17 = StreamingetailsActivity.NO_FLAGS;
                dialog17.dismiss();
                return;
            case 17:
                Dialog dialog18 = this.dialog;
                int i18 = StreamingetailsActivity.NO_FLAGS;
                dialog18.dismiss();
                return;
            case 18:
                Dialog dialog19 = this.dialog;
                int i19 = StreamingetailsActivity.NO_FLAGS;
                dialog19.dismiss();
                return;
            // Modes 19 through 21 read the flag of the nested
            // SettingsDialogs.SettingsDialogListener class.
            case 19:
                Dialog dialog20 = this.dialog;
                int i20 = SettingsDialogs.SettingsDialogListener.flag;
                dialog20.dismiss();
                return;
            case 20:
                Dialog dialog21 = this.dialog;
                int i21 = SettingsDialogs.SettingsDialogListener.flag;
                dialog21.dismiss();
                return;
            case 21:
                Dialog dialog22 = this.dialog;
                int i22 = SettingsDialogs.SettingsDialogListener.flag;
                dialog22.dismiss();
                return;
            // From mode 22 on, no field is read and the dialog is dismissed directly.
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
            // Any mode outside 0 through 28 lands here and still dismisses, so an unexpected mode
            // value does not leave the dialog open.
            default:
                this.dialog.dismiss();
        }
    }
}
