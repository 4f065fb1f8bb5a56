/*
 * Plays the held media item when ironSource grants the reward, first asking the SDK for the next
 * rewarded video. The request is a static SDK call, so it is not tied to this listener or
 * activity.
 */
package streaming;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.streaming.StreamingetailsActivity;

/**
 * Streaming-screen ironSource rewarded listener: only a granted reward acts, requesting the next
 * video and playing the stream.
 */
public class IronSourceRewardedListener implements RewardedVideoListener {
    public final StreamingetailsActivity activity;
    public final Media media;

    public IronSourceRewardedListener(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    /**
     * Playback follows the reward grant, not the end of the video, so ended alone does nothing.
     */
    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // Requested before playback so another rewarded video can be loading while the stream
        // opens.
        IronSource.loadRewardedVideo();
        activity.startPlayback(media);
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    /**
     * Availability changes are not tracked, so whether a video can be shown is decided elsewhere.
     */
    @Override
    public void onRewardedVideoAvailabilityChanged(boolean isAvailable) {
    }

    @Override
    public void onRewardedVideoAdStarted() {
    }

    @Override
    public void onRewardedVideoAdEnded() {
    }

    /**
     * A failed show reaches no playback call, leaving the stream unstarted by this listener.
     */
    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
    }
}
