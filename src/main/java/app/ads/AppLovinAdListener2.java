/*
 * Reacts to an AppLovin MAX interstitial shown for a live row. When the ad is closed, it plays the
 * row's media. No other event does anything, so a failed load or display starts nothing.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.torbetix.data.local.entity.Media;

public class AppLovinAdListener2 implements MaxAdListener {
    public final InterstitialAdManager.LiveViewHolder holder;
    public final Media media;

    public AppLovinAdListener2(InterstitialAdManager.LiveViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        InterstitialAdManager.playMedia(holder.interstitialAdManager, media);
        // applovinAd is only created in the adapter's AppLovin bind branch, so this line needs
        // that branch to have run first.
        holder.interstitialAdManager.applovinAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }
}
