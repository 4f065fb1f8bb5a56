/*
 * Handles events from a rewarded ad. Only the video-completed callback does anything: it passes
 * the media to the holder's reward handler chosen by the type string, then reloads the rewarded
 * video held in the shared dialog state. Every other callback is left empty.
 */
package app.media.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.torbetix.data.local.entity.Media;

import app.media.listeners.SearchAdapter.MediaListViewHolder;

public class MaxRewardListener implements MaxRewardedAdListener {
    public final MediaListViewHolder holder;
    public final String type;
    public final Media media;

    public MaxRewardListener(
        MediaListViewHolder holder,
        String type,
        Media media
    ) {
        this.holder = holder;
        this.type = type;
        this.media = media;
    }

    /**
     * Load, display, hide, click and failure events are not acted on, so an ad that fails or is
     * closed early gives no reward and does not trigger a reload here.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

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

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {

    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        // "0", "1", "2" and "streaming" each map to one handler. Any other string, or null, skips
        // the reward but still reaches the reload below.
        if ("0".equals(type)) {
            holder.onRewardTypeZero(media);
        } else if ("1".equals(type)) {
            holder.onRewardTypeOne(media);
        } else if ("2".equals(type)) {
            holder.onRewardTypeTwo(media);
        } else if ("streaming".equals(type)) {
            holder.onRewardStreaming(media);
        }
        // The reload runs after the reward, so the next ad is requested once the current one has
        // finished.
        holder.castDialogState.rewardedVideo.loadAd();
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {

    }
}
