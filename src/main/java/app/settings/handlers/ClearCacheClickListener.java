/*
 * Handles a click on a confirmation button in the settings screen. The mode fixed at construction
 * picks what to wipe: 0 clears history, 1 clears My List, and any other value clears the app
 * cache. Each branch then shows a short toast and dismisses the dialog it was given.
 */
package app.settings.handlers;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.torbetix.R;
import com.torbetix.ui.settings.SettingsActivity;

import java.util.Objects;

public final class ClearCacheClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public final  SettingsActivity settingsActivity;
    public final int mode;

    /**
     * The int argument becomes the immutable mode, so one listener instance always performs the
     * same clear action.
     */
    public ClearCacheClickListener(SettingsActivity settingsActivity, Dialog dialog, int i) {
        this.mode = i;
        this.settingsActivity = settingsActivity;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:

                SettingsActivity ac = this.settingsActivity;
                Dialog dialog = this.dialog;
                ac.history.clearHistory();
                Toast.makeText(ac, R.string.history_cleared, Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                return;

            case 1:

                SettingsActivity ac2 = this.settingsActivity;
                Dialog dialog2 = this.dialog;
                ac2.history.clearMyList();
                Toast.makeText(ac2, "My List has been cleared !", Toast.LENGTH_SHORT).show();
                dialog2.dismiss();
                return;

            default:


                SettingsActivity ac3 = this.settingsActivity;
                Dialog dialog3 = this.dialog;
                int i = SettingsActivity.flag;
                // If the listener was built without an activity, this throws NullPointerException
                // before clearAppCache runs.
                Objects.requireNonNull(ac3);
                SettingsActivity.clearAppCache(ac3);
                Toast.makeText(ac3, "The App cache has been cleared !", Toast.LENGTH_SHORT).show();
                dialog3.dismiss();
        }
    }
}
