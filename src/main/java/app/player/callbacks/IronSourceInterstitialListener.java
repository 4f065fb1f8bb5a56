/*
 * Shows an ironSource interstitial as soon as it is ready and resumes episode playback once it
 * closes. The placement name is read from the player's settings at show time. On close, the
 * episode list and position captured in the constructor are played. The load, open, show and click
 * callbacks do nothing, so playback continues only from onInterstitialAdClosed.
 */
package app.player.callbacks;

import app.model.PlayerViewState;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import plans.PlansResponse;

public class IronSourceInterstitialListener implements InterstitialListener {
    public final EasyPlexMainPlayer player;
    public final PlansResponse itemList;
    public final int position;

    public IronSourceInterstitialListener(EasyPlexMainPlayer player, PlansResponse itemList, int position) {
        this.player = player;
        this.itemList = itemList;
        this.position = position;
    }

    @Override
    public void onInterstitialAdReady() {
        IronSource.showInterstitial(player.settingsManager.getSettings().getIronSourceInterstitialPlacement());
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onInterstitialAdOpened() {

    }

    @Override
    public void onInterstitialAdClosed() {
        // Type "1" selects series playback; every other type falls to the anime episode player.
        if (((PlayerViewState) player.getController()).getPlaybackType().equals("1")) {
            player.playSeriesEpisode(itemList, position);
        } else {
            player.playAnimeEpisode(itemList, position);
        }
    }

    @Override
    public void onInterstitialAdShowSucceeded() {

    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onInterstitialAdClicked() {

    }
}
