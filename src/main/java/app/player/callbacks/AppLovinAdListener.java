/*
 * Resumes playback of the captured media when an AppLovin MAX interstitial is dismissed. Every
 * other callback is a no-op, so a load or display failure never starts playback from here.
 */
package app.player.callbacks;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;

public class AppLovinAdListener implements MaxAdListener {
    public  final EasyPlexMainPlayer player;
    public final Media media;

    public AppLovinAdListener(EasyPlexMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        player.playMovie(media);
        // Reloads the same interstitial right after playback begins, so another ad is ready for
        // the next show.
        player.maxInterstitialAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }
}
