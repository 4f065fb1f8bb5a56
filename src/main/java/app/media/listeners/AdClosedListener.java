/*
 * Responds to a rewarded video ad being closed. It starts loading the next ad right away. It then
 * hands the stored media to the holder's reward handler chosen by the ad type string: "0", "1",
 * "2" or "streaming". All four fields are set once in the constructor and never change.
 */
package app.media.listeners;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.core.callbacks.OnAdClosed;
import com.torbetix.data.local.entity.Media;

import app.media.listeners.SearchAdapter.MediaListViewHolder;

public final class AdClosedListener implements OnAdClosed {
    public final MediaListViewHolder holder;
    public final RewardedVideo rewardedVideo;
    public final String adType;
    public final Media media;

    @Override
    public final void onAdClosed() {
        // The reload runs before the type check, so a new ad is requested even when adType matches
        // no branch. In that case nothing else happens, and because the constant is on the left of
        // equals, a null adType does not throw.
        rewardedVideo.loadAd();
        if ("0".equals(adType)) {
            holder.onRewardTypeZero(media);
        } else if ("1".equals(adType)) {
            holder.onRewardTypeOne(media);
        } else if ("2".equals(adType)) {
            holder.onRewardTypeTwo(media);
        } else if ("streaming".equals(adType)) {
            holder.onRewardStreaming(media);
        }
    }

    public AdClosedListener(MediaListViewHolder holder, RewardedVideo rewardedVideo, String adType, Media media) {
        this.holder = holder;
        this.rewardedVideo = rewardedVideo;
        this.adType = adType;
        this.media = media;
    }
}
