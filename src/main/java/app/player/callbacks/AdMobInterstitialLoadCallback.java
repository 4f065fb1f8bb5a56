/*
 * Handles the AdMob interstitial load result through the player's interstitialAd field. On success
 * the ad is stored, given an AdMobFullScreenCallback that points back at this object, and shown
 * over the player at once. On failure the field is cleared. item and position travel through this
 * object so the dismissal callback can start the right episode.
 */
package app.player.callbacks;

import androidx.annotation.NonNull;

import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import plans.PlansResponse;

public class AdMobInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final PlansResponse item;
    public final EasyPlexMainPlayer player;
    public final int position;

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        player.interstitialAd = interstitialAd;
        // Attached before show so that the dismissal reaches AdMobFullScreenCallback.
        player.interstitialAd.setFullScreenContentCallback(new AdMobFullScreenCallback(this));
        player.interstitialAd.show(player);
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        player.interstitialAd = null;
    }

    public AdMobInterstitialLoadCallback(EasyPlexMainPlayer easyPlexMainPlayer, PlansResponse plansResponse, int i) {
        this.player = easyPlexMainPlayer;
        this.item = plansResponse;
        this.position = i;
    }
}
