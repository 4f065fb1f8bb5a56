/*
 * Plays the stored media in the notification-launched activity once a Unity Ads show completes.
 * Failures, starts and clicks are ignored.
 */
package app.moviedetails.ads;

import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.moviedetails.MovieNotificationLaunchActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityShowListener implements IUnityAdsShowListener {

	public final MovieNotificationLaunchActivity activity;
	public final Media media;

	public UnityShowListener(MovieNotificationLaunchActivity activity, Media media) {
		this.activity = activity;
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
		// The completion state is not checked, so a skipped ad starts playback just as a fully
		// watched one does.
		activity.playMedia(media);
	}
}
