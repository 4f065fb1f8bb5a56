/*
 * AppLovin MAX listener for a media row. Only the hidden event acts, loading streams for the
 * stored media; every other event is empty, so a failed load or display never starts streams
 * through this listener.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.torbetix.data.local.entity.Media;

public class AppLovinMediaListener implements MaxAdListener {
    public final MediaAdapter.MediaViewHolder owner;
    public final Media media;

    public AppLovinMediaListener(MediaAdapter.MediaViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {

    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {

    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        owner.loadStreams(media);
        // Requests a new ad on the shared maxInterstitialAd right after the hide, once streams for
        // the current media have been started.
        owner.adapter.maxInterstitialAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {

    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

    }
}
