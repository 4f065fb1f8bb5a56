/*
 * A click handler that closes one dialog. The key picks a switch branch, but every branch, and the
 * path after the switch, ends in dialog.dismiss(), so the visible result is the same for any key.
 * Some branches first read a static value (AdManager2.ActivityHolderB.FLAG,
 * ConfigConstants.ConfigKeys.FLAG, AppConstants.ColorKeys.FLAG or HomeFragment.ZERO) into a local
 * before dismissing. The key only decides which of those reads happens. Callers pass the dialog
 * and a key, and the listener keeps both for the dialog's lifetime.
 */
package app.home;

import android.app.Dialog;
import android.view.View;

import app.ads2.AdManager2;
import app.media.actions.AppConstants;
import app.media.actions.ConfigConstants;

public final class SwitchDismissListener
implements View.OnClickListener {
    /**
     * Any int is accepted, and the constructor treats every value the same way.
     */
    public final int key;
    public final Dialog dialog;

    public SwitchDismissListener(Dialog dialog, int n) {
        this.key = n;
        // The switch has only a default branch, so the dialog is stored whatever the key is.
        switch (n) {
            default: {
                this.dialog = dialog;
                return;
            }
        }
    }

    @Override
    public final void onClick(View view) {
        // Keys 2 to 28 have their own cases, 0 and 1 fall out of the switch, and anything else
        // takes default. For example, 30 or -1 goes to default, while 1 reaches the dismiss after
        // the switch.
        switch (this.key) {
            // Keys outside 0 to 28 land here, after reading the AdManager2 value.
            default: {
                Dialog dialog = this.dialog;
                int n = AdManager2.ActivityHolderB.FLAG;
                dialog.dismiss();
                return;
            }
            // Keys 25 to 28 take this same path as the default: read the AdManager2 value, then
            // dismiss.
            case 28: {
                Dialog dialog = this.dialog;
                int n = AdManager2.ActivityHolderB.FLAG;
                dialog.dismiss();
                return;
            }
            case 27: {
                Dialog dialog = this.dialog;
                int n = AdManager2.ActivityHolderB.FLAG;
                dialog.dismiss();
                return;
            }
            case 26: {
                Dialog dialog = this.dialog;
                int n = AdManager2.ActivityHolderB.FLAG;
                dialog.dismiss();
                return;
            }
            case 25: {
                Dialog dialog = this.dialog;
                int n = AdManager2.ActivityHolderB.FLAG;
                dialog.dismiss();
                return;
            }
            // Keys 23 and 24 dismiss without reading any static value.
            case 24: {
                this.dialog.dismiss();
                return;
            }
            case 23: {
                this.dialog.dismiss();
                return;
            }
            // Keys 21 and 22 read the ConfigConstants value before dismissing.
            case 22: {
                Dialog dialog = this.dialog;
                int n = ConfigConstants.ConfigKeys.FLAG;
                dialog.dismiss();
                return;
            }
            case 21: {
                Dialog dialog = this.dialog;
                int n = ConfigConstants.ConfigKeys.FLAG;
                dialog.dismiss();
                return;
            }
            // Keys 17 to 20 dismiss directly, like 23 and 24.
            case 20: {
                this.dialog.dismiss();
                return;
            }
            case 19: {
                this.dialog.dismiss();
                return;
            }
            case 18: {
                this.dialog.dismiss();
                return;
            }
            case 17: {
                this.dialog.dismiss();
                return;
            }
            // Key 16 alone reads the AppConstants value.
            case 16: {
                Dialog dialog = this.dialog;
                int n = AppConstants.ColorKeys.FLAG;
                dialog.dismiss();
                return;
            }
            // Keys 2 to 15 each read HomeFragment.ZERO and then dismiss, with identical bodies.
            case 15: {
                Dialog dialog = this.dialog;
                int n = HomeFragment.ZERO;
                dialog.dismiss();
                return;
            }
            case 14: {
                Dialog dialog = this.dialog;
                int n = HomeFragment.ZERO;
                dialog.dismiss();
                return;
            }
            case 13: {
                Dialog dialog = this.dialog;
                int n = HomeFragment.ZERO;
                dialog.dismiss();
                return;
            }
            case 12: {
                Dialog dialog = this.dialog;
                int n = HomeFragment.ZERO;
                dialog.dismiss();
                return;
            }
            case 11: {
                Dialog dialog = this.dialog;
                int n = HomeFragment.ZERO;
                dialog.dismiss();
                return;
            }
            case 10: {
                Dialog dialog = this.dialog;
                int n = HomeFragment.ZERO;
                dialog.dismiss();
                return;
            }
            case 9: {
                Dialog dialog = this.dialog;
                int n = HomeFragment.ZERO;
                dialog.dismiss();
                return;
            }
            case 8: {
                Dialog dialog = this.dialog;
                int n = HomeFragment.ZERO;
                dialog.dismiss();
                return;
            }
            case 7: {
                Dialog dialog = this.dialog;
                int n = HomeFragment.ZERO;
                dialog.dismiss();
                return;
            }
            case 6: {
                Dialog dialog = this.dialog;
                int n = HomeFragment.ZERO;
                dialog.dismiss();
                return;
            }
            case 5: {
                Dialog dialog = this.dialog;
                int n = HomeFragment.ZERO;
                dialog.dismiss();
                return;
            }
            case 4: {
                Dialog dialog = this.dialog;
                int n = HomeFragment.ZERO;
                dialog.dismiss();
                return;
            }
            case 3: {
                Dialog dialog = this.dialog;
                int n = HomeFragment.ZERO;
                dialog.dismiss();
                return;
            }
            case 2: {
                Dialog dialog = this.dialog;
                int n = HomeFragment.ZERO;
                dialog.dismiss();
                return;
            }
            // Both keys have empty cases, so control leaves the switch and reaches the dismiss
            // below.
            case 1: 
            case 0: 
        }
        // A click that comes after the dialog has closed calls dismiss() again on the same dialog.
        Dialog dialog = this.dialog;
        int n = HomeFragment.ZERO;
        dialog.dismiss();
    }
}
