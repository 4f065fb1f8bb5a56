/*
 * Resumes playback after an interstitial ad: when the ad is closed it calls playMovie on the
 * stored player with the stored media, and it ignores every other ad event.
 */
package app.player.callbacks;

import com.appodeal.ads.InterstitialCallbacks;
import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;

public class PlayerInterstitialCallback2 implements InterstitialCallbacks {

    public final EasyPlexMainPlayer player;
    public final Media media;

    public PlayerInterstitialCallback2(EasyPlexMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {

    }

    @Override
    public void onInterstitialFailedToLoad() {

    }

    @Override
    public void onInterstitialShown() {

    }

    @Override
    public void onInterstitialShowFailed() {

    }

    @Override
    public void onInterstitialClicked() {
    }

    @Override
    public void onInterstitialClosed() {
        // Only the closed event starts the movie; a failed load or a failed show does not call
        // playMovie here.
        player.playMovie(media);
    }

    @Override
    public void onInterstitialExpired() {

    }
}
