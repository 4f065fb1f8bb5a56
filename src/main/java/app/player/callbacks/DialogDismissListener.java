/*
 * Reacts to a dialog being dismissed in one of two ways, chosen by the constructor used: for the
 * player it clears the player's bottomSheetDialog reference, and for the crash report dialog it
 * finishes that activity.
 */
package app.player.callbacks;

import android.app.Activity;
import android.content.DialogInterface;

import com.torbetix.ui.player.activities.EasyPlexMainPlayer;

import org.acra.dialog.CrashReportDialog;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
        /**
         * Set only by the constructors, 0 for the player and 1 for the crash dialog; any value
         * other than 0 takes the default branch.
         */
        public final int kind;
        public final Object target;
        public DialogDismissListener(EasyPlexMainPlayer player) {
            kind = 0;
            this.target = player;
        }
        public DialogDismissListener(CrashReportDialog dialog) {
            kind = 1;
            this.target = dialog;
        }
        @Override
        public void onDismiss(DialogInterface dialogInterface) {
            switch (kind) {
                case 0:
                    ((EasyPlexMainPlayer) target).bottomSheetDialog = null;
                    return;
                default:
                    // Closes the crash report screen once its dialog is dismissed
                    Activity dialog = (CrashReportDialog) target;
                    dialog.finish();
                    return;
            }
        }
    }
