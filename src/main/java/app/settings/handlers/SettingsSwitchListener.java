/*
 * Writes the state of a settings switch to shared preferences, with the mode given at construction
 * picking the boolean key. The keys cover autoplay, extensions, software extensions and Wi-Fi,
 * and, for mode 4 and any other value, push notifications. Each write uses apply(), which saves
 * asynchronously, so the switch callback does not block on disk. The push-notification branch also
 * passes a topic and a flag of 1 or 0 to a FirebaseMessaging task, matching the checked state.
 */
package app.settings.handlers;

import android.widget.CompoundButton;

import com.torbetix.ui.settings.SettingsConstants;
import com.google.firebase.messaging.FirebaseMessaging;

public final class SettingsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    // Selects which preference this switch controls
    public final int mode;
    /**
     * Every branch writes through this fragment's preference editor.
     */
    public final SettingsConstants fragment;

    public SettingsSwitchListener(SettingsConstants settingsFragment, int mode) {
        this.mode = mode;
        fragment = settingsFragment;
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        switch (mode) {
            case 0: {
                final SettingsConstants settingsFragment = fragment;
                // Both arms store the new checked state, so the stored value always equals
                // isChecked; for example, unchecking writes false.
                if (isChecked) {
                    settingsFragment.sharedPreferencesEditor.putBoolean("autoplay_check", true).apply();
                } else {
                    settingsFragment.sharedPreferencesEditor.putBoolean("autoplay_check", false).apply();
                }
                return;
            }
            case 1: {
                final SettingsConstants settingsFragment = fragment;
                // Same pattern as above: the extension preference mirrors isChecked.
                if (isChecked) {
                    settingsFragment.sharedPreferencesEditor.putBoolean("enable_extentions", true).apply();
                } else {
                    settingsFragment.sharedPreferencesEditor.putBoolean("enable_extentions", false).apply();
                }
                return;
            }
            case 2: {
                final SettingsConstants settingsFragment = fragment;
                if (isChecked) {
                    settingsFragment.sharedPreferencesEditor.putBoolean("enable_software_extentions", true).apply();
                } else {
                    settingsFragment.sharedPreferencesEditor.putBoolean("enable_software_extentions", false).apply();
                }
                return;
            }
            case 3: {
                final SettingsConstants settingsFragment = fragment;
                // The Wi-Fi preference mirrors isChecked in the same way.
                if (isChecked) {
                    settingsFragment.sharedPreferencesEditor.putBoolean("wifi_check", true).apply();
                } else {
                    settingsFragment.sharedPreferencesEditor.putBoolean("wifi_check", false).apply();
                }
                return;
            }
            default: {
                final SettingsConstants settingsFragment = fragment;
                // In each arm the preference is written before the messaging call, so the stored
                // value is already updated if that call throws.
                if (isChecked) {
                    settingsFragment.sharedPreferencesEditor.putBoolean("switch_push_notification", true).apply();
                    // Checked passes 1 with the "/topics/all" topic; the unchecked arm below
                    // passes 0 with the same topic.
                    FirebaseMessaging.c().j.onSuccessTask(new com.google.firebase.messaging.c_2("/topics/all", 1));
                } else {
                    settingsFragment.sharedPreferencesEditor.putBoolean("switch_push_notification", false).apply();
                    FirebaseMessaging.c().j.onSuccessTask(new com.google.firebase.messaging.c_2("/topics/all", 0));
                }
                return;
            }
        }
    }
}
