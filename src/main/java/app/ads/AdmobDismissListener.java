/*
 * Full-screen callback for the episode interstitial. On dismissal it clears the adapter's
 * interstitial slot, then replays the episode click with the MediaItem2, position and context
 * saved by the owning AdmobContextLoadCallback.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

public class AdmobDismissListener extends FullScreenContentCallback {
    public final AdmobContextLoadCallback owner;

    public AdmobDismissListener(AdmobContextLoadCallback owner) {
        this.owner = owner;
    }
    @Override
    public void onAdDismissedFullScreenContent() {
        owner.listener.adapter.adMobInterstitial = null;
        sl.a_2.a.a("The ad was dismissed.", new Object[0]);

        owner.listener.onEpisodeClick(owner.ad,owner.position,owner.context);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        sl.a_2.a.a("The ad was shown.", new Object[0]);
    }
}
