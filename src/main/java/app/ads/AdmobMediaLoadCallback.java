/*
 * Load callback for an AdMob interstitial requested from a MediaAdapter row. On success the ad
 * goes into the adapter's adMobInterstitial field, gets an AdmobDismissCallback that loads streams
 * for the media afterwards, and is shown at once. On failure the field is nulled.
 */
package app.ads;

import android.app.Activity;
import androidx.annotation.NonNull;

import com.torbetix.data.local.entity.Media;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdmobMediaLoadCallback extends InterstitialAdLoadCallback {
    public final MediaAdapter.MediaViewHolder owner;
    public final Media media;

    public AdmobMediaLoadCallback(MediaAdapter.MediaViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        owner.adapter.adMobInterstitial = interstitialAd;
        owner.adapter.adMobInterstitial.setFullScreenContentCallback(new AdmobDismissCallback(this));
        // owner.adapter.context is cast to Activity, so the adapter must hold an Activity context.
        owner.adapter.adMobInterstitial.show((Activity) owner.adapter.context);
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        owner.adapter.adMobInterstitial = null;
    }
}
