/*
 * Opens SettingsActivity from a dialog button, then dismisses that dialog. The mode given at
 * construction picks a switch branch. Every branch, including default for values other than 0 and
 * 1, runs the same two steps, so mode does not change the outcome. Launches go through the static
 * startActivity helper, which logs the call and skips a null intent.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.torbetix.ui.settings.SettingsActivity;
import com.safedk.android.utils.Logger;

public final class SettingsDialogClickListener implements View.OnClickListener {
    /**
     * Any int is accepted; values other than 0 and 1 take the default branch.
     */
    public final int mode;
    public final Context context;
    public final Dialog dialog;

    /**
     * Logs through SafeDK's Logger before delegating to Context.startActivity. A null intent
     * returns right after the log line without starting anything.
     */
    public static void startActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    public SettingsDialogClickListener(Context context, Dialog dialog, int mode) {
        this.mode = mode;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                final SettingsDialogClickListener settingsDialogClickListener = this;
                Context context = settingsDialogClickListener.context;
                final Dialog dialog = settingsDialogClickListener.dialog;

                // The intent here is freshly built and never null, so the helper always reaches
                // context.startActivity before the dialog is dismissed.
                startActivity(context, new Intent(context, SettingsActivity.class));
                dialog.dismiss();
                return;
            }
            case 1: {
                final SettingsDialogClickListener settingsDialogClickListener = this;
                final Context context = settingsDialogClickListener.context;
                final Dialog dialog = settingsDialogClickListener.dialog;

                startActivity(context, new Intent(context, SettingsActivity.class));
                dialog.dismiss();
                return;
            }
            default: {
                final SettingsDialogClickListener settingsDialogClickListener = this;
                Context context = settingsDialogClickListener.context;
                final Dialog dialog = settingsDialogClickListener.dialog;

                startActivity(context, new Intent(context, SettingsActivity.class));
                dialog.dismiss();
                return;
            }
        }
    }



}
