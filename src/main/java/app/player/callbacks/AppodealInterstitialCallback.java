/*
 * Appodeal interstitial listener that holds the episode list and position to start once the ad
 * closes. Only onInterstitialClosed acts: it plays a series episode when the view state's media
 * type is "1" and an anime episode otherwise. Load failures, show failures, expiry and clicks are
 * ignored.
 */
package app.player.callbacks;

import com.appodeal.ads.InterstitialCallbacks;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;

import app.model.PlayerViewState;
import plans.PlansResponse;

public class AppodealInterstitialCallback implements InterstitialCallbacks {
    public final PlansResponse item;
    public final EasyPlexMainPlayer player;
    public final int position;

    @Override
    public void onInterstitialClicked() {
    }

    @Override
    public void onInterstitialExpired() {
    }

    @Override
    public void onInterstitialFailedToLoad() {
    }

    @Override
    public void onInterstitialLoaded(boolean b) {
    }

    @Override
    public void onInterstitialShowFailed() {
    }

    @Override
    public void onInterstitialShown() {
    }

    @Override
    public void onInterstitialClosed() {
        if (((PlayerViewState)player.getViewState()).getMediaType().equals(String.valueOf(1))) {
            player.playSeriesEpisode(item, position);
        } else {
            player.playAnimeEpisode(item, position);
        }
    }

    public AppodealInterstitialCallback(EasyPlexMainPlayer easyPlexMainPlayer, PlansResponse plansResponse, int i) {
        this.player = easyPlexMainPlayer;
        this.item = plansResponse;
        this.position = i;
    }
}
