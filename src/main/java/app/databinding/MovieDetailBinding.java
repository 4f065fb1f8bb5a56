/*
 * Holds the views of a movie or series detail screen as final fields. These include the app bar,
 * backdrop and poster images, title, rating and duration text, a season spinner, several
 * RecyclerViews, tabs, loading and error views, and several ad banner and frame containers. The
 * constructor receives every view by position and assigns each field once. A second group of
 * fields exposes views under other names, and many of them point at the same object as a
 * first-group field, so a change made through either name lands on the same view.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jgabrielfreitas.core.BlurImageView;
import com.startapp.sdk.ads.banner.Banner;

public abstract class MovieDetailBinding extends ViewDataBinding {
    /**
     * This view is also exposed as countText, which is assigned the same LinearLayout.
     */
    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final FrameLayout topFrame;

    @NonNull
    public final FrameLayout bottomFrame;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final BannerView topBanner;

    @NonNull
    public final ImageView logoImage;

    /**
     * Written fully qualified because BannerView is already imported from another ad library for
     * topBanner; the two are different classes.
     */
    @NonNull
    public final com.appnext.banners.BannerView appnextBanner;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final FrameLayout adFrame;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LinearLayout actionLayout;

    /**
     * The same object is also reachable as favoriteIcon.
     */
    @NonNull
    public final ImageView posterImage;

    @NonNull
    public final FrameLayout playerFrame;

    @NonNull
    public final LinearLayout controlsLayout;

    @NonNull
    public final BlurImageView backdropImage;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final FrameLayout progressFrame;

    @NonNull
    public final FrameLayout tabFrame;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView ratingText;

    @NonNull
    public final SmartMaterialSpinner seasonSpinner;

    @NonNull
    public final LinearLayout filterLayout;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final AppCompatRatingBar ratingBar;

    @NonNull
    public final RecyclerView moviesList;

    @NonNull
    public final RecyclerView seriesList;

    @NonNull
    public final LinearLayout genresLayout;

    @NonNull
    public final LinearLayout castLayout;

    @NonNull
    public final LinearLayout reviewsLayout;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final ProgressBar loadingIndicator;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final RecyclerView relatedList;

    /**
     * The same object is also reachable as contentView.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView shareText;

    @NonNull
    public final LinearLayout downloadText;

    @NonNull
    public final TextView creditsText;

    @NonNull
    public final LinearLayout actionsLayout;

    @NonNull
    public final Banner bannerAd;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView ratingLabel;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final RelativeLayout relativeRootLayout;

    @NonNull
    public final LinearLayout countText;

    @NonNull
    public final TextView subtitleLabel;

    // Views under the names their users read.
    public final LinearLayout bannerContainer;
    /**
     * Same ImageView object as posterImage.
     */
    public final ImageView favoriteIcon;
    /**
     * Same ProgressBar object as loadingBar.
     */
    public final ProgressBar loadingView;
    public final TextView nameText;
    public final TextView overviewText;
    /**
     * recyclerViewEpisodes and episodesLayout both reference seriesList, so an adapter set through
     * either name replaces the one set through the other.
     */
    public final RecyclerView recyclerViewEpisodes;
    public final LinearLayout relatedEmptyLayout;
    public final RecyclerView relatedRecyclerView;
    /**
     * rootLayout and myView both reference contentLayout, not the root view passed to super.
     */
    public final ConstraintLayout rootLayout;
    public final TextView seasonCountText;
    public final LinearLayout seasonsLayout;
    public final TextView toolbarTitle;
    /**
     * Holds the posterTitle argument, the only reference kept to that view.
     */
    public final TextView continueText;
    public final ConstraintLayout myView;
    public final CoordinatorLayout mainLayout;
    public final NestedScrollView contentView;
    /**
     * nativeAdView is the tabFrame container.
     */
    public final FrameLayout nativeAdView;
    public final RecyclerView episodesLayout;
    public final TextView relatedLayout;

    /**
     * Parameters are matched by position and many share a type, such as TextView, LinearLayout or
     * RecyclerView. An argument out of order therefore compiles but attaches the wrong view.
     * subtitleLayout, seasonLayout, reviewsTitle, genresTitle and castTitle are accepted but not
     * stored, so no field reaches those views.
     */
    public MovieDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout containerLayout, FrameLayout topFrame, FrameLayout bottomFrame,
        AppBarLayout appBar, BannerView topBanner, ImageView logoImage,
        com.appnext.banners.BannerView appnextBanner, LinearLayout infoLayout, FrameLayout adFrame,
        ConstraintLayout contentLayout, LinearLayout actionLayout, TextView posterTitle,
        ImageView posterImage, FrameLayout playerFrame, LinearLayout controlsLayout,
        BlurImageView backdropImage, ImageView closeImage, LinearLayout subtitleLayout,
        LinearLayout seasonLayout, LinearLayout bottomLayout, FrameLayout progressFrame,
        FrameLayout tabFrame, TabLayout tabLayout, TextView titleText, TextView subtitleText,
        TextView ratingText, SmartMaterialSpinner seasonSpinner, LinearLayout filterLayout,
        TextView emptyText, ProgressBar loadingBar, AppCompatRatingBar ratingBar,
        RecyclerView moviesList, RecyclerView seriesList, LinearLayout genresLayout,
        LinearLayout castLayout, LinearLayout reviewsLayout, TextView durationText,
        ProgressBar loadingIndicator, TextView errorText, RecyclerView relatedList,
        NestedScrollView scrollView, LinearLayout footerLayout, CoordinatorLayout coordinatorLayout,
        TextView shareText, TextView downloadText, TextView creditsText, LinearLayout actionsLayout,
        Banner bannerAd, TextView infoText, TextView reviewsTitle, TextView genresTitle,
        TextView castTitle, TextView ratingLabel, Toolbar toolbar, LinearLayout headerLayout,
        RelativeLayout relativeRootLayout, TextView countText, TextView subtitleLabel,
        TextView relatedTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field must be assigned exactly once, and a field left unassigned fails
        // compilation, so adding a field means adding an assignment here.
        this.containerLayout = containerLayout;
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
        this.appBar = appBar;
        this.topBanner = topBanner;
        this.logoImage = logoImage;
        this.appnextBanner = appnextBanner;
        this.infoLayout = infoLayout;
        this.adFrame = adFrame;
        this.contentLayout = contentLayout;
        this.actionLayout = actionLayout;
        this.posterImage = posterImage;
        this.playerFrame = playerFrame;
        this.controlsLayout = controlsLayout;
        this.backdropImage = backdropImage;
        this.closeImage = closeImage;
        this.bottomLayout = bottomLayout;
        this.progressFrame = progressFrame;
        this.tabFrame = tabFrame;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // The rating is written to ratingText; the slot of that name is the season count (mseason), so the
        // field takes the rating view (view_movie_rating) and seasonCountText keeps mseason.
        this.ratingText = countText;
        this.seasonSpinner = seasonSpinner;
        this.filterLayout = filterLayout;
        this.emptyText = emptyText;
        this.loadingBar = loadingBar;
        this.ratingBar = ratingBar;
        this.moviesList = moviesList;
        this.seriesList = seriesList;
        this.genresLayout = genresLayout;
        this.castLayout = castLayout;
        this.reviewsLayout = reviewsLayout;
        this.durationText = durationText;
        // loadingIndicator and loadingBar are separate ProgressBars, and loadingView refers only
        // to loadingBar.
        this.loadingIndicator = loadingIndicator;
        this.errorText = errorText;
        this.relatedList = relatedList;
        this.scrollView = scrollView;
        this.footerLayout = footerLayout;
        this.shareText = shareText;
        // downloadText is declared as a LinearLayout and receives actionsLayout, making it the
        // same view as actionsLayout. The TextView passed as downloadText goes to overviewText
        // instead.
        this.downloadText = actionsLayout;
        this.creditsText = creditsText;
        this.actionsLayout = actionsLayout;
        this.bannerAd = bannerAd;
        this.infoText = infoText;
        this.ratingLabel = ratingLabel;
        this.toolbar = toolbar;
        this.headerLayout = headerLayout;
        this.relativeRootLayout = relativeRootLayout;
        // countText is likewise a LinearLayout holding containerLayout, while the TextView passed
        // as countText becomes ratingText.
        this.countText = containerLayout;
        this.subtitleLabel = subtitleLabel;
        // The assignments from here give second names to views. Only overviewText,
        // seasonCountText, continueText, mainLayout and relatedLayout reach views that no earlier
        // field holds.
        this.bannerContainer = infoLayout;
        this.favoriteIcon = posterImage;
        this.loadingView = loadingBar;
        // nameText is the shareText view, so text set as a name replaces the share text.
        this.nameText = shareText;
        this.overviewText = downloadText;
        this.recyclerViewEpisodes = seriesList;
        // relatedEmptyLayout is the genresLayout container, so toggling its visibility hides or
        // shows the genres layout too.
        this.relatedEmptyLayout = genresLayout;
        this.relatedRecyclerView = relatedList;
        this.rootLayout = contentLayout;
        this.seasonCountText = ratingText;
        // seasonsLayout refers to the footerLayout view.
        this.seasonsLayout = footerLayout;
        // toolbarTitle refers to the creditsText view.
        this.toolbarTitle = creditsText;
        this.continueText = posterTitle;
        this.myView = contentLayout;
        // mainLayout is the only field holding the CoordinatorLayout argument.
        this.mainLayout = coordinatorLayout;
        this.contentView = scrollView;
        this.nativeAdView = tabFrame;
        this.episodesLayout = seriesList;
        // relatedLayout holds the relatedTitle TextView.
        this.relatedLayout = relatedTitle;
    }
}
