package com.google.android.gms.appset;

/** Stand-in for Play services app set's AppSetIdInfo (not served here): a type only. */
public final class AppSetIdInfo {
    private AppSetIdInfo() {}
}
