/*
 * Starts playback of the captured media once a Unity Ads show completes, whatever the completion
 * state, so a skipped ad also plays the movie. The show failure, start and click callbacks do
 * nothing, so a failed show never starts playback from here.
 */
package app.player.callbacks;

import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityAdsCompletionListener implements IUnityAdsShowListener {
    public final Media media;
    public final EasyPlexMainPlayer player;

    public UnityAdsCompletionListener(EasyPlexMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {
    }

    @Override
    public void onUnityAdsShowStart(String s) {
    }

    @Override
    public void onUnityAdsShowClick(String s) {
    }

    @Override
    public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        player.playMovie(media);
    }
}
