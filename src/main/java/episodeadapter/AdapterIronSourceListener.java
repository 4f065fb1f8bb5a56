/*
 * Routes IronSource's rewarded-video events for a search row. Only onRewardedVideoAdRewarded acts,
 * calling the holder's grantReward with the type and media stored at construction. Open, close,
 * availability, start, end, click and show-failure events are all ignored, so a failed show grants
 * nothing.
 */
package episodeadapter;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.torbetix.data.local.entity.Media;

import app.media.listeners.SearchAdapter;

/** IronSource listener of a search row's watch-ads dialog (CommentAdClickListener kind 9): the reward opens the title. */
public class AdapterIronSourceListener implements RewardedVideoListener {
    /**
     * The row whose grantReward opens the title.
     */
    public final SearchAdapter.MediaListViewHolder holder;
    public final String type;
    public final Media media;

    public AdapterIronSourceListener(SearchAdapter.MediaListViewHolder holder, String type, Media media) {
        this.holder = holder;
        this.type = type;
        this.media = media;
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // The placement IronSource reports is not checked; any rewarded placement opens the title.
        holder.grantReward(type, media);
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) {
    }

    @Override
    public void onRewardedVideoAdStarted() {
    }

    @Override
    public void onRewardedVideoAdEnded() {
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError error) {
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
    }
}
