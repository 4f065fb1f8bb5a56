/*
 * Reacts to the full-screen AdMob ad shown for a media row. Once the ad is dismissed it clears the
 * adapter's interstitial slot and starts loading streams for the media held by the owning load
 * callback.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

public class AdmobDismissCallback extends FullScreenContentCallback {
    public final AdmobMediaLoadCallback owner;

    public AdmobDismissCallback(AdmobMediaLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        owner.owner.adapter.adMobInterstitial = null;
        sl.a_2.a.a("The ad was dismissed.", new Object[0]);

        owner.owner.loadStreams(owner.media);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        sl.a_2.a.a("The ad was shown.", new Object[0]);
    }
}
