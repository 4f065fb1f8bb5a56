/*
 * Load callback for a Google Mobile Ads rewarded ad that reacts only to failure, by clearing
 * controller.rewardedAd.
 */
package app.playback.listeners;

import app.playback.listeners.AdsController.AdsCallback;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardedAdLoadFailureHandler extends RewardedAdLoadCallback {
    public final AdsCallback holder;

    public RewardedAdLoadFailureHandler(AdsCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError lr) {
        // onAdLoaded never sets this field, so this handler only ever clears it.
        holder.controller.rewardedAd = null;

    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd ad) {

    }
}
