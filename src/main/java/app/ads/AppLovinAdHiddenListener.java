/*
 * Plays the held media through MediaListAdapter once an AppLovin MAX interstitial is hidden. Every
 * other listener event is ignored, so a failed load or display plays nothing here.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.torbetix.data.local.entity.Media;

public class AppLovinAdHiddenListener implements MaxAdListener {
    public final MediaListAdapter.MediaViewHolder adHolder;
    public final Media media;

    public AppLovinAdHiddenListener(MediaListAdapter.MediaViewHolder adHolder, Media media) {
        this.adHolder = adHolder;
        this.media = media;
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        MediaListAdapter.playMedia(adHolder.adManager, media);
        // Reloads the same interstitial after the media has started, so the next click has an ad
        // ready.
        adHolder.adManager.applovinAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }
}
