package com.safedk.android.internal.special;

import com.applovin.mediation.ads.MaxAdView;

/** Stand-in for SafeDK's SpecialsBridge hook (not served here): destroys the banner as the app asked. */
public final class SpecialsBridge {
    private SpecialsBridge() {}

    public static void maxAdViewDestroy(MaxAdView view) {
        view.destroy();
    }
}
