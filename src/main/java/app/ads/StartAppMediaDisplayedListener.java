/*
 * Start.io display listener for a MediaListAdapter2 item. playMedia runs for the stored media when
 * the ad is displayed, and hidden, click and not-displayed events are ignored.
 */
package app.ads;

import com.torbetix.data.local.entity.Media;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class StartAppMediaDisplayedListener implements AdDisplayListener {
    public final MediaListAdapter2 owner;
    public final Media media;

    public StartAppMediaDisplayedListener(MediaListAdapter2 owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void adDisplayed(Ad ad) {
        owner.playMedia(media);
    }

    @Override
    public void adHidden(Ad ad) {

    }

    @Override
    public void adClicked(Ad ad) {

    }

    @Override
    public void adNotDisplayed(Ad ad) {

    }
}
