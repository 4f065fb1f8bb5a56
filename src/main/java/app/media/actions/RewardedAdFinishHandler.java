/*
 * Opens a media item once a rewarded video finishes, dispatching on the type string fixed at
 * construction to one of four host openers. Every other callback is empty, so a video that fails
 * to load or to show opens nothing.
 */
package app.media.actions;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.torbetix.data.local.entity.Media;

public class RewardedAdFinishHandler implements RewardedVideoCallbacks {
    public final ConfigContainer2.ItemActions host;
    public final String type;
    public final Media media;

    public RewardedAdFinishHandler(ConfigContainer2.ItemActions itemActions, String str, Media media) {
        this.host = itemActions;
        this.type = str;
        this.media = media;
    }

    @Override
    public void onRewardedVideoFinished(double d, String str) {
        String str2 = this.type;
        // A null type throws NullPointerException at the switch, and any value other than the four
        // exact lowercase keys throws IllegalStateException; for example, "serie" calls openSerie,
        // while "series" fails.
        switch (str2) {
            case "streaming":
                this.host.openStreaming(this.media);
                return;
            case "anime":
                this.host.openAnime(this.media);
                return;
            case "movie":
                this.host.openMovie(this.media);
                return;
            case "serie":
                this.host.openSerie(this.media);
                return;
            default:
                throw new IllegalStateException("Unexpected value: " + this.type);
        }
    }

    @Override
    public void onRewardedVideoLoaded(boolean z) {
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
    public void onRewardedVideoClicked() {
    }

    @Override
    public void onRewardedVideoClosed(boolean z) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }
}
