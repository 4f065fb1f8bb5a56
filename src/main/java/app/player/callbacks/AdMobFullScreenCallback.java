/*
 * Reacts to the AdMob interstitial closing. It clears the player's stored ad and starts the
 * episode saved in the owning load callback. A media type equal to "1" plays it as a series
 * episode, and any other value plays it as an anime episode.
 */
package app.player.callbacks;

import com.google.android.gms.ads.FullScreenContentCallback;

import app.model.PlayerViewState;

public class AdMobFullScreenCallback extends FullScreenContentCallback {
    public final AdMobInterstitialLoadCallback owner;

    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared before playback starts, so the player no longer holds the closed ad.
        owner.player.interstitialAd = null;
        sl.a_2.a.a("The ad was dismissed.", new Object[0]);
        if (((PlayerViewState)owner.player.getViewState()).getMediaType().equals(String.valueOf(1))) {
            owner.player.playSeriesEpisode(owner.item, owner.position);
        } else {
            owner.player.playAnimeEpisode(owner.item, owner.position);
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        sl.a_2.a.a("The ad was shown.", new Object[0]);
    }

    public AdMobFullScreenCallback(AdMobInterstitialLoadCallback adMobInterstitialLoadCallback) {
        this.owner = adMobInterstitialLoadCallback;
    }
}
