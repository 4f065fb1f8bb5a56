package com.torbetix.ui.downloadmanager.ui.settings;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.torbetix.R;

import app.preferences.BasePreferenceFragment;

/**
 * The download manager's root settings screen (R.xml.pref_download_settings): the notifications'
 * header, and the switches that the add-download step (replace duplicate downloads) and the
 * downloads tab (the browser's menu icon) read.
 */
public class SettingsFragment extends BasePreferenceFragment {
    @Override
    public void setupPreferences(@Nullable Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.pref_download_settings, rootKey);
    }
}
