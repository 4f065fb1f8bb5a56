/*
 * Adapts the Appodeal rewarded-video callbacks to the app's reward handling. Only the finish event
 * does anything: it sends the stored item either to the callback's own reward hook, with its
 * index, or to the manager's static grant step.
 */
package app.ads2;

import com.appodeal.ads.RewardedVideoCallbacks;

import media.MediaItem2;

public class AppodealRewardCallbacks implements RewardedVideoCallbacks {
    public final AdManager2.AdManagerCallback listener;
    public final boolean rewarded;
    public final MediaItem2 item;
    public final int index;

    public AppodealRewardCallbacks(AdManager2.AdManagerCallback listener, boolean rewarded, MediaItem2 item, int index) {
        this.listener = listener;
        this.rewarded = rewarded;
        this.item = item;
        this.index = index;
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
        // When true, the item and index go to onRewardEarned. When false, the index is dropped and
        // the reward is granted through the callback's host.
        if (rewarded) {
            listener.onRewardEarned(item, index);
        } else {
            AdManager2.grantReward(listener.host, item);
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
