/*
 * Handles Unity Ads banner events for the host activity. A load failure is logged and hides the
 * banner container, and leaving the app destroys the banner. Load and click events do nothing.
 */
package app.vallevo;

import android.view.View;

import com.torbetix.ui.vallevo.ValleVoActivity;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

public class BannerAdListener implements BannerView.IListener {
    public final ValleVoActivity activity;

    public BannerAdListener(ValleVoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerLoaded(BannerView bannerView) {
    }

    @Override
    public void onBannerLeftApplication(BannerView bannerView) {
        bannerView.destroy();
    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo) {
        sl.a_2.a.a("Banner Error%s", errorInfo);
        // GONE rather than INVISIBLE, so the empty container takes no layout space once no banner
        // can fill it.
        activity.binding.bannerContainer.setVisibility(View.GONE);
    }

    @Override
    public void onBannerClick(BannerView bannerView) {
    }
}
