/*
 * Starts playback of one media item through MediaListAdapter.playMedia when a StartApp ad is
 * displayed. The not-displayed, clicked and hidden events do nothing, so an ad that fails to
 * display plays nothing from here.
 */
package app.ads;

import com.torbetix.data.local.entity.Media;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class StartAppDisplayCallback implements AdDisplayListener {
    public final Media media;
    public final MediaListAdapter owner;

    public StartAppDisplayCallback(MediaListAdapter adManager, Media media) {
        this.owner = adManager;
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
        // Playback begins at display time, not when the ad is hidden.
        MediaListAdapter.playMedia(this.owner, this.media);
    }

    @Override // com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
    public void adHidden(Ad ad) {
    }
}
