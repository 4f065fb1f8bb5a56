/*
 * Handles the end of an AdMob full-screen ad. On dismissal it clears the stored interstitial on
 * the owner's owner, then resumes the work AdMobLoadCallback3 was holding by passing its item,
 * position and context to onAdCompleted.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import logging.AppLogger;

public class FullScreenCallback extends FullScreenContentCallback {
    public final AdMobLoadCallback3 owner;

    public FullScreenCallback(AdMobLoadCallback3 owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdMobLoadCallback3 downloadsFragment = this.owner;
        // An AdMob interstitial object can be shown only once, so the reference is dropped before
        // playback continues.
        downloadsFragment.owner.helper.interstitialAd = null;
        AppLogger.logger.debug("The ad was dismissed.", new Object[0]);
        AdMobLoadCallback3 downloadsFragment2 = this.owner;
        downloadsFragment2.owner.onAdCompleted(downloadsFragment2.item, downloadsFragment2.position, downloadsFragment2.context);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppLogger.logger.debug("The ad was shown.", new Object[0]);
    }
}
