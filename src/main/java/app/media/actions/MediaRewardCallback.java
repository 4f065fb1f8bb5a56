/*
 * Opens a media screen once a rewarded ad pays out. The type string chosen at construction selects
 * openStreaming, openAnime, openMovie or openSerie on the stored ItemActions holder. The same
 * dispatch runs from the video-completion callback and from the earned-reward callback, so either
 * ad path leads to the same screen.
 */
package app.media.actions;

import com.torbetix.data.local.entity.Media;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

public final class MediaRewardCallback implements VideoListener, OnUserEarnedRewardListener {
    public final String type;
    public final Media media;
    public final ConfigContainer2.ItemActions holder;

    public MediaRewardCallback(ConfigContainer2.ItemActions itemViewHolder, String str, Media media, int i) {
        this.holder = itemViewHolder;
        this.type = str;
        this.media = media;
    }

    @Override // com.startapp.sdk.adsbase.adlisteners.VideoListener
    public final void onVideoCompleted() {
        // Matching is exact and case-sensitive on the four lowercase names. A null type makes the
        // String switch throw NullPointerException, and any other string throws
        // IllegalStateException, so callers must pass one of the four.
        switch (this.type) {
            case "streaming":
                this.holder.openStreaming(this.media);
                break;
            case "anime":
                this.holder.openAnime(this.media);
                break;
            case "movie":
                this.holder.openMovie(this.media);
                break;
            case "serie":
                this.holder.openSerie(this.media);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + this.type);
        }
    }

    /**
     * Same mapping as onVideoCompleted; the RewardItem itself is not read.
     */
    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public final void onUserEarnedReward(RewardItem rewardItem) {
        switch (this.type) {
            case "streaming":
                this.holder.openStreaming(this.media);
                break;
            case "anime":
                this.holder.openAnime(this.media);
                break;
            case "movie":
                this.holder.openMovie(this.media);
                break;
            case "serie":
                this.holder.openSerie(this.media);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + this.type);
        }
    }
}
