/*
 * Turns Appodeal's rewarded-video events into a search row's reward. Only onRewardedVideoFinished
 * acts, passing the stored type and media to the row holder's grantReward. Every other callback,
 * load and show failures included, does nothing, so a failed ad leaves the row as it was.
 */
package episodeadapter;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.torbetix.data.local.entity.Media;

import app.media.listeners.SearchAdapter;

/** Appodeal callbacks of a search row's watch-ads dialog (CommentAdClickListener kind 9): a finished video opens the title. */
public class AdapterAppodealCallbacks implements RewardedVideoCallbacks {
    public final SearchAdapter.MediaListViewHolder holder;
    public final String type;
    public final Media media;

    public AdapterAppodealCallbacks(SearchAdapter.MediaListViewHolder holder, String type, Media media) {
        this.holder = holder;
        this.type = type;
        this.media = media;
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        // Called whatever amount and name Appodeal reports; neither is checked.
        holder.grantReward(type, media);
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {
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
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }
}
