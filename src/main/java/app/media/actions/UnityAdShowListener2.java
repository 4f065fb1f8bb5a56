/*
 * Starts playback once a Unity ad finishes showing, picking the owner's play method from the
 * action string given at construction. Failure, start and click events do nothing, so an ad that
 * fails to show never starts playback.
 */
package app.media.actions;

import com.torbetix.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Simple listener for listening to ad events.
 */
public class UnityAdShowListener2 implements IUnityAdsShowListener {

	public final ConfigContainer2.ItemActions owner;
	public final String action;
	public final Media media;

	public UnityAdShowListener2(ConfigContainer2.ItemActions owner, String action, Media media) {
		this.owner = owner;
		this.action = action;
		this.media = media;
	}

	@Override
	public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {

	}

	@Override
	public void onUnityAdsShowStart(String placementId) {

	}

	@Override
	public void onUnityAdsShowClick(String placementId) {

	}

	@Override
	public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
		// The completion state is not checked, so any completed show leads to playback. An action
		// outside the four values throws IllegalStateException, and a null action makes the switch
		// throw NullPointerException.
		switch (action) {
			case "anime":
				owner.playAnime(media);
				break;
			case "streaming":
				owner.playStreaming(media);
				break;
			case "movie":
				owner.playMovie(media);
				break;
			case "serie":
				owner.playSerie(media);
				break;
			default:
				throw new IllegalStateException("Unexpected value: " + action);
		}

	}
}
