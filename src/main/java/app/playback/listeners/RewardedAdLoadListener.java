/*
 * Records the outcome of loading a rewarded ad on the controller reached through the owner
 * callback, so other code reads that one shared reference.
 */
package app.playback.listeners;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.Objects;

/**
 * A successful load stores the controller's rewarded ad. A failed load drops the reference.
 */
public class RewardedAdLoadListener extends RewardedAdLoadCallback
      {
            public final AdsController.AdsCallback owner;
            public RewardedAdLoadListener(AdsController.AdsCallback owner) {this.owner = owner;}

            @Override
         public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                owner.controller.admobRewardedAd = rewardedAd;
           }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Clearing the reference on failure means an ad from an earlier successful load no
                // longer remains as the stored result.
                owner.controller.admobRewardedAd = null;
                Objects.requireNonNull(owner.controller);
            }
        }
