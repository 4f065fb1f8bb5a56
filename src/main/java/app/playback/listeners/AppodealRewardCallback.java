/*
 * Bridges the Appodeal rewarded-video listener to AdsCallback: once the video finishes, the
 * History captured at construction goes to onAdFinished, and every other lifecycle event is
 * ignored.
 */
package app.playback.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.torbetix.data.local.entity.History;

import app.playback.listeners.AdsController.AdsCallback;

public class AppodealRewardCallback implements RewardedVideoCallbacks {
    public final AdsCallback outer;
    public final History history;

    public AppodealRewardCallback(AdsCallback outer, History history) {
        this.outer = outer;
        this.history = history;
    }

    /**
     * Both arguments are ignored; finishing the video is enough to continue with the stored
     * history.
     */
    @Override
    public void onRewardedVideoFinished(double d, String s) {
        outer.onAdFinished(history);
    }

    public void onRewardedVideoLoaded(boolean z) {
    }

    public void onRewardedVideoFailedToLoad() {
    }

    public void onRewardedVideoShown() {
    }

    public void onRewardedVideoShowFailed() {
    }

    public void onRewardedVideoClicked() {
    }

    public void onRewardedVideoClosed(boolean z) {
    }

    public void onRewardedVideoExpired() {
    }
}
