/*
 * Clears the player's stored interstitial and starts the host's media once the full-screen ad is
 * dismissed, and logs when it is shown.
 */
package app.player.callbacks;

import com.google.android.gms.ads.FullScreenContentCallback;

import logging.AppLogger;

public class AdDismissCallback extends FullScreenContentCallback {

    public final PlayerInterstitialCallback host;
    public AdDismissCallback(PlayerInterstitialCallback host) {
        this.host = host;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Drops the player's reference to the finished ad before playback starts with the host's
        // media.
        host.player.interstitialAd = null;
        AppLogger.DEFAULT.log("The ad was dismissed.", new Object[0]);

        host.player.playMovie(host.media);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppLogger.DEFAULT.log("The ad was shown.", new Object[0]);
    }
}
