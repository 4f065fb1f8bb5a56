package app.ads;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import media.MediaItem2;

/**
 * Load callback for an AdMob interstitial: a loaded ad is kept on the helper and shown, and
 * FullScreenCallback resumes the click when it is dismissed; a failed load clears the helper's ad.
 */
public class AdMobLoadCallback3 extends InterstitialAdLoadCallback {
    public final ServerAdapter.MovieResumeHolder owner;
    public final Context context;
    public final MediaItem2 item;
    public final int position;

    public AdMobLoadCallback3(ServerAdapter.MovieResumeHolder owner, Context context, MediaItem2 adapter, int position) {
        this.owner = owner;
        this.context = context;
        this.item = adapter;
        this.position = position;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // After a failed load the helper holds no ad at all.
        owner.helper.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        owner.helper.interstitialAd = interstitialAd;
        owner.helper.interstitialAd.setFullScreenContentCallback(new FullScreenCallback(this));
        owner.helper.interstitialAd.show((Activity) context);
    }
}
