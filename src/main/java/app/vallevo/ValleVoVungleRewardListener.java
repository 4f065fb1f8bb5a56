package app.vallevo;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import media.MediaItem2;

/**
 * Playback continues only from the three-argument onAdEnd. A play error has an empty handler, so
 * on that path the episode is never started.
 */
public class ValleVoVungleRewardListener implements PlayAdCallback {

    public final InterstitialHelper.CastResumeHolder holder;
    public final boolean shouldRetry;
    public final MediaItem2 media;
    public final int index;

    public ValleVoVungleRewardListener(InterstitialHelper.CastResumeHolder holder, boolean shouldRetry, MediaItem2 media, int index) {
        this.holder = holder;
        this.shouldRetry = shouldRetry;
        this.media = media;
        this.index = index;
    }

    @Override
    public void creativeId(String creativeId) {
        // the creative id for the generated ad
    }

    @Override
    public void onAdStart(String id) {
        // Called when the video starts playing
    }

    @Override
    public void onAdEnd(String id) {
        // Called when the user taps the close button on the ad
    }

    @Override
    public void onAdEnd(
            String id,
            boolean completed,
            boolean isCTAClicked) {
        // Preload the next ad, then continue with playback
        Vungle.loadAd(holder.activity.rootAppInfo.getConfig().getVunglePlacementId(), new LoadAdCallback() {
            @Override
            public void onAdLoad(String placementId) {

            }

            @Override
            public void onError(String placementId, VungleException exception) {

            }
        });
        // This runs whatever completed says, so a skipped ad still leads to playback. The preload
        // callbacks are empty, so a failed preload never blocks it. shouldRetry plays the source
        // at index, while playDirectly ignores index.
        if (shouldRetry) holder.playAfterAd(media, index);
        else InterstitialHelper.playDirectly(holder.activity, media);
    }

    @Override
    public void onAdClick(String id) {
        // Called when the user taps on the ad.
    }

    @Override
    public void onAdLeftApplication(String id) {
        // Called when the user leaves the app
    }

    @Override
    public void onAdRewarded(String id) {
        // Called when the user should be rewarded for watching the ad.
    }

    @Override
    public void onAdViewed(String id) {
        // Called when the ad is displayed
    }

    @Override
    public void onError(String id, VungleException e) {

    }
}
