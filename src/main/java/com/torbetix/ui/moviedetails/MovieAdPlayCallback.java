package com.torbetix.ui.moviedetails;

import com.torbetix.data.local.entity.Media;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

/**
 * Vungle play callback that continues with the media once the ad ends
 * and loads the next ad.
 */
public class MovieAdPlayCallback implements PlayAdCallback {

  public final MovieDetailsActivity activity;
  public final boolean resumePlayback;
  public final Media media;

  /**
   * resumePlayback sets what follows the ad: true plays the media, false opens the downloads
   * dialog for it.
   */
  public MovieAdPlayCallback(MovieDetailsActivity activity, boolean resumePlayback, Media media) {
    this.activity = activity;
    this.resumePlayback = resumePlayback;
    this.media = media;
  }

  @Override
  public void creativeId(String creativeId) {
    //not used
  }

  @Override
  public void onAdStart(String placementReferenceId) {
    //not used
  }

  @Override
  public void onAdEnd(String placementReferenceId, boolean wasSuccessfulView,
      boolean wasCallToActionClicked) {
    // Runs whether or not the ad was fully viewed or its call to action clicked, since neither
    // flag is checked.
    if (resumePlayback) {
      activity.playMedia(media);
    } else {
      activity.showDownloadsDialog(media);
    }

    // Requests the next ad after each one ends so a later play can show it. Load success and
    // failure are both ignored.
    Vungle.loadAd(activity.appConfig.getSettings().getVunglePlacementId(), new LoadAdCallback() {
      @Override
      public void onAdLoad(String placementReferenceId) {
        // not used
      }

      @Override
      public void onError(String placementReferenceId, VungleException exception) {
        // not used
      }
    });
  }

  @Override
  public void onAdEnd(String placementReferenceId) {
    //not used
  }

  @Override
  public void onAdClick(String placementReferenceId) {
    //not used
  }

  @Override
  public void onAdRewarded(String placementReferenceId) {
    // not used
  }

  @Override
  public void onAdLeftApplication(String placementReferenceId) {
    //not used
  }

  @Override
  public void onError(String placementReferenceId, VungleException exception) {
    // not used
  }

  @Override
  public void onAdViewed(String placementReferenceId) {
    //not used
  }
}
