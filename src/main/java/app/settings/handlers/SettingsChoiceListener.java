/*
 * Handles a pick in a list dialog. The clicked index selects a string from the options list, which
 * is saved under a preference key chosen by the mode. The matching label on the settings screen is
 * then refreshed from preferences, and the dialog is closed. Mode 0 writes subs_size and updates
 * the subtitle text, mode 1 writes player_aspect_ratio and updates the aspect-ratio text, and any
 * other mode writes subs_background and updates the colour text.
 */
package app.settings.handlers;

import android.content.DialogInterface;

import com.torbetix.R;
import com.torbetix.ui.settings.SettingsActivity;

import java.util.ArrayList;

public final  class SettingsChoiceListener implements DialogInterface.OnClickListener {
    public final ArrayList options;

    public final SettingsActivity activity;

    public final int mode;

    public SettingsChoiceListener(SettingsActivity settingsActivity, ArrayList arrayList, int i) {
        this.mode = i;
        this.activity = settingsActivity;
        this.options = arrayList;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                SettingsActivity settingsActivity = this.activity;
                ArrayList arrayList = this.options;

                settingsActivity.editor.putString("subs_size", (String) arrayList.get(i)).apply();
                settingsActivity.prefs.getString("subs_size", "16f");

                // The label is rebuilt by formatting the current_subtitle resource with the stored
                // value. For options "12f", "16f", "20f" and a click on item 2, "20f" is saved and
                // shown; the default "16f" is used only when the key is absent.
                settingsActivity.binding.subtitleText.setText(String.format(
                        settingsActivity.getString(R.string.current_subtitle),
                        settingsActivity.prefs.getString("subs_size", "16f")));

                dialogInterface.dismiss();
                return;
            case 1:
                SettingsActivity settingsActivity2 = this.activity;
                ArrayList arrayList2 = this.options;
                settingsActivity2.editor.putString("player_aspect_ratio", (String) arrayList2.get(i)).apply();
                settingsActivity2.prefs.getString("player_aspect_ratio", "default");
                settingsActivity2.binding.aspectRatioText.setText(String.format(
                        settingsActivity2.getString(R.string.current_aspect_ratio),
                        settingsActivity2.prefs.getString("player_aspect_ratio", "default")));
                dialogInterface.dismiss();
                return;

            default:
                SettingsActivity settingsActivity3 = this.activity;
                ArrayList arrayList3 = this.options;


                settingsActivity3.editor.putString("subs_background", (String) arrayList3.get(i)).apply();
                settingsActivity3.prefs.getString("subs_background", "Transparent");

                // The "Transparent" default shows only when subs_background has no stored value.
                settingsActivity3.binding.colorText.setText(String.format(
                        settingsActivity3.getString(R.string.current_color),
                        settingsActivity3.prefs.getString("subs_background", "Transparent")));
                dialogInterface.dismiss();
        }
    }
}
