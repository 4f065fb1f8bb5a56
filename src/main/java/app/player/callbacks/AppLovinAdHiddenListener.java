/*
 * Continues episode playback after an AppLovin MAX interstitial is closed. onAdHidden first asks
 * the player's interstitial to load again, then plays the stored episode list at the stored
 * position. It picks series or anime playback by the controller's playback type. Every other
 * callback is empty.
 */
package app.player.callbacks;

import app.model.PlayerViewState;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import plans.PlansResponse;

public class AppLovinAdHiddenListener implements MaxAdListener {
    public final EasyPlexMainPlayer player;
    public final PlansResponse itemList;
    public final int position;

    public AppLovinAdHiddenListener(EasyPlexMainPlayer player, PlansResponse itemList, int position) {
        this.player = player;
        this.itemList = itemList;
        this.position = position;
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        player.maxInterstitialAd.loadAd();
        // Only the type "1" goes to playSeriesEpisode; any other value, including "anime", takes
        // the anime path. The type is compared with equals on the returned value, so it must not
        // be null.
        if (((PlayerViewState) player.getController()).getPlaybackType().equals("1")) {
            player.playSeriesEpisode(itemList, position);
        } else {
            player.playAnimeEpisode(itemList, position);
        }
    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }
}
