/*
 * Handles the outcome of an interstitial ad load for the player screen by writing the player's
 * interstitialAd field; the Media it carries is not read here.
 */
package app.player.callbacks;

import androidx.annotation.NonNull;

import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class PlayerInterstitialCallback extends InterstitialAdLoadCallback {

    public final EasyPlexMainPlayer player;
    public final Media media;

    public PlayerInterstitialCallback(EasyPlexMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
    }

    /**
     * Clearing the field on failure drops any earlier ad. onAdLoaded stores the loaded ad in
     * player.interstitialAd and shows it.
     */
    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
        // Handle the error
       player.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        player.interstitialAd = interstitialAd;
        // The dismissal callback is attached before show so it is in place for the ad's
        // full-screen events; it receives this callback, and through it player and media.
        player.interstitialAd.setFullScreenContentCallback(new AdDismissCallback(this));
        player.interstitialAd.show(player);
    }
}
