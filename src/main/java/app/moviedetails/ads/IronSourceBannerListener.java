/*
 * Reacts to ironSource banner events for the movie details screen. Only the leave-application
 * event acts, by detaching the listener from the activity's banner layout; loads, failures, clicks
 * and screen events are ignored.
 */
package app.moviedetails.ads;

import com.torbetix.ui.moviedetails.MovieDetailsActivity;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

public class IronSourceBannerListener implements BannerListener {

    public final MovieDetailsActivity activity;

    public IronSourceBannerListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerAdLoaded() {
    }

    @Override
    public void onBannerAdLoadFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onBannerAdClicked() {
    }

    @Override
    public void onBannerAdScreenPresented() {
    }

    @Override
    public void onBannerAdScreenDismissed() {
    }

    @Override
    public void onBannerAdLeftApplication() {
        // After this, no further banner callbacks reach this listener.
        activity.bannerLayout.removeBannerListener();
    }
}
