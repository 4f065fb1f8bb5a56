package com.torbetix.ui.downloadmanager.ui.settings;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.torbetix.R;

import app.ads2.SwitchObserver;

/**
 * The download manager's settings, opened from the downloads tab's menu: the root screen
 * (SettingsFragment) and, in its place, the sub-screen a header opens (the notifications'
 * NotificationSettingsFragment). The title view shows the title of the screen shown (SwitchObserver
 * kind 3).
 */
public class SettingsActivity extends AppCompatActivity implements PreferenceFragmentCompat.OnPreferenceStartFragmentCallback {
    public TextView titleView;
    public final MutableLiveData<String> title = new MutableLiveData<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_settings);
        titleView = findViewById(R.id.settings_title);
        title.observe(this, new SwitchObserver(this));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.settings_container, new SettingsFragment()).commit();
        }
        String savedTitle = savedInstanceState == null ? null : savedInstanceState.getString("title");
        title.setValue(savedTitle != null ? savedTitle : getString(R.string.settings));
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                title.setValue(getString(R.string.settings));
            }
        });
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", title.getValue());
    }

    /** A header opens its screen in the root's place, under its title, and back returns to the root. */
    @Override
    public boolean onPreferenceStartFragment(@NonNull PreferenceFragmentCompat caller, @NonNull Preference pref) {
        Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), pref.getFragment());
        fragment.setArguments(pref.getExtras());
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.settings_container, fragment)
                .addToBackStack(pref.getKey())
                .commit();
        title.setValue(String.valueOf(pref.getTitle()));
        return true;
    }
}
