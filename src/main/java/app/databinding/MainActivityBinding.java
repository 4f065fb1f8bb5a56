/*
 * Abstract binding for the main screen layout, holding final references to the drawer, app bar, an
 * included toolbar binding, ad containers, a page indicator and many RecyclerViews, all passed in
 * through the constructor. After the plain field assignments, the constructor fills a second group
 * of fields that point at views already stored under other names. It finally looks up the
 * subscribe button by id under the root. The alias fields share the same objects rather than
 * copying them, so a change made through either name affects one view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torbetix.util.GridItemImageView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

import me.relex.circleindicator.CircleIndicator2;

/**
 * Every field is final and assigned exactly once in the single constructor, so the set of views is
 * fixed for the binding's lifetime. A view that is not listed here has to be found from the root,
 * as is done for subscribeButton.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final GridItemImageView thumbnailImage;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView searchButton;

  /**
   * Several of the RecyclerView fields below are also reachable through an alias field, so search
   * for both names when tracing a view's users.
   */
  @NonNull
  public final RecyclerView mainRecycler;

  @NonNull
  public final GridItemImageView avatarImage;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Same CircleIndicator2 object as indicator.
   */
  @NonNull
  public final CircleIndicator2 pageIndicator;

  @NonNull
  public final GridItemImageView coverImage;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final LinearLayout genreLayout;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final LinearLayout sortLayout;

  @NonNull
  public final LinearLayout downloadLayout;

  @NonNull
  public final LinearLayout historyLayout;

  /**
   * Same LinearLayout object as trendingLayout.
   */
  @NonNull
  public final LinearLayout favoritesLayout;

  /**
   * Same ImageView object as trendingTitle.
   */
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout bannerFrame;

  @NonNull
  public final GridItemImageView posterImage;

  /**
   * Typed from the com.facebook.ads library, so loading this class needs that library on the
   * classpath.
   */
  @NonNull
  public final NativeAdLayout nativeAdLayout;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final GridItemImageView thumbnailLarge;

  /**
   * Same ProgressBar object as progressBar.
   */
  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final GridItemImageView castImage;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * Same RecyclerView object as trendingRecycler.
   */
  @NonNull
  public final RecyclerView genreRecycler;

  @NonNull
  public final RecyclerView seasonRecycler;

  @NonNull
  public final RecyclerView episodeRecycler;

  /**
   * Same RecyclerView object as featuredRecyclerView.
   */
  @NonNull
  public final RecyclerView qualityRecycler;

  /**
   * Same RecyclerView object as upcomingRecycler.
   */
  @NonNull
  public final RecyclerView previewRecycler;

  @NonNull
  public final RecyclerView castRecycler;

  /**
   * Not the view held by featuredRecyclerView, which is qualityRecycler; the two similar names
   * refer to two different RecyclerViews.
   */
  @NonNull
  public final RecyclerView featuredRecycler;

  @NonNull
  public final RecyclerView trailerRecycler;

  @NonNull
  public final RecyclerView similarRecycler;

  @NonNull
  public final RecyclerView relatedRecycler;

  @NonNull
  public final RecyclerView historyRecycler;

  @NonNull
  public final RecyclerView downloadRecycler;

  @NonNull
  public final RecyclerView favoriteRecycler;

  @NonNull
  public final RecyclerView streamRecycler;

  @NonNull
  public final RecyclerView seriesRecycler;

  @NonNull
  public final RecyclerView movieRecycler;

  @NonNull
  public final RecyclerView genreListRecycler;

  @NonNull
  public final RecyclerView searchRecycler;

  /**
   * Same NestedScrollView object as scrollView.
   */
  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final ImageView shareIcon;

  /**
   * Same SwipeRefreshLayout object as swipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final GridItemImageView heroImage;

  /**
   * A nested binding rather than a View: the toolbar's children are reached through its own fields
   * (icon, toolbar, logoImage and their aliases). toolbarLayout and topBar hold this same object.
   */
  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final GridItemImageView detailImage;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final FrameLayout progressFrame;

  // Views under the names their users read. The trending* names are the local-list row that LiveDataObserver2
  // case 5 fills (rv_countinue_watching, linear_watch with its image; its clear button opens clear_mylist).
  public final RecyclerView featuredRecyclerView;
  public final CircleIndicator2 indicator;
  public final ProgressBar progressBar;
  public final NestedScrollView scrollView;
  public final SwipeRefreshLayout swipeRefreshLayout;
  public final ToolbarBinding toolbarLayout;
  /**
   * Third name for includedToolbar, alongside toolbarLayout; all three fields refer to one
   * ToolbarBinding.
   */
  public final ToolbarBinding topBar;
  public final RecyclerView trendingRecycler;
  public final RecyclerView upcomingRecycler;
  /**
   * An ImageView because it is arrowImage, so it carries no text despite its name.
   */
  public final ImageView trendingTitle;

  public final LinearLayout trendingLayout;

  /**
   * Not a constructor argument: it is looked up by id at construction time. It is null whenever
   * the inflated root has no view with that id.
   */
  public final Button subscribeButton;

  /**
   * Receives the layout's views as arguments. The ones kept are assigned to fields of the same
   * name, and several of them are then assigned a second time to alias fields. _localFieldCount is
   * the number of observable fields the binding tracks.
   */
  public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adView, GridItemImageView thumbnailImage, ImageView backButton,
      AppBarLayout appBar, FrameLayout contentFrame, ImageView searchButton,
      RecyclerView mainRecycler, GridItemImageView avatarImage, ImageView menuButton,
      ImageView bgRect, ImageView expandImage, RelativeLayout headerLayout, ImageView closeButton,
      LinearLayout bottomLayout, DrawerLayout drawerLayout, ImageView logoImage,
      FrameLayout adContainer, TextView btnText, GridItemImageView bannerImage,
      CircleIndicator2 pageIndicator, GridItemImageView coverImage, LinearLayout tabLayout,
      LinearLayout blackShadow, LinearLayout genreLayout, ImageView dots, ImageView dotsMenu,
      LinearLayout filterLayout, ImageView genreIcon, LinearLayout sortLayout, ImageView filterIcon,
      LinearLayout downloadLayout, ImageView sortIcon, LinearLayout historyLayout,
      LinearLayout favoritesLayout, ImageView arrowImage, CoordinatorLayout coordinator,
      TextView titleText, FrameLayout bannerFrame, GridItemImageView posterImage, ImageView rect,
      TextView privacyLink, Button install, MediaView closeMediaButton, NativeAdLayout nativeAdLayout,
      MediaView nativeAdIconView, TextView advertiserLabel, TextView sponsoredLabel,
      TextView descriptionText, NavigationView navigationView, ImageView emptyIcon,
      TextView emptyText, TextView bodyText, GridItemImageView thumbnailLarge,
      ProgressBar loadingBar, GridItemImageView castImage, RecyclerView detailsRecycler,
      Button retryButton, RecyclerView listRecycler, LinearLayout emptyLayout,
      RecyclerView genreRecycler, RecyclerView seasonRecycler, RecyclerView episodeRecycler,
      RecyclerView qualityRecycler, RecyclerView previewRecycler, RecyclerView castRecycler,
      RecyclerView featuredRecycler, RecyclerView trailerRecycler, RecyclerView similarRecycler,
      RecyclerView relatedRecycler, RecyclerView historyRecycler, RecyclerView downloadRecycler,
      RecyclerView favoriteRecycler, RecyclerView streamRecycler, RecyclerView seriesRecycler,
      RecyclerView movieRecycler, RecyclerView genreListRecycler, RecyclerView searchRecycler,
      NestedScrollView scrollContainer, ImageView shareIcon, SwipeRefreshLayout refreshLayout,
      GridItemImageView heroImage, ToolbarBinding includedToolbar, ImageView menuIcon,
      GridItemImageView detailImage, ImageView actionImage, TextView mediaName,
      FrameLayout overlayFrame, FrameLayout progressFrame) {
    // Hands the root, binding component and observed-field count to ViewDataBinding before any
    // field is set, as Java requires for the super call.
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnailImage = thumbnailImage;
    this.backButton = backButton;
    this.appBar = appBar;
    this.contentFrame = contentFrame;
    this.searchButton = searchButton;
    this.mainRecycler = mainRecycler;
    this.avatarImage = avatarImage;
    this.menuButton = menuButton;
    this.headerLayout = headerLayout;
    this.closeButton = closeButton;
    this.bottomLayout = bottomLayout;
    this.drawerLayout = drawerLayout;
    this.logoImage = logoImage;
    this.adContainer = adContainer;
    this.pageIndicator = pageIndicator;
    this.coverImage = coverImage;
    this.tabLayout = tabLayout;
    this.genreLayout = genreLayout;
    this.filterLayout = filterLayout;
    this.sortLayout = sortLayout;
    this.downloadLayout = downloadLayout;
    this.historyLayout = historyLayout;
    this.favoritesLayout = favoritesLayout;
    this.arrowImage = arrowImage;
    this.titleText = titleText;
    this.bannerFrame = bannerFrame;
    this.posterImage = posterImage;
    this.nativeAdLayout = nativeAdLayout;
    this.navigationView = navigationView;
    this.emptyIcon = emptyIcon;
    this.emptyText = emptyText;
    this.thumbnailLarge = thumbnailLarge;
    this.loadingBar = loadingBar;
    this.castImage = castImage;
    this.retryButton = retryButton;
    this.listRecycler = listRecycler;
    this.emptyLayout = emptyLayout;
    this.genreRecycler = genreRecycler;
    this.seasonRecycler = seasonRecycler;
    this.episodeRecycler = episodeRecycler;
    this.qualityRecycler = qualityRecycler;
    this.previewRecycler = previewRecycler;
    this.castRecycler = castRecycler;
    this.featuredRecycler = featuredRecycler;
    this.trailerRecycler = trailerRecycler;
    this.similarRecycler = similarRecycler;
    this.relatedRecycler = relatedRecycler;
    this.historyRecycler = historyRecycler;
    this.downloadRecycler = downloadRecycler;
    this.favoriteRecycler = favoriteRecycler;
    this.streamRecycler = streamRecycler;
    this.seriesRecycler = seriesRecycler;
    this.movieRecycler = movieRecycler;
    this.genreListRecycler = genreListRecycler;
    this.searchRecycler = searchRecycler;
    this.scrollContainer = scrollContainer;
    this.shareIcon = shareIcon;
    this.refreshLayout = refreshLayout;
    this.heroImage = heroImage;
    this.includedToolbar = includedToolbar;
    this.menuIcon = menuIcon;
    this.detailImage = detailImage;
    this.overlayFrame = overlayFrame;
    this.progressFrame = progressFrame;
    // Alias assignments start here. Each reuses an argument already stored above, so
    // featuredRecyclerView == qualityRecycler and progressBar == loadingBar are identities, not
    // copies. For example, an adapter set through one name is seen through the other.
    this.featuredRecyclerView = qualityRecycler;
    this.indicator = pageIndicator;
    this.progressBar = loadingBar;
    this.scrollView = scrollContainer;
    this.swipeRefreshLayout = refreshLayout;
    // toolbarLayout, topBar and includedToolbar: three fields, one ToolbarBinding object.
    this.toolbarLayout = includedToolbar;
    this.topBar = includedToolbar;
    this.trendingRecycler = genreRecycler;
    this.upcomingRecycler = previewRecycler;
    this.trendingTitle = arrowImage;
    this.trendingLayout = favoritesLayout;
    // Uses the _root parameter directly. findViewById searches _root and all its descendants,
    // including views inside the included toolbar, and returns the first view whose id matches.
    this.subscribeButton = _root.findViewById(com.torbetix.R.id.btn_subscribe);
  }
}
