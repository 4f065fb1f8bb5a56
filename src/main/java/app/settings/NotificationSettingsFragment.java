/*
 * Preference screen built from pref_notification. A click on the sound preference goes to
 * DispatchCallback, which gets this fragment and the download settings. The launcher registered
 * when the fragment is constructed receives the sound picker's result and saves the picked uri
 * under the sound key.
 */
package app.settings;

import android.app.Activity;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.preference.PreferenceManager;

import com.torbetix.R;

import app.downloads.DownloadSettings;
import app.player.subtitles.DispatchCallback;
import app.preferences.BasePreferenceFragment;

/**
 * The download notifications' settings (R.xml.pref_notification), a screen of the download manager's
 * settings: the sound preference opens the system's sound picker (DispatchCallback kind 20), and the
 * picked sound is saved, an empty string standing for silence.
 */
public class NotificationSettingsFragment extends BasePreferenceFragment {
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment is started.
     */
    public final ActivityResultLauncher<Intent> ringtonePickerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // A cancelled pick or a result with no data leaves the saved sound unchanged.
                if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
                    return;
                }
                // The picker returns a null uri when no sound is chosen.
                Uri uri = result.getData().getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
                // Written to the default SharedPreferences with apply, so readers of those
                // preferences see the change at once while the disk write happens later.
                PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
                        .putString(getString(R.string.pref_key_notify_sound), uri == null ? "" : uri.toString()).apply();
            });

    @Override
    public void setupPreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.pref_notification, rootKey);
        // The sound key must exist in pref_notification; otherwise findPreference returns null and
        // this call throws.
        findPreference(getString(R.string.pref_key_notify_sound))
                .setOnPreferenceClickListener(new DispatchCallback(this, DownloadSettings.getPreferences(requireContext())));
    }
}
