/*
 * Abstract base of the cast details binding. Its subclass passes the layout's views, including ad
 * banner containers, link buttons, the scroll container, progress bar and filmography
 * RecyclerView. The constructor copies sixteen of them into fields under role-based names. Two
 * views are each stored twice, so the sixteen fields cover fourteen distinct views, and the
 * remaining arguments stay local to the constructor.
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
import com.startapp.sdk.ads.banner.Banner;

/**
 * Binding type of the cast details layout (item_cast_detail): the cast member's picture, name, role, birthday and biography, the filmography, the credit buttons and the loading view. MovieDetailBinding6 is its binding.
 */
public abstract class NextEpisodeFieldsBinding extends ViewDataBinding {

    @NonNull
    public final TextView castRole;
    @NonNull
    public final TextView castBirthday;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView creditsPrimaryButton;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView castImage;
    @NonNull
    public final ImageView creditsSecondaryButton;
    /**
     * scrollContainer and contentLayout are the same NestedScrollView, so scrolling or hiding it
     * through one name affects the other too.
     */
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final NestedScrollView contentLayout;
    /**
     * progressBar and loadingView share one ProgressBar; showing it through either name shows the
     * same widget.
     */
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ProgressBar loadingView;
    @NonNull
    public final RecyclerView filmographyList;
    @NonNull
    public final TextView castName;
    @NonNull
    public final TextView castBiography;
    @NonNull
    public final ImageView creditsTertiaryButton;
    @NonNull
    public final TextView viewsText;

    /**
     * Arguments arrive in the order the subclass lists them. Many share a type, such as the
     * TextViews, so a shifted argument still compiles but lands in the wrong field.
     */
    public NextEpisodeFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView actorType
        , FrameLayout adViewContainer
        , BannerView appodealBannerView
        , LinearLayout bannerContainer
        , FrameLayout bannerContainerIron
        , TextView birthday
        , FrameLayout bottomSheet
        , ConstraintLayout rootLayout
        , TextView epResumeTitle
        , ImageView facebook
        , TextView filmographieTotal
        , ImageView imageMoviePoster
        , ImageView instagram
        , NestedScrollView itemDetailContainer
        , TextView moviePremuim
        , CoordinatorLayout myCoordinatorLayout
        , ProgressBar progressBar
        , RecyclerView recyclerViewCastMovieDetail
        , LinearLayout resumeLinear
        , Banner startAppBanner
        , TextView textMovieTitle
        , TextView textOverviewLabel
        , TextView timeRemaning
        , ImageView twitter
        , RelativeLayout unityBannerViewContainer
        , TextView viewMovieViews) {
        super(_bindingComponent, _root, _localFieldCount);
        // Field names follow the view's role rather than the argument name: actorType becomes
        // castRole and birthday becomes castBirthday.
        this.castRole = actorType;
        this.castBirthday = birthday;
        this.rootLayout = rootLayout;
        // The three credit button fields take the three link-button ImageViews in argument order,
        // from primary to tertiary.
        this.creditsPrimaryButton = facebook;
        // subtitleText is the filmographieTotal argument.
        this.subtitleText = filmographieTotal;
        this.castImage = imageMoviePoster;
        this.creditsSecondaryButton = instagram;
        this.scrollContainer = itemDetailContainer;
        this.contentLayout = itemDetailContainer;
        this.progressBar = progressBar;
        this.loadingView = progressBar;
        this.filmographyList = recyclerViewCastMovieDetail;
        // castName is the textMovieTitle view and castBiography is the textOverviewLabel view.
        this.castName = textMovieTitle;
        this.castBiography = textOverviewLabel;
        this.creditsTertiaryButton = twitter;
        this.viewsText = viewMovieViews;
    }
}
