/*
 * Listens to an AppLovin MAX interstitial on behalf of a ServerAdapter.MovieResumeHolder. When the
 * ad is hidden, it passes the item, position and context captured at construction to the holder's
 * onAdClosed, then starts loading the next interstitial. Every other event is ignored.
 */
package app.ads;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import media.MediaItem2;

public class AppLovinAdListener implements MaxAdListener {
    public final ServerAdapter.MovieResumeHolder owner;
    public final MediaItem2 adUnit;
    public final Context context;
    /**
     * The list position is passed back unchanged to onAdClosed.
     */
    public final int index;

    public AppLovinAdListener(ServerAdapter.MovieResumeHolder adLoadCallback, MediaItem2 mediaItem2, int i, Context context) {
        this.owner = adLoadCallback;
        this.adUnit = mediaItem2;
        this.index = i;
        this.context = context;
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdLoaded(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdDisplayed(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdHidden(MaxAd maxAd) {
        this.owner.onAdClosed(this.adUnit, this.index, this.context);
        // The reload runs only after onAdClosed has handled the item, which keeps the helper's
        // interstitial ready for the next use.
        this.owner.helper.maxInterstitialAd.loadAd();
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdLoadFailed(String str, MaxError maxError) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }
}
