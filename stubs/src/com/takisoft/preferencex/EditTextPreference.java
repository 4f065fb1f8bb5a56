package com.takisoft.preferencex;

/** Stand-in for the PreferenceX library's EditTextPreference (not served here): only what the app calls. */
public class EditTextPreference {
}
