/*
 * Loads an AdMob interstitial for a MediaListAdapter and shows it at once. A loaded ad is stored
 * on the adapter and given a full-screen callback that plays the captured media after dismissal.
 */
package app.ads;

import android.app.Activity;
import androidx.annotation.NonNull;

import com.torbetix.data.local.entity.Media;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdMobLoadCallback extends InterstitialAdLoadCallback {
    public final MediaListAdapter adManager;
    public final Media media;

    public AdMobLoadCallback(MediaListAdapter adManager, Media media) {
        this.adManager = adManager;
        this.media = media;
    }

    public void onAdLoaded(@NonNull InterstitialAd ad) {
        adManager.adMobInterstitial = ad;
        adManager.adMobInterstitial.setFullScreenContentCallback(new AdMobFullScreenCallback(this));
        // The cast requires the adapter's context to be an Activity, since showing needs one.
        adManager.adMobInterstitial.show((Activity) adManager.context);
    }

    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // A failed load only clears the stored ad and starts no playback from here.
        adManager.adMobInterstitial = null;
    }
}
