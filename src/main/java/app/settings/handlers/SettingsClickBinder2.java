/*
 * Attaches a SettingsClickListener, built from the given fragment and mode, as the click handler
 * of a LinearLayout.
 */
package app.settings.handlers;

import android.widget.LinearLayout;

import com.torbetix.ui.settings.SettingsConstants;

public final class SettingsClickBinder2 {
    public static void bindClickListener(SettingsConstants fragment, int mode, LinearLayout linearLayout) {
        linearLayout.setOnClickListener(new SettingsClickListener(fragment, mode));
    }
}
