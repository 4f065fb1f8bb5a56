/*
 * Full-screen callback for the ad loaded by AdmobMediaFailureCallback. After dismissal it clears
 * the list adapter's admobAd and plays the media that the load callback kept.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

public class AdmobShowCallback extends FullScreenContentCallback {
    public final AdmobMediaFailureCallback owner;

    public AdmobShowCallback(AdmobMediaFailureCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        owner.owner.admobAd = null;
        sl.a_2.a.a("The ad was dismissed.", new Object[0]);

        owner.owner.playMedia(owner.media);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        sl.a_2.a.a("The ad was shown.", new Object[0]);
    }
}
