/*
 * Listens to IronSource rewarded-video events for one media item and starts its playback only when
 * the reward is granted. The type string given at construction picks which play method of
 * ItemActions runs. Every other event is ignored, so a closed or failed ad starts nothing.
 */
package app.media.actions;

import com.torbetix.data.local.entity.Media;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class RewardedVideoHandler implements RewardedVideoListener {

    public final String type;
    public final com.torbetix.data.local.entity.Media media;
    public final ConfigContainer2.ItemActions adapter;

    public RewardedVideoHandler(ConfigContainer2.ItemActions adapter, String type, Media media) {
        this.adapter = adapter;
        this.type = type;
        this.media = media;
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean b) {

    }

    @Override
    public void onRewardedVideoAdStarted() {

    }

    @Override
    public void onRewardedVideoAdEnded() {

    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // Matching is exact and case-sensitive; for example, "Movie" or a misspelling reaches the
        // default branch and throws IllegalStateException inside the SDK callback. A null type
        // makes the switch throw NullPointerException.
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
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {

    }
}
