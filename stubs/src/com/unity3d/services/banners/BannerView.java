/*
 * Empty banner that ignores placement and size; load reports loaded at once, where Unity Ads first
 * fetches an ad.
 */
package com.unity3d.services.banners;

import android.app.Activity;
import android.widget.FrameLayout;

/** Stand-in for Unity Ads' BannerView (not served here): an empty banner whose load reports loaded. */
public class BannerView extends FrameLayout {
    public interface IListener {
        void onBannerLoaded(BannerView view);

        void onBannerClick(BannerView view);

        void onBannerFailedToLoad(BannerView view, BannerErrorInfo errorInfo);

        void onBannerLeftApplication(BannerView view);
    }

    private IListener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (listener != null) {
            listener.onBannerLoaded(this);
        }
    }

    public void destroy() {
        listener = null;
    }
}
