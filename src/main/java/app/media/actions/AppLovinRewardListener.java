/*
 * Waits for a rewarded video to finish, then starts the content the user unlocked by watching it.
 * It holds the item actions, a reward type string and the media, and the reward type decides which
 * play method runs. Only the display and completion callbacks do anything; all the other callbacks
 * are empty.
 */
package app.media.actions;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.torbetix.data.local.entity.Media;

public class AppLovinRewardListener implements MaxRewardedAdListener {

    public final Media media;

    public final String rewardType;

    public final ConfigContainer2.ItemActions holder;

    public AppLovinRewardListener(ConfigContainer2.ItemActions holder, String rewardType, Media media) {

        this.holder = holder;
        this.rewardType = rewardType;
        this.media = media;
    }

    @Override public void onAdLoaded(MaxAd ad) {
    }

    @Override public void onAdDisplayed(MaxAd ad) {
        // The next ad starts loading as soon as this one is shown, so one can be ready for a later
        // unlock request.
        holder.container.applovinAd.loadAd();
    }

    @Override public void onAdHidden(MaxAd ad) {
    }

    @Override public void onAdClicked(MaxAd ad) {
    }

    @Override public void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        switch (rewardType) {
            case "streaming": holder.playStreaming(media); break;
            case "anime": holder.playAnime(media); break;
            case "movie": holder.playMovie(media); break;
            case "serie": holder.playSerie(media); break;
            // Any type other than the four known strings throws, with the unmatched type appended
            // to the message. A null type would already throw NullPointerException at the switch.
            default: throw new IllegalStateException(
                            android.support.v4.media.d_2.a("Unexpected value: ")
                            .append(rewardType).toString());
        }
    }
}
