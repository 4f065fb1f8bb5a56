/*
 * Starts playback of one media item through InterstitialAdManager.playMedia when a StartApp ad is
 * displayed. The not-displayed, clicked and hidden events do nothing, so an ad that fails to
 * display leads to no playback here.
 */
package app.ads;

import com.torbetix.data.local.entity.Media;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class StartAppInterstitialCallback implements AdDisplayListener {
    public final Media media;
    public final InterstitialAdManager owner;

    public StartAppInterstitialCallback(InterstitialAdManager interstitialAdManager, Media media) {
        this.owner = interstitialAdManager;
        this.media = media;
    }

    @Override // com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
    public void adNotDisplayed(Ad ad) {
    }

    @Override // com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
    public void adClicked(Ad ad) {
    }

    @Override // com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
    public void adDisplayed(Ad ad) {
        // The owner is passed explicitly to the static playMedia, and playback begins at display
        // time.
        InterstitialAdManager.playMedia(this.owner, this.media);
    }

    @Override // com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
    public void adHidden(Ad ad) {
    }
}
