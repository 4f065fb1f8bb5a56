/*
 * Handles IronSource banner events for an AnimeDetailsActivity. Every callback is empty except the
 * one for the user leaving the app.
 */
package app.ads2;

import com.torbetix.ui.animes.AnimeDetailsActivity;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

public class BannerAdListener implements BannerListener {

    public final AnimeDetailsActivity activity;

    public BannerAdListener(AnimeDetailsActivity activity) {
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
        // Detaches this listener from the activity's banner layout, so later banner events no
        // longer reach it.
        activity.ironSourceBannerLayout.removeBannerListener();

    }


}
