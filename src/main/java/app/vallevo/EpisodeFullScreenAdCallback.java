/*
 * Clears the episode screen's interstitial when the full-screen ad is dismissed or fails to show.
 * After a dismissal it also asks the activity to load the next one.
 */
package app.vallevo;

import com.torbetix.ui.vallevo.EpisodeDetailsActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class EpisodeFullScreenAdCallback extends FullScreenContentCallback {
    public final EpisodeDetailsActivity activity;

    public EpisodeFullScreenAdCallback(EpisodeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.interstitialAd = null;
        activity.loadInterstitialAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // A failed show does not reload, so the field stays null until loadInterstitialAd is
        // called again.
        activity.interstitialAd = null;
    }
}
