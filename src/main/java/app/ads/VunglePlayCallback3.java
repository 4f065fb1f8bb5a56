/*
 * Runs when a Vungle ad ends before a MediaListAdapter item: it starts the held media first and
 * only then requests the next ad, so a slow load never delays play. An error from either the play
 * or the follow-up load leaves no trace.
 */
package app.ads;

import com.torbetix.data.local.entity.Media;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

/**
 * Play callback for a Vungle ad shown before media from MediaListAdapter. Only the three-argument onAdEnd
 * does anything.
 */
public class VunglePlayCallback3 implements PlayAdCallback {
    public final MediaListAdapter.MediaViewHolder adHolder;
    public final Media media;

    public VunglePlayCallback3(MediaListAdapter.MediaViewHolder adHolder, Media media) {
        this.adHolder = adHolder;
        this.media = media;
    }

    @Override
    public void creativeId(String s) {
    }

    @Override
    public void onAdEnd(String s, boolean b, boolean b1) {
        MediaListAdapter.playMedia(adHolder.adManager, media);
        // Preload the next Vungle ad once this one has finished
        LoadAdCallback loadAdCallback = new LoadAdCallback() {
            @Override
            public void onAdLoad(String placementReferenceId) {
            }

            @Override
            public void onError(String placementReferenceId, VungleException throwable) {
            }
        };
        // The placement is read from the manager's appConfig at this moment, so a configuration
        // change since the last load takes effect here.
        Vungle.loadAd(adHolder.adManager.appConfig.holder().getVunglePlacement(),
                loadAdCallback);
    }

    @Override
    public void onAdStart(String s) {
    }

    @Override
    public void onAdEnd(String s) {
    }

    @Override
    public void onAdClick(String s) {
    }

    @Override
    public void onAdLeftApplication(String s) {
    }

    @Override
    public void onAdRewarded(String s) {
    }

    @Override
    public void onAdViewed(String s) {
    }

    @Override
    public void onError(String s, VungleException e) {
    }
}
