/*
 * Load callback for an AdMob interstitial tied to a MediaListAdapter2 and one Media. A loaded ad
 * is stored in the adapter's admobAd, given an AdmobShowCallback that plays the media on
 * dismissal, and shown over the adapter's context. A failed load clears admobAd.
 */
package app.ads;

import android.app.Activity;
import androidx.annotation.NonNull;

import com.torbetix.data.local.entity.Media;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdmobMediaFailureCallback extends InterstitialAdLoadCallback {
    public final MediaListAdapter2 owner;
    public final Media media;

    public AdmobMediaFailureCallback(MediaListAdapter2 owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        owner.admobAd = interstitialAd;
        owner.admobAd.setFullScreenContentCallback(new AdmobShowCallback(this));
        owner.admobAd.show((Activity) owner.context);
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError interstitialAd) {
        owner.admobAd = null;
    }
}
