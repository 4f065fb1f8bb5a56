/*
 * Reacts to full-screen events of an AdMob interstitial: on dismissal it clears the adapter's
 * stored ad and starts playback of the media held by the originating load callback.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

public class AdMobFullScreenCallback extends FullScreenContentCallback {
    public final AdMobLoadCallback loadCallback;

    public AdMobFullScreenCallback(AdMobLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    public void onAdDismissedFullScreenContent() {
        // The reference is dropped because an AdMob interstitial is shown only once; the field
        // stays null until a later load stores a new ad.
        loadCallback.adManager.adMobInterstitial = null;
        sl.a_2.a.a("The ad was dismissed.", new Object[0]);
        MediaListAdapter.playMedia(loadCallback.adManager, loadCallback.media);
    }

    public void onAdShowedFullScreenContent() {
        sl.a_2.a.a("The ad was shown.", new Object[0]);
    }
}
