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
 * Binding type of the cast details layout (item_cast_detail): the scrolling details and the progress bar. MovieDetailBinding6 is its binding.
 */
public abstract class NextEpisodeFieldsBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final ProgressBar progressBar;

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
        this.rootLayout = rootLayout;
        this.scrollContainer = itemDetailContainer;
        this.progressBar = progressBar;
    }
}
