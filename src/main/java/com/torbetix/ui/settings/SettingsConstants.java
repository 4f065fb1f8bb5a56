package com.torbetix.ui.settings;

import androidx.fragment.app.Fragment;

/**
 * The settings tab of the main screen. Only what the bottom navigation needs to show it is here
 * so far; its content comes with the settings job.
 */
public class SettingsConstants extends Fragment {
}
