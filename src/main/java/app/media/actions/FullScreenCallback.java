/*
 * Full-screen callback for the owner's rewarded ad. It clears the host's rewardedAd reference when
 * the ad is dismissed or fails to show, and only a dismissal asks the owner to load a new one.
 */
package app.media.actions;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class FullScreenCallback extends FullScreenContentCallback {

    public final CastersAdapter.ActivityHolderC owner;

    public FullScreenCallback(CastersAdapter.ActivityHolderC owner) {
        this.owner = owner ;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The finished ad is cleared before reloadAd runs, so the host does not keep it while the
        // next one loads.
        owner.host.rewardedAd = null;
        owner.reloadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        // Nulls ad on failure
        super.onAdFailedToShowFullScreenContent(adError);
        owner.host.rewardedAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
