/*
 * Saves the option picked in a settings choice dialog under a preference key chosen by type, then
 * refreshes that setting's summary label and closes the dialog. Type 0 sets the subtitle
 * background, 1 the subtitle size, and any other value the player aspect ratio.
 */
package app.settings.handlers;

import android.content.DialogInterface;

import com.torbetix.R;
import com.torbetix.ui.settings.SettingsConstants;

import java.util.ArrayList;

public final class SettingsChoiceListener2 implements DialogInterface.OnClickListener {
    public final int type;
    /**
     * Must hold the choices in the same order as the dialog items, because which is used directly
     * as an index into it.
     */
    public final ArrayList options;
    public final SettingsConstants settings;

    public SettingsChoiceListener2(SettingsConstants settings, ArrayList options, int type) {
        this.type = type;
        this.settings = settings;
        this.options = options;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.type) {
            case 0:
                SettingsConstants settingsConstants = this.settings;
                ArrayList arrayList = this.options;
                // apply() updates the in-memory preferences at once, so the read for the label
                // already sees the new choice.
                settingsConstants.editor.putString("subs_background", (String) arrayList.get(which)).apply();
                settingsConstants.preferences.getString("subs_background", "Transparent");
                // The fallback Transparent is only used when the key is absent.
                settingsConstants.binding.subsBackgroundValue.setText(String.format(settingsConstants.getString(R.string.current_color), settingsConstants.preferences.getString("subs_background", "Transparent")));
                dialog.dismiss();
                return;
            case 1:
                SettingsConstants settingsConstants2 = this.settings;
                ArrayList arrayList2 = this.options;
                settingsConstants2.editor.putString("subs_size", (String) arrayList2.get(which)).apply();
                settingsConstants2.preferences.getString("subs_size", "16f");
                // The label shows the chosen size string as stored, for example 16f.
                settingsConstants2.binding.subsSizeValue.setText(String.format(settingsConstants2.getString(R.string.current_subtitle), settingsConstants2.preferences.getString("subs_size", "16f")));
                dialog.dismiss();
                return;
            default:
                SettingsConstants settingsConstants3 = this.settings;
                ArrayList arrayList3 = this.options;
                settingsConstants3.editor.putString("player_aspect_ratio", (String) arrayList3.get(which)).apply();
                settingsConstants3.preferences.getString("player_aspect_ratio", "default");
                // Aspect ratio falls back to default when nothing is stored.
                settingsConstants3.binding.aspectRatioValue.setText(String.format(settingsConstants3.getString(R.string.current_aspect_ratio), settingsConstants3.preferences.getString("player_aspect_ratio", "default")));
                dialog.dismiss();
                return;
        }
    }
}
