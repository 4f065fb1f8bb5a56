/*
 * Abstract holder for the movie-detail screen's views: poster, title, genres, view count, premium
 * label, overview label, related-items list, action icons, a progress bar and a set of ad banner
 * containers. Its constructor takes the views as arguments in one fixed order and copies them into
 * public final fields, many renamed from their parameter names. Some views are also exposed under
 * a second name, so either field reaches the same object. No bindable variables are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.torbetix.util.GridItemImageView;
import com.startapp.sdk.ads.banner.Banner;

public abstract class MovieDetailBinding3 extends ViewDataBinding {

  @NonNull public final ImageView playButtonIcon;

  @NonNull public final FrameLayout vungleBannerContainer;

  @NonNull public final FrameLayout adViewContainer;

  @NonNull public final BannerView appodealBannerView;

  @NonNull public final ImageView backButton;

  @NonNull public final com.appnext.banners.BannerView appnextBannerView;

  @NonNull public final LinearLayout bannerContainer;

  @NonNull public final FrameLayout ironBannerContainer;

  @NonNull public final FrameLayout bottomSheet;

  /**
   * Root of the layout; the subclass receives it from slot 0 and clears its tag right after
   * construction.
   */
  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final ImageView favoriteIcon;

  @NonNull public final FrameLayout adPlaceholder;

  /**
   * Declared as GridItemImageView, so the poster view in the layout must be of that type.
   */
  @NonNull public final GridItemImageView moviePoster;

  @NonNull public final NestedScrollView scrollView;

  @NonNull public final FrameLayout maxAdView;

  @NonNull public final FrameLayout maxNativeAdsContainer;

  @NonNull public final TextView genresText;

  @NonNull public final TextView premiumText;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final LinearLayout relatedNotFound;

  @NonNull public final ImageView shareIcon;

  @NonNull public final RecyclerView likeRecyclerView;

  @NonNull public final ImageView reportIcon;

  @NonNull public final Banner startAppBanner;

  @NonNull public final TextView titleText;

  @NonNull public final TextView overviewLabel;

  @NonNull public final RelativeLayout unityBannerContainer;

  @NonNull public final TextView viewsText;

  // Views under the names their users read.
  public final ImageView favoriteButton;
  public final ImageView shareButton;
  public final ProgressBar resumeProgressBar;

  public MovieDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView PlayButtonIcon, FrameLayout VungleBannerContainerIron,
      FrameLayout adViewContainer, BannerView appodealBannerView, ImageView backbutton,
      com.appnext.banners.BannerView bannerAppNext, LinearLayout bannerContainer,
      FrameLayout bannerContainerIron, FrameLayout bottomSheet,
      ConstraintLayout detailBackground, TextView epResumeTitle, ImageView favoriteIcon,
      FrameLayout flAdplaceholder, GridItemImageView imageMoviePoster,
      NestedScrollView itemDetailContainer, FrameLayout maxAdView,
      FrameLayout maxNativeAds, TextView mgenres, TextView moviePremuim,
      CoordinatorLayout myCoordinatorLayout, ProgressBar progressBar,
      LinearLayout relatedNotFound, ImageView report, LinearLayout resumeLinear,
      LinearLayout resumePlayProgress, ProgressBar resumeProgressBar,
      RecyclerView rvMylike, ImageView shareIcon, Banner startAppBanner,
      TextView textMovieTitle, TextView textOverviewLabel, TextView timeRemaning,
      RelativeLayout unityBannerContainer, TextView viewMovieViews) {
    // ViewDataBinding is set up first; every field after this is final and so assigned once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.playButtonIcon = PlayButtonIcon;
    this.vungleBannerContainer = VungleBannerContainerIron;
    this.adViewContainer = adViewContainer;
    this.appodealBannerView = appodealBannerView;
    this.backButton = backbutton;
    this.appnextBannerView = bannerAppNext;
    this.bannerContainer = bannerContainer;
    this.ironBannerContainer = bannerContainerIron;
    this.bottomSheet = bottomSheet;
    // Argument names differ from field names, for example detailBackground becomes rootLayout,
    // itemDetailContainer becomes scrollView and rvMylike becomes likeRecyclerView; the parameter
    // order, not the names, decides which view lands where.
    this.rootLayout = detailBackground;
    this.favoriteIcon = favoriteIcon;
    this.adPlaceholder = flAdplaceholder;
    this.moviePoster = imageMoviePoster;
    this.scrollView = itemDetailContainer;
    this.maxAdView = maxAdView;
    this.maxNativeAdsContainer = maxNativeAds;
    this.genresText = mgenres;
    this.premiumText = moviePremuim;
    this.progressBar = progressBar;
    this.relatedNotFound = relatedNotFound;
    this.shareIcon = shareIcon;
    this.likeRecyclerView = rvMylike;
    this.reportIcon = report;
    this.startAppBanner = startAppBanner;
    this.titleText = textMovieTitle;
    this.overviewLabel = textOverviewLabel;
    this.unityBannerContainer = unityBannerContainer;
    this.viewsText = viewMovieViews;
    // Aliases take the same arguments as favoriteIcon and shareIcon above, so each pair is one
    // view under two names.
    this.favoriteButton = favoriteIcon;
    this.shareButton = shareIcon;
    // Receives the progress bar the subclass takes from slot 8, kept under the parameter's own
    // name.
    this.resumeProgressBar = resumeProgressBar;
  }

}
