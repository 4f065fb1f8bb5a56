/*
 * Plays the held media item when Unity reports an ad show has completed. Failure, start and click
 * events leave playback untouched.
 */
package streaming;

import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.streaming.StreamingetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Streaming-screen Unity rewarded listener: the stream plays once the ad has been shown to its end.
 */
public class UnityRewardListener implements IUnityAdsShowListener {
    public final StreamingetailsActivity activity;
    public final Media media;

    public UnityRewardListener(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    /**
     * A show failure starts nothing, so the stream only plays through completion.
     */
    @Override
    public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {
    }

    @Override
    public void onUnityAdsShowStart(String s) {
    }

    @Override
    public void onUnityAdsShowClick(String s) {
    }

    /**
     * The completion state is not read, so any reported completion starts the same item.
     */
    @Override
    public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        activity.startPlayback(media);
    }
}
