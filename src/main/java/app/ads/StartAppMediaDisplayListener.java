/*
 * Start.io display listener for a MediaAdapter row. It loads streams for the stored media as soon
 * as the ad is displayed rather than when it is hidden, and it ignores the other events.
 */
package app.ads;

import com.torbetix.data.local.entity.Media;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class StartAppMediaDisplayListener implements AdDisplayListener {
    public final MediaAdapter.MediaViewHolder owner;
    public final Media media;

    public StartAppMediaDisplayListener(MediaAdapter.MediaViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void adDisplayed(Ad ad) {
        owner.loadStreams(media);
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
