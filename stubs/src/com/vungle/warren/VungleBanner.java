package com.vungle.warren;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the Vungle SDK's VungleBanner (not served here): an empty banner view. */
public class VungleBanner extends FrameLayout {
    public VungleBanner(Context context) {
        super(context);
    }

    public void destroyAd() {
    }
}
