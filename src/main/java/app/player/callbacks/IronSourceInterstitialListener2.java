/*
 * Shows an IronSource interstitial as soon as it is ready, and resumes the captured media when the
 * ad closes. The ready callback reads the placement name from the player's settings on each call.
 * The failure, open, click and show callbacks do nothing, so playback starts only through the
 * close callback.
 */
package app.player.callbacks;

import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public  class IronSourceInterstitialListener2 implements InterstitialListener {
    
    public final Media media;
    public  final EasyPlexMainPlayer player;

    public IronSourceInterstitialListener2(EasyPlexMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public void onInterstitialAdReady() {
        IronSource.showInterstitial(player.settingsManager.getSettings().getIronSourceInterstitialPlacement());
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError s) {
    }

    @Override
    public void onInterstitialAdOpened() {
    }

    @Override
    public void onInterstitialAdShowSucceeded() {
    }

    @Override
    public void onInterstitialAdClicked() {
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError x) {
    }

    @Override
    public void onInterstitialAdClosed() {
        // Runs after the user dismisses the ad; a show failure never reaches this line.
        player.playMovie(media);
    }
}
