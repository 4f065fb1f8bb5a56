package com.takisoft.preferencex;

/** Stand-in for the PreferenceX library's SwitchPreferenceCompat (not served here): only what the app calls. */
public class SwitchPreferenceCompat {
}
