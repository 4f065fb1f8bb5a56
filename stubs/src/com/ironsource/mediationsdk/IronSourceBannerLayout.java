package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.FrameLayout;
import com.ironsource.mediationsdk.sdk.BannerListener;

/** Stand-in for the ironSource SDK's IronSourceBannerLayout (not served here): an empty banner whose load reports loaded. */
public class IronSourceBannerLayout extends FrameLayout {
    private BannerListener listener;

    public IronSourceBannerLayout(Activity activity) {
        super(activity);
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }

    public void removeBannerListener() {
        listener = null;
    }

    void loaded() {
        if (listener != null) {
            listener.onBannerAdLoaded();
        }
    }
}
