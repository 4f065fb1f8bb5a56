/*
 * Receives the outcome of a rewarded ad load for the anime details screen; a successful load
 * changes nothing here, while a failed load clears the activity's rewarded ad reference.
 */
package app.ads2;

import androidx.annotation.NonNull;

import com.torbetix.ui.animes.AnimeDetailsActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.Objects;

public class AnimeRewardedAdCallback extends RewardedAdLoadCallback {
    public final AnimeDetailsActivity activity;

    public AnimeRewardedAdCallback(AnimeDetailsActivity animeDetailsActivity) {
        this.activity = animeDetailsActivity;
    }

    @Override // com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // After a failure the activity no longer holds the previous rewarded ad.
        this.activity.rewardedAd = null;
        Objects.requireNonNull(this.activity);
    }
}
