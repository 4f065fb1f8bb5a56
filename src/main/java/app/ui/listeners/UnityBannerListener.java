/*
 * Handles Unity Ads banner events for the activity. A failed load logs the error info and sets the
 * activity's banner container to GONE, so the container takes no layout space. Leaving the
 * application destroys the banner view, and load and click events are ignored.
 */
package app.ui.listeners;

import android.view.View;

import com.torbetix.ui.base.BaseActivity;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

import logging.AppLogger;

public class UnityBannerListener implements BannerView.IListener {

    public final BaseActivity activity;

    public UnityBannerListener(BaseActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onBannerLoaded(BannerView bannerAdView) {
    }

    @Override
    public void onBannerClick(BannerView bannerAdView) {
    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo) {
        AppLogger.logger.error("Banner Error%s", new Object[]{errorInfo});
        activity.interstitialManager.bannerContainer.setVisibility(View.GONE);
    }

    @Override
    public void onBannerLeftApplication(BannerView bannerAdView) {
        bannerAdView.destroy();
    }


}
