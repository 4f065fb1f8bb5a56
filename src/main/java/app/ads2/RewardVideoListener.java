/*
 * Handles a completed reward from two ad SDKs with the same logic. onUserEarnedReward and
 * onVideoCompleted both branch on useDirectCallback. When it is true, the owner loads streams for
 * the stored media and position. When it is false, AdManager2.openMedia opens the media through
 * the owner's adManager.
 */
package app.ads2;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

import media.MediaItem2;

public final class RewardVideoListener
implements VideoListener,
OnUserEarnedRewardListener {
    public final AdManager2.AdManagerCallback owner;
    public final boolean useDirectCallback;
    public final MediaItem2 media;
    public final int position;

    /**
     * The fifth argument is accepted but not stored.
     */
    public RewardVideoListener(AdManager2.AdManagerCallback adManagerCallback, boolean bl, MediaItem2 mediaItem2, int n, int n2) {
        this.owner = adManagerCallback;
        this.useDirectCallback = bl;
        this.media = mediaItem2;
        this.position = n;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // The two callbacks share this branch, so a change to one should be mirrored in the other
        // to keep the outcomes consistent.
        if (this.useDirectCallback) {
            this.owner.loadStreams(this.media, this.position);
            return;
        }
        AdManager2.openMedia(this.owner.adManager, this.media);
    }

    @Override
    public void onVideoCompleted() {
        if (this.useDirectCallback) {
            this.owner.loadStreams(this.media, this.position);
            return;
        }
        AdManager2.openMedia(this.owner.adManager, this.media);
    }
}
