/*
 * Attaches to a settings row a click listener built from the activity and the integer i.
 */
package app.settings.handlers;

import android.widget.LinearLayout;

import com.torbetix.ui.settings.SettingsActivity;

public final class SettingsClickBinder {
    public static void bindClick(SettingsActivity settingsActivity, int i, LinearLayout linearLayout) {
        linearLayout.setOnClickListener(new AdLoaderHelper(settingsActivity, i));
    }
}
