/*
 * Receives the result of an AdMob interstitial load for one media item. On success it stores the
 * ad on the owning InterstitialAdManager, attaches an AdDismissCallback that carries this object's
 * owner and media, and shows the ad at once. On failure it clears the stored ad, and no playback
 * is started.
 */
package app.ads;

import android.app.Activity;
import androidx.annotation.NonNull;

import com.torbetix.data.local.entity.Media;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdMobLoadCallback2 extends InterstitialAdLoadCallback {
    public final Media media;
    public final InterstitialAdManager owner;

    public AdMobLoadCallback2(InterstitialAdManager interstitialAdManager, Media media) {
        this.owner = interstitialAdManager;
        this.media = media;
    }

    @Override // com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        owner.adMobInterstitial = interstitialAd;
        // The dismissal callback is attached before show(), because the dismissal event is what
        // starts playback afterwards.
        owner.adMobInterstitial.setFullScreenContentCallback(new AdDismissCallback(this));
        // The owner's context must be an Activity, or this cast throws ClassCastException.
        owner.adMobInterstitial.show((Activity) owner.context);
    }

    @Override // com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        this.owner.adMobInterstitial = null;
    }
}
