/*
 * Opens the source chooser for the stored history entry and media once the user has finished a
 * rewarded video. The AdMob reward callback and the StartApp video-completed callback make the
 * same call, so a rewarded ad from either network leads to the chooser.
 */
package app.vallevo;

import com.torbetix.data.local.entity.History;
import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.vallevo.ValleVoActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

public final class RewardedVideoListener2 implements VideoListener, OnUserEarnedRewardListener {
    public final ValleVoActivity activity;
    public final History history;
    public final Media media;

    public RewardedVideoListener2(ValleVoActivity activity, History history, Media media, int position) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        activity.showSourceChooser(history, media);
    }

    @Override
    public void onVideoCompleted() {
        activity.showSourceChooser(history, media);
    }
}
