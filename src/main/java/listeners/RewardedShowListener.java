package listeners;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;
import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.streaming.StreamingetailsActivity;

/**
 * The live-stream screen's rewarded-ad listener: kind 1 for AdMob's earned reward, kind 0 for StartApp's completed
 * video. Either way the stream then plays (the ad was its unlock, so no further access check).
 */
public final class RewardedShowListener implements OnUserEarnedRewardListener, VideoListener {
    public final StreamingetailsActivity activity;
    public final Media media;
    public final int kind;

    public RewardedShowListener(StreamingetailsActivity activity, Media media, int kind) {
        this.activity = activity;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        activity.startPlayback(media);
    }

    @Override
    public void onVideoCompleted() {
        activity.startPlayback(media);
    }
}
