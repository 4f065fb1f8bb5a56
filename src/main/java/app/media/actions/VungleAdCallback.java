/*
 * Handles Vungle play events for one media item. The three-argument onAdEnd starts playback chosen
 * by the type string, and the one-argument form requests the next ad for the configured placement.
 * Every other callback does nothing.
 */
package app.media.actions;

import com.torbetix.data.local.entity.Media;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public class VungleAdCallback implements PlayAdCallback {

    public final String type;
    public final com.torbetix.data.local.entity.Media media;
    public final ConfigContainer2.ItemActions adapter;

    public VungleAdCallback(ConfigContainer2.ItemActions adapter, String type, Media media) {
        this.adapter = adapter;
        this.type = type;
        this.media = media;
    }

    @Override
    public void onAdEnd(String placementId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
        // Playback starts whenever this callback fires, whatever wasSuccessfulView or the
        // call-to-action flag say. Type matching is exact; for example, "Serie" reaches the
        // default branch and throws IllegalStateException.
        switch (type) {
            case "serie":
                adapter.playSerie(media);
                break;
            case "movie":
                adapter.playMovie(media);
                break;
            case "anime":
                adapter.playAnime(media);
                break;
            case "streaming":
                adapter.playStreaming(media);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + type);
        }
    }

    @Override
    public void onAdEnd(String placementId) {
        // The placement id is read from the settings when the ad ends, and both load results are
        // ignored, so a failed load is not retried here.
        Vungle.loadAd(adapter.container.settingsProvider.getSettings().getVunglePlacementId(), new LoadAdCallback() {
            @Override
            public void onAdLoad(String id) {

            }

            @Override
            public void onError(String id, VungleException exception) {

            }
        });
    }

    @Override
    public void onAdStart(String id) {

    }

    @Override
    public void onAdViewed(String id) {

    }

    @Override
    public void onAdClick(String id) {

    }

    @Override
    public void onAdRewarded(String id) {

    }

    @Override
    public void onAdLeftApplication(String id) {

    }

    @Override
    public void creativeId(String creativeId) {

    }

    @Override
    public void onError(String id, VungleException exception) {

    }
}
