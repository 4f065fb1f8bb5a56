/*
 * Resumes playback once a rewarded or video ad finishes, through either of the two ad callback
 * types it implements. Both callbacks branch the same way on isDownload. True calls
 * owner.playStream with the stored stream and index, and false calls InterstitialHelper.openStream
 * with the owner's helper and the stream. The fields are fixed at construction, so one listener
 * always continues the same item.
 */
package app.vallevo;

import app.vallevo.InterstitialHelper.CastResumeHolder;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;
import media.MediaItem2;

public final class AdRewardListener implements VideoListener, OnUserEarnedRewardListener {
    public final CastResumeHolder owner;
    public final MediaItem2 stream;
    public final boolean isDownload;

    public final int index;

    @Override
    public final void onUserEarnedReward(RewardItem it) {
        if (this.isDownload) {
            this.owner.playStream(this.stream, this.index);
        } else {
            InterstitialHelper.openStream(this.owner.helper, this.stream);
        }
    }

    @Override
    public final void onVideoCompleted() {
        if (this.isDownload) {
            this.owner.playStream(this.stream, this.index);
        } else {
            InterstitialHelper.openStream(this.owner.helper, this.stream);
        }
    }

    public AdRewardListener(CastResumeHolder owner, boolean isDownload, MediaItem2 stream, int index, int action) {
        this.owner = owner;
        this.isDownload = isDownload;
        this.stream = stream;
        this.index = index;
    }
}
