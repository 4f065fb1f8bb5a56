/*
 * Gates one media item behind a Unity Ads placement on the movie details screen. When the show
 * completes, the loadNextAd flag picks between playing the media and opening its downloads dialog.
 * Show failures, starts and clicks do nothing.
 */
package app.moviedetails.ads;

import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.moviedetails.MovieDetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityAdShowListener implements IUnityAdsShowListener {
    public final MovieDetailsActivity activity;
    public final boolean loadNextAd;
    public final Media media;

    public UnityAdShowListener(MovieDetailsActivity a, boolean loadNextAd, Media media) {
        this.activity = a;
        this.loadNextAd = loadNextAd;
        this.media = media;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError unityAdsShowError, String errorMessage) {

    }

    @Override
    public void onUnityAdsShowStart(String placementId) {

    }

    @Override
    public void onUnityAdsShowClick(String placementId) {

    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {

        // The completion state is not checked, so a skipped ad leads to the same action as a fully
        // watched one.
        if (loadNextAd) {
            activity.playMedia(media);
        } else {
            activity.showDownloadsDialog(media);
        }
    }

}
