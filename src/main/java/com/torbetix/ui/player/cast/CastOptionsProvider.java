package com.torbetix.ui.player.cast;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;

/** The cast options named in the manifest: sessions start Cast's default media receiver. */
public class CastOptionsProvider implements OptionsProvider {
    /** Cast's own id of its default media receiver. */
    static final String DEFAULT_MEDIA_RECEIVER_APPLICATION_ID = "CC1AD845";

    @Override
    public CastOptions getCastOptions(Context context) {
        return new CastOptions.Builder().setReceiverApplicationId(DEFAULT_MEDIA_RECEIVER_APPLICATION_ID).build();
    }
}
