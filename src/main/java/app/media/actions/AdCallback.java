package app.media.actions;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Follows one full-screen ad for an episode row and keeps the adapter's current ad field in step.
 */
public class AdCallback extends FullScreenContentCallback {
    public final LatestEpisodesAdapter.EpisodeViewHolder owner;

    public AdCallback(LatestEpisodesAdapter.EpisodeViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The dismissed ad is cleared and the next one is loaded, so one is ready for the next
        // play.
        owner.outer.maxAd = null;
        owner.loadAd();
    }


    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        super.onAdFailedToShowFullScreenContent(error);
        // After a failed show the ad is dropped and nothing is reloaded.
        owner.outer.maxAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
