package com.google.android.gms.cast.framework;

import android.content.Context;

/**
 * Stand-in for Google Cast's OptionsProvider (not served here): the app's class named in the manifest
 * meta-data {@link #METADATA_KEY}, which CastContext asks for its options when it is first made.
 */
public interface OptionsProvider {
    String METADATA_KEY = "com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME";

    CastOptions getCastOptions(Context context);
}
