/*
 * Holds the views of a details screen with a toolbar, a rating bar, a server spinner, several
 * lists and banner views from three ad libraries. The constructor takes the views in layout order
 * and copies them into @NonNull fields named for their role on the screen, often unlike the
 * parameter names. It then fills a second group of plain fields that mostly give further names to
 * views already stored. Nothing is reassigned after construction, so two fields set from the same
 * argument always refer to one view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.torbetix.util.GridItemImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.startapp.sdk.ads.banner.Banner;

public abstract class MovieDetailsBaseBinding extends ViewDataBinding  {

    @NonNull
    public final Button actionButton;
    @NonNull
    public final FrameLayout castContainer;
    @NonNull
    public final FrameLayout trailerContainer;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final BannerView adBanner;
    /**
     * Holds the view passed as bannerBackdrop, not detailsBackdrop.
     */
    @NonNull
    public final ImageView posterImage;
    @NonNull
    public final com.appnext.banners.BannerView appnextBanner;
    /**
     * The bannerTopContainer argument, also published as bannerContainer.
     */
    @NonNull
    public final LinearLayout genresLayout;
    /**
     * The contentContainer argument.
     */
    @NonNull
    public final FrameLayout reviewsContainer;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView backdropImage;
    /**
     * Set from the detailsContainer parameter; the parameter named similarContainer fills
     * similarRecycler instead.
     */
    @NonNull
    public final FrameLayout similarContainer;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final GridItemImageView gridPosterImage;
    @NonNull
    public final LinearLayout infoLayout;
    /**
     * seasonContainer and episodeContainer come from detailsMainContainer and detailsMiniContainer
     * respectively.
     */
    @NonNull
    public final FrameLayout seasonContainer;
    @NonNull
    public final FrameLayout episodeContainer;
    /**
     * titleText, yearText and ratingText are, in that order, the views passed as genre, language
     * and length.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView yearText;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final SmartMaterialSpinner serverSpinner;
    @NonNull
    public final ProgressBar loadingProgress;
    @NonNull
    public final AppCompatRatingBar ratingBar;
    /**
     * The serversContainer argument.
     */
    @NonNull
    public final RecyclerView castRecycler;
    @NonNull
    public final RecyclerView similarRecycler;
    /**
     * downloadLayout and commentsLayout are svLinearLayout1 and svLinearLayout2.
     */
    @NonNull
    public final LinearLayout downloadLayout;
    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final LinearLayout commentsLayout;
    @NonNull
    public final TextView commentsCountText;
    @NonNull
    public final ProgressBar commentsProgress;
    @NonNull
    public final RecyclerView commentsRecycler;
    @NonNull
    public final ScrollView detailsScroll;
    /**
     * The yearText parameter, not the yearText field; toolbarTitle refers to the same view.
     */
    @NonNull
    public final TextView genreText;
    @NonNull
    public final TextView durationText;
    /**
     * The view passed as similar.
     */
    @NonNull
    public final TextView languageText;
    @NonNull
    public final ImageView watchlistImage;
    @NonNull
    public final Banner startAdBanner;
    @NonNull
    public final TextView overviewText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    /**
     * castTitleText and similarTitleText are similarTxt and serversTxt; scoreText shares the
     * serversTxt view.
     */
    @NonNull
    public final TextView castTitleText;
    @NonNull
    public final TextView similarTitleText;


    // Views under the names their users read.
    public final ConstraintLayout rootLayout;
    /**
     * loader is the serverProgress view, the same as loadingProgress. detailsContainer and
     * scrollView are both svScrollview, the same as detailsScroll, so this detailsContainer is not
     * the constructor parameter of that name.
     */
    public final View loader, detailsContainer, scrollView, itemDetailContainer, bannerContainer;
    /**
     * toolbarTitle is the yearText parameter and scoreText the serversTxt view; remainingTimeText
     * is the description view, which no other field holds.
     */
    public final TextView toolbarTitle, remainingTimeText, scoreText;
    /**
     * The similarContainer parameter, the same list as similarRecycler.
     */
    public final RecyclerView recyclerViewEpisodes;
    /**
     * The detailsBackdrop view, the same ImageView as backdropImage.
     */
    public final ImageView favoriteImage;

    public MovieDetailsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton, LinearLayout backButton, FrameLayout castContainer
        , FrameLayout trailerContainer, AppBarLayout appBarLayout, BannerView banner
        , ImageView bannerBackdrop, com.appnext.banners.BannerView bannerTop
        , LinearLayout bannerTopContainer, FrameLayout contentContainer
        , ConstraintLayout contentLayout, TextView details, ImageView detailsBackdrop
        , FrameLayout detailsContainer, FloatingActionButton detailsFab
        , GridItemImageView detailsFrontImage, LinearLayout detailsInfo
        , FrameLayout detailsMainContainer, FrameLayout detailsMiniContainer
        , TextView genre, TextView language, TextView length, SmartMaterialSpinner server
        , ProgressBar serverProgress, AppCompatRatingBar serverRating
        , RecyclerView serversContainer, RecyclerView similarContainer
        , LinearLayout svLinearLayout1, ImageView svShareIcon, LinearLayout svLinearLayout2
        , TextView svTotal, ProgressBar svpBar, RecyclerView svpRv, ScrollView svScrollview
        , CoordinatorLayout wrapLayout, TextView yearText, TextView cast, TextView similar
        , ImageView watchlishtImage, Banner startapp, TextView description, Toolbar toolbar
        , LinearLayout bmLinearLayout2, RelativeLayout headerLayout, TextView similarTxt
        , TextView serversTxt) {
        // ViewDataBinding gets only the component, root and observed-field count; every view
        // reference is held in this class's fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.castContainer = castContainer;
        this.trailerContainer = trailerContainer;
        this.appBarLayout = appBarLayout;
        // The three banner types are held as adBanner, appnextBanner and startAdBanner, from
        // banner, bannerTop and startapp.
        this.adBanner = banner;
        this.posterImage = bannerBackdrop;
        this.appnextBanner = bannerTop;
        this.genresLayout = bannerTopContainer;
        this.reviewsContainer = contentContainer;
        this.contentLayout = contentLayout;
        this.backdropImage = detailsBackdrop;
        this.similarContainer = detailsContainer;
        // fab and gridPosterImage come from detailsFab and detailsFrontImage.
        this.fab = detailsFab;
        this.gridPosterImage = detailsFrontImage;
        this.infoLayout = detailsInfo;
        this.seasonContainer = detailsMainContainer;
        this.episodeContainer = detailsMiniContainer;
        this.titleText = genre;
        this.yearText = language;
        this.ratingText = length;
        this.serverSpinner = server;
        this.loadingProgress = serverProgress;
        // ratingBar is serverRating; ratingText is a separate TextView.
        this.ratingBar = serverRating;
        this.castRecycler = serversContainer;
        this.similarRecycler = similarContainer;
        this.downloadLayout = svLinearLayout1;
        this.shareImage = svShareIcon;
        this.commentsLayout = svLinearLayout2;
        this.commentsCountText = svTotal;
        this.commentsProgress = svpBar;
        this.commentsRecycler = svpRv;
        this.detailsScroll = svScrollview;
        this.genreText = yearText;
        this.durationText = cast;
        this.languageText = similar;
        this.watchlistImage = watchlishtImage;
        this.startAdBanner = startapp;
        // The overview has its own view (serieOverview, the cast slot); description is the header's time left.
        this.overviewText = cast;
        this.toolbar = toolbar;
        this.bottomLayout = bmLinearLayout2;
        this.headerLayout = headerLayout;
        this.castTitleText = similarTxt;
        this.similarTitleText = serversTxt;
        // rootLayout and contentLayout are the same ConstraintLayout.
        this.rootLayout = contentLayout;
        this.loader = serverProgress;
        this.detailsContainer = svScrollview;
        this.scrollView = svScrollview;
        // The CoordinatorLayout passed as wrapLayout is reachable only through
        // itemDetailContainer.
        this.itemDetailContainer = wrapLayout;
        this.bannerContainer = bannerTopContainer;
        this.toolbarTitle = yearText;
        this.remainingTimeText = description;
        this.scoreText = serversTxt;
        this.recyclerViewEpisodes = similarContainer;
        this.favoriteImage = detailsBackdrop;
    }

}
