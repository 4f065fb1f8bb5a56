/*
 * Appodeal rewarded-video listener that acts only when a video finishes. With directReward, it
 * grants the reward for the item and its position through the CastResumeHolder; otherwise it shows
 * an interstitial through the holder's InterstitialHelper. Every other callback is empty, so load
 * failures, show failures and early closes produce neither a reward nor an interstitial.
 */
package app.vallevo;

import com.appodeal.ads.RewardedVideoCallbacks;

import media.MediaItem2;

public class AppodealRewardCallback implements RewardedVideoCallbacks {

    public final boolean directReward;
    public final int position;
    public final MediaItem2 item;
    public final InterstitialHelper.CastResumeHolder holder;

    public AppodealRewardCallback(InterstitialHelper.CastResumeHolder holder, boolean directReward, MediaItem2 item, int position) {
        this.holder = holder;
        this.directReward = directReward;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onRewardedVideoLoaded(boolean b) {

    }

    @Override
    public void onRewardedVideoFailedToLoad() {

    }

    @Override
    public void onRewardedVideoShown() {

    }

    @Override
    public void onRewardedVideoShowFailed() {

    }

    @Override
    public void onRewardedVideoFinished(double v, String s) {

        // directReward is fixed at construction, so one instance always takes the same branch.
        if (directReward) {
            holder.grantReward(item, position);
        } else {
            InterstitialHelper.showInterstitial(holder.helper, item);
        }

    }

    @Override
    public void onRewardedVideoClosed(boolean b) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }

    @Override
    public void onRewardedVideoClicked() {

    }

}
