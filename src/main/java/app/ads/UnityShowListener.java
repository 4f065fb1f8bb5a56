/*
 * Resumes a held action after a Unity Ads show. Once the ad finishes, it calls the holder's
 * onAdCompleted with the item, position and context captured at construction. The start, click and
 * failure callbacks do nothing.
 */
package app.ads;

import android.content.Context;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import media.MediaItem2;

public class UnityShowListener implements IUnityAdsShowListener {
    public final ServerAdapter.MovieResumeHolder callback;
    public final MediaItem2 item;
    public final int position;
    public final Context context;

    public UnityShowListener(ServerAdapter.MovieResumeHolder callback, MediaItem2 item, int position, Context context) {
        this.callback = callback;
        this.item = item;
        this.position = position;
        this.context = context;
    }

    @Override
    public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        // Runs for every completion state, so a skipped ad continues the same way as a fully
        // watched one.
        this.callback.onAdCompleted(this.item, this.position, this.context);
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
}
