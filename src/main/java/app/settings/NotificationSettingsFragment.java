package app.settings;

import android.app.Activity;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;

import com.torbetix.R;

import app.downloads.DownloadSettings;
import app.player.subtitles.DispatchCallback;

/**
 * The download notifications' settings: the sound preference opens the system's sound picker
 * (DispatchCallback kind 20), and the picked sound is saved, an empty string standing for silence.
 */
public class NotificationSettingsFragment extends PreferenceFragmentCompat {
    public static final int DEFAULT_FLAGS = 0;

    public final ActivityResultLauncher<Intent> ringtonePickerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
                    return;
                }
                Uri uri = result.getData().getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
                PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
                        .putString(getString(R.string.pref_key_notify_sound), uri == null ? "" : uri.toString()).apply();
            });

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(requireContext());
        Preference sound = new Preference(requireContext());
        sound.setKey(getString(R.string.pref_key_notify_sound));
        sound.setTitle(R.string.pref_notify_sound_title);
        sound.setOnPreferenceClickListener(new DispatchCallback(this, DownloadSettings.getPreferences(requireContext())));
        screen.addPreference(sound);
        setPreferenceScreen(screen);
    }
}
