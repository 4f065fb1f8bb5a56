/*
 * Unity Ads show listener for an episode tap. On show completion it calls onEpisodeClick with the
 * saved MediaItem2, position and context. The completion state is not checked, so a skipped ad
 * opens the episode just as a finished one does, while a show failure calls nothing.
 */
package app.ads;

import android.content.Context;

import media.MediaItem2;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityAdEndListener implements IUnityAdsShowListener {
    public final EpisodesAdapter.EpisodeViewHolder listener;
    public final MediaItem2 ad;
    public final int position;
    public final Context context;

    public UnityAdEndListener(EpisodesAdapter.EpisodeViewHolder listener, MediaItem2 ad, int position, Context context) {
        this.listener = listener;
        this.ad = ad;
        this.position = position;
        this.context = context;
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
        listener.onEpisodeClick(ad,position,context);
    }
}
