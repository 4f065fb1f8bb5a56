/*
 * Turns a finished rewarded video into a reward for a media item, for two ad SDKs at once. Both
 * callbacks map the type string to one of the holder's four reward handlers. onUserEarnedReward
 * and onVideoCompleted differ in how they treat unmatched values.
 */
package app.media.listeners;

import com.torbetix.data.local.entity.Media;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

import app.media.listeners.SearchAdapter.MediaListViewHolder;

public final class RewardedVideoListener2 implements VideoListener, OnUserEarnedRewardListener {
    public final MediaListViewHolder holder;
    public final String type;
    public final Media media;

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // A switch on a String throws NullPointerException when the value is null, so type must be
        // set for this callback.
        switch (type) {
            case "0" : {
                holder.onRewardTypeZero(media);
            }
            break;
            case "1" : {
                holder.onRewardTypeOne(media);
            }
            break;
            case "2" : {
                holder.onRewardTypeTwo(media);
            }
            break;
            // Any string other than "0", "1" or "2" gets the streaming reward, not only
            // "streaming" itself.
            default: {
                holder.onRewardStreaming(media);
            }
        }
    }

    @Override
    public void onVideoCompleted() {
        // Unlike the switch above, a value other than the four known strings gives no reward here.
        if ("0".equals(type)) {
            holder.onRewardTypeZero(media);
        } else if ("1".equals(type)) {
            holder.onRewardTypeOne(media);
        } else if ("2".equals(type)) {
            holder.onRewardTypeTwo(media);
        }
        // This is a separate if, not part of the chain. It is reached after the checks for "0",
        // "1" and "2", and calling equals on type needs type to be non-null.
        if (type.equals("streaming")) {
            holder.onRewardStreaming(media);
        }
    }

    public RewardedVideoListener2(
        MediaListViewHolder holder,
        String type,
        Media media,
        int episodeNumber
    ) {
        this.holder = holder;
        this.type = type;
        this.media = media;
    }
}
