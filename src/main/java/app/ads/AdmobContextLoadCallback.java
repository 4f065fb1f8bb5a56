/*
 * Handles an AdMob interstitial load started from an episode row. On success it stores the ad in
 * the episode adapter's adMobInterstitial slot, attaches an AdmobDismissListener and shows the ad
 * at once, so the episode opens only after the ad is closed. On failure it clears the slot.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import media.MediaItem2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdmobContextLoadCallback extends InterstitialAdLoadCallback {
    public final EpisodesAdapter.EpisodeViewHolder listener;
    public final Context context;
    public final MediaItem2 ad;
    public final int position;

    public AdmobContextLoadCallback(EpisodesAdapter.EpisodeViewHolder listener, Context context, MediaItem2 ad, int position) {
        this.listener = listener;
        this.context = context;
        this.ad = ad;
        this.position = position;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        listener.adapter.adMobInterstitial = interstitialAd;
        listener.adapter.adMobInterstitial.setFullScreenContentCallback(new AdmobDismissListener(this));
        // The context is cast to Activity, so this callback must be built with an Activity context
        // or the cast throws.
        listener.adapter.adMobInterstitial.show((Activity) context);
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // Nothing else runs on failure, so this callback never opens the episode when the load
        // fails.
        listener.adapter.adMobInterstitial = null;
    }
}
