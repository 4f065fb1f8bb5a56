/*
 * Starts playback of the stored history entry and media on the details activity when a rewarded ad
 * pays out. The StartApp video-completed callback and the Google Mobile Ads reward callback make
 * the same startPlayback call with the fields set in the constructor.
 */
package app.ads2;

import com.torbetix.data.local.entity.History;
import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.animes.AnimeDetailsActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

public final class AdRewardListener implements VideoListener, OnUserEarnedRewardListener {

    public final AnimeDetailsActivity activity;

    public final History history;

    public final Media media;

    public AdRewardListener(AnimeDetailsActivity animeDetailsActivity, History history, Media media, int i) {
        this.activity = animeDetailsActivity;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onVideoCompleted() {
        int i = AnimeDetailsActivity.DEFAULT_STATE;
        this.activity.startPlayback(this.history, this.media);
    }

    /**
     * The RewardItem's type and amount are not read, so any earned reward starts playback.
     */
    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        int i = AnimeDetailsActivity.DEFAULT_STATE;
        this.activity.startPlayback(this.history, this.media);
    }
}
