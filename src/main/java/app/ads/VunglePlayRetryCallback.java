/*
 * Plays a media item when a Vungle ad ends, then requests another ad. The placement id comes from
 * the adapter's settings. Only the three-argument onAdEnd acts; every other event, including
 * onError, has an empty body.
 */
package app.ads;

import com.torbetix.data.local.entity.Media;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

/**
 * Vungle Play Ad Retry Load Callback
 */
public class VunglePlayRetryCallback implements PlayAdCallback {

    public final MediaListAdapter2.MediaViewHolder owner;
    public final Media media;

    public VunglePlayRetryCallback(final MediaListAdapter2.MediaViewHolder owner, final Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void creativeId(String creativeId) {

    }

    @Override
    public void onAdStart(String id) {

    }

    @Override
    public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
        // Playback comes before the reload and ignores the completed and click flags, so the media
        // plays even when completed is false.
        owner.adapter.playMedia(media);
        // The placement id is read from settings at the moment of the call. The anonymous
        // LoadAdCallback has empty bodies for both success and error, so a failed reload goes
        // unreported.
        Vungle.loadAd(owner.adapter.settings.getSettings().getVunglePlacementId(), new LoadAdCallback() {
            @Override
            public void onAdLoad(String id) {

            }

            @Override
            public void onError(String id, VungleException exception) {

            }
        });
    }

    @Override
    public void onAdEnd(String id) {

    }

    @Override
    public void onAdClick(String id) {

    }

    @Override
    public void onAdLeftApplication(String id) {

    }

    @Override
    public void onError(String id, VungleException exception) {

    }

    @Override
    public void onAdViewed(String id) {

    }

    @Override
    public void onAdRewarded(String id) {

    }
}
