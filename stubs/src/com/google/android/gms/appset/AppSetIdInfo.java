package com.google.android.gms.appset;

/** Stand-in for Play services app set's AppSetIdInfo (not served here): only what the app calls. */
public class AppSetIdInfo {
}
