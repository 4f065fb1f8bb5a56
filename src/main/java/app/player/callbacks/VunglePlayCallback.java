/*
 * Vungle play listener carrying the episode list and position to start after the ad. Only the
 * one-argument onAdEnd acts, picking series playback for media type "1" and anime playback
 * otherwise. Every other callback, errors included, does nothing.
 */
package app.player.callbacks;

import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import app.model.PlayerViewState;
import plans.PlansResponse;

public class VunglePlayCallback implements PlayAdCallback {
    public final PlansResponse item;
    public final EasyPlexMainPlayer player;
    public final int position;

    @Override
    public void creativeId(String placementId) {
    }

    @Override
    public void onAdClick(String s) {
    }

    /**
     * The three-argument end overload starts nothing.
     */
    @Override
    public void onAdEnd(String s, boolean b, boolean b1) {
    }

    @Override
    public void onAdLeftApplication(String s) {
    }

    @Override
    public void onAdRewarded(String s) {
    }

    @Override
    public void onAdStart(String s) {
    }

    @Override
    public void onAdViewed(String s) {
    }
    @Override
    public void onAdEnd(String placementId) {
        // Compares with String.valueOf(1), which is "1", so values such as "01" or " 1" take the
        // anime branch.
        if (((PlayerViewState)player.getViewState()).getMediaType().equals(String.valueOf(1))) {
            player.playSeriesEpisode(item, position);
        } else {
            player.playAnimeEpisode(item, position);
        }
    }

    @Override
    public void onError(String s, VungleException e) {
    }

    public VunglePlayCallback(EasyPlexMainPlayer easyPlexMainPlayer, PlansResponse plansResponse, int i) {
        this.player = easyPlexMainPlayer;
        this.item = plansResponse;
        this.position = i;
    }
}
