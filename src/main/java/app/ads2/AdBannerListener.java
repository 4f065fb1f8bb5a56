/*
 * Reacts to banner ad events for the anime details screen. A failed load is logged and the
 * activity's header layout is hidden, a banner whose click leaves the app is destroyed, and the
 * load and click events do nothing.
 */
package app.ads2;

import android.view.View;

import com.torbetix.ui.animes.AnimeDetailsActivity;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

import logging.AppLogger;

public class AdBannerListener implements BannerView.IListener {
    public final AnimeDetailsActivity activity;

    public AdBannerListener(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerLoaded(final BannerView bannerView) {
    }

    @Override
    public void onBannerFailedToLoad(final BannerView bannerView, final BannerErrorInfo bannerErrorInfo) {
        AppLogger.logger.log("Banner Error%s", new Object[]{bannerErrorInfo});
        // GONE rather than INVISIBLE, so the failed banner's container (headerLayout) takes no layout space.
        activity.binding.headerLayout.setVisibility(View.GONE);
    }

    @Override
    public void onBannerClick(final BannerView bannerView) {
    }

    @Override
    public void onBannerLeftApplication(final BannerView bannerView) {
        // Releases the banner view once its click has taken the user out of the app.
        bannerView.destroy();
    }
}
