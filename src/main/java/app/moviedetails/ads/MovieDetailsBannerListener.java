/*
 * Listener for the details screen's banner view. A failed load passes the error info to sl.a_2.a.a
 * and sets bannerLayout to GONE. Leaving the application destroys the banner view passed in, and
 * the loaded and click callbacks do nothing.
 */
package app.moviedetails.ads;

import android.view.View;

import com.torbetix.ui.moviedetails.MovieDetailsActivity;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

public class MovieDetailsBannerListener implements BannerView.IListener {

    public final MovieDetailsActivity activity;

    public MovieDetailsBannerListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo) {
        sl.a_2.a.a("Banner Error%s", new Object[]{errorInfo});
        activity.binding.bannerLayout.setVisibility(View.GONE);
    }

    @Override
    public void onBannerLoaded(BannerView bannerView) {
    }

    @Override
    public void onBannerClick(BannerView bannerView) {
    }

    @Override
    public void onBannerLeftApplication(BannerView view) {
        view.destroy();
    }
}
