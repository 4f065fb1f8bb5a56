/*
 * IronSource rewarded-video listener that acts on the reward event. With directReward, it grants
 * the reward for the item and position through the CastResumeHolder; otherwise it shows an
 * interstitial through the holder's InterstitialHelper. It then requests the next rewarded video
 * from IronSource, and all other events are empty.
 */
package app.vallevo;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import media.MediaItem2;

public class RewardedVideoCallback implements RewardedVideoListener {

        public final boolean directReward;
        public final int position;
        public final MediaItem2 item;
        public final InterstitialHelper.CastResumeHolder holder;

    public RewardedVideoCallback(InterstitialHelper.CastResumeHolder holder, boolean directReward, MediaItem2 item, int position) {
        this.holder = holder;
        this.directReward = directReward;
        this.item = item;
        this.position = position;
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
            if (directReward) {
                holder.grantReward(item, position);
            } else {
                InterstitialHelper.showInterstitial(holder.helper, item);
            }
            // The reload runs after either branch, so a new video is requested whether the reward
            // was granted or an interstitial was shown.
            IronSource.loadRewardedVideo();
        }

        @Override
        public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
        }

        @Override
        public void onRewardedVideoAdClicked(Placement placement) {
        }
}
