/*
 * Holds the views of a details screen with a toolbar, tabs, a rating bar, progress bars, lists and
 * banner views from ad libraries. The constructor copies the layout's views into @NonNull fields
 * that mostly keep the parameter names. It then sets a second group of plain fields that give
 * further names to some of the same views, so several fields can refer to one view. All fields are
 * final and set only in the constructor, so these pairings hold for the binding's whole life.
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

import com.airbnb.lottie.LottieAnimationView;
import com.appodeal.ads.BannerView;
import com.torbetix.util.GridItemImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.startapp.sdk.ads.banner.Banner;

public abstract class SeriesDetailsBaseBinding extends ViewDataBinding  {

    @NonNull
    public final LinearLayout actionsLayout;
    /**
     * The same LinearLayout as playButton.
     */
    @NonNull
    public final LinearLayout adBannerLayout;
    @NonNull
    public final TextView appCode;
    /**
     * The same FrameLayout as adView, so changes made under either name show on one view.
     */
    @NonNull
    public final FrameLayout backBtn;
    @NonNull
    public final FrameLayout backdropImageContainer;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final BannerView adBanner;
    /**
     * The same ImageView as streamButton; a click listener set through one name replaces one set
     * through the other.
     */
    @NonNull
    public final ImageView backdropImage;
    @NonNull
    public final ImageView bannerHome;
    @NonNull
    public final com.appnext.banners.BannerView bannerSearch;
    /**
     * The same LinearLayout as bannerLayout.
     */
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final FrameLayout categoriesRv;
    @NonNull
    public final FrameLayout contentContainer;
    /**
     * The ConstraintLayout that rootView and rootLayout also name.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final LinearLayout dayLayout;
    @NonNull
    public final TextView dayText;
    /**
     * Also reachable as watchlistIcon, so a click listener set through that name becomes this
     * view's listener.
     */
    @NonNull
    public final ImageView episodeShare;
    @NonNull
    public final FrameLayout footerLayout;
    @NonNull
    public final LinearLayout infoLayout;
    /**
     * Filled from the episodeList parameter, a GridItemImageView.
     */
    @NonNull
    public final GridItemImageView gridPosterImage;
    /**
     * Also named detailsScroll and scrollView; a scroll position set through any of them moves
     * this one view.
     */
    @NonNull
    public final NestedScrollView episodeScrollView;
    @NonNull
    public final ImageView episodeWatchlist;
    /**
     * The same FrameLayout as nativeAdView; views added under either name land in this one
     * container.
     */
    @NonNull
    public final FrameLayout episodesContainer;
    @NonNull
    public final FrameLayout episodesContainer2;
    /**
     * The same TabLayout as seasonTabs, so tabs added through either name appear together.
     */
    @NonNull
    public final TabLayout episodesTab;
    @NonNull
    public final TextView episodesTxt;
    @NonNull
    public final TextView episodeTxt;
    @NonNull
    public final ProgressBar facebookDownloadProgress;
    /**
     * Filled from the facebookInterstital parameter.
     */
    @NonNull
    public final AppCompatRatingBar ratingBar;
    /**
     * The same list as firstTabContent.
     */
    @NonNull
    public final RecyclerView facebookRv;
    @NonNull
    public final LinearLayout facebookWrapLayout;
    @NonNull
    public final LinearLayout fbLayout;
    @NonNull
    public final LinearLayout helpAboutAddLayout;
    @NonNull
    public final LinearLayout helpAboutBuyCoinsLayout;
    @NonNull
    public final ProgressBar phbProgressRelated;
    /**
     * The same ProgressBar as commentsProgress.
     */
    @NonNull
    public final ProgressBar phbProgressServers;
    @NonNull
    public final TextView phbRelatedText;
    /**
     * Shares one RecyclerView with commentsRecycler and secondTabContent.
     */
    @NonNull
    public final RecyclerView phbRelaredList;
    @NonNull
    public final LinearLayout horizontalRecyclerViewItem;
    /**
     * Filled from the startapp parameter.
     */
    @NonNull
    public final Banner startAdBanner;
    /**
     * The same TextView as genreText; whichever name sets text last wins.
     */
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView episode;
    @NonNull
    public final TextView episodePremium;
    @NonNull
    public final TextView episodeRestricted;
    @NonNull
    public final TextView episodeTxtDesc;
    @NonNull
    public final TextView serverName;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RelativeLayout toolbarLayout;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final TextView tvVote;

    // Views under the names their users read.
    public final LinearLayout bannerLayout;
    /**
     * detailsScroll and scrollView are both the episodeScrollView view, and bannerLayout above is
     * bottomLayout.
     */
    public final NestedScrollView detailsScroll;
    public final NestedScrollView scrollView;
    /**
     * The date TextView, so text set through genreText shows in date.
     */
    public final TextView genreText;
    /**
     * loadingProgress and progressBar are both facebookDownloadProgress, so visibility set through
     * any of the three names affects one view.
     */
    public final ProgressBar loadingProgress;
    public final ProgressBar progressBar;
    /**
     * The episodesTab TabLayout.
     */
    public final TabLayout seasonTabs;
    /**
     * The episodeShare ImageView, not episodeWatchlist.
     */
    public final ImageView watchlistIcon;
    /**
     * rootView and rootLayout are both contentLayout; neither comes from _root.
     */
    public final ConstraintLayout rootView;
    public final ConstraintLayout rootLayout;
    /**
     * nativeAdView is the episodesContainer frame and adView the backBtn frame.
     */
    public final FrameLayout nativeAdView;
    public final FrameLayout adView;
    /**
     * The adBannerLayout LinearLayout.
     */
    public final LinearLayout playButton;
    /** The resume check's spinner, the related list, and the back arrow the VPN block clicks. */
    public final ProgressBar commentsProgress;
    /**
     * The phbRelaredList view, also secondTabContent, so an adapter set through any of the three
     * names replaces one set through another.
     */
    public final RecyclerView commentsRecycler;
    /**
     * The backdropImage ImageView.
     */
    public final ImageView streamButton;
    /** The movie tabs' panes: the cast list, then the related list. */
    public final RecyclerView firstTabContent;
    public final RecyclerView secondTabContent;

    public SeriesDetailsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout actionsLayout, LinearLayout adBannerLayout, TextView appCode
        , FrameLayout backBtn, FrameLayout backdropImageContainer, RelativeLayout rowOneLayout
        , AppBarLayout appBarLayout, BannerView adBanner, ImageView backdropImage
        , ImageView bannerHome, com.appnext.banners.BannerView bannerSearch
        , LinearLayout bottomLayout, FrameLayout categoriesRv, FrameLayout contentContainer
        , ConstraintLayout contentLayout, LinearLayout dayLayout, TextView dayText
        , ImageView episodeShare, FrameLayout footerLayout, LinearLayout infoLayout
        , GridItemImageView episodeList
        , ImageView episodePlay, NestedScrollView episodeScrollView, ImageView episodeWatchlist
        , FrameLayout episodesContainer, FrameLayout episodesContainer2, TabLayout episodesTab
        , TextView episodesTxt, TextView episodeTxt, CoordinatorLayout wrapLayout
        , ProgressBar facebookDownloadProgress, AppCompatRatingBar facebookInterstital
        , RecyclerView facebookRv, LinearLayout facebookWrapLayout, LinearLayout fbLayout
        , LinearLayout helpAboutAddLayout, LinearLayout helpAboutBuyCoinsLayout
        , LottieAnimationView helpAboutContent, LinearLayout helpAboutLayout
        , ProgressBar phbProgressRelated, ProgressBar phbProgressServers, TextView phbRelatedText
        , RecyclerView phbRelaredList, LinearLayout horizontalRecyclerViewItem, Banner startapp
        , TextView date, TextView episode, TextView episodePremium, TextView episodeRestricted
        , TextView episodeTxtDesc, TextView serverName, TextView title, Toolbar toolbar
        , RelativeLayout toolbarLayout, TextView tvTotal, TextView tvVote) {
        // ViewDataBinding receives only the component, root and observed-field count; every view
        // reference lives in this class's fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionsLayout = actionsLayout;
        this.adBannerLayout = adBannerLayout;
        this.appCode = appCode;
        this.backBtn = backBtn;
        this.backdropImageContainer = backdropImageContainer;
        this.appBarLayout = appBarLayout;
        this.adBanner = adBanner;
        this.backdropImage = backdropImage;
        this.bannerHome = bannerHome;
        this.bannerSearch = bannerSearch;
        this.bottomLayout = bottomLayout;
        this.categoriesRv = categoriesRv;
        this.contentContainer = contentContainer;
        this.contentLayout = contentLayout;
        this.dayLayout = dayLayout;
        this.dayText = dayText;
        this.episodeShare = episodeShare;
        this.footerLayout = footerLayout;
        this.infoLayout = infoLayout;
        this.gridPosterImage = episodeList;
        this.episodeScrollView = episodeScrollView;
        this.episodeWatchlist = episodeWatchlist;
        this.episodesContainer = episodesContainer;
        this.episodesContainer2 = episodesContainer2;
        this.episodesTab = episodesTab;
        this.episodesTxt = episodesTxt;
        this.episodeTxt = episodeTxt;
        this.facebookDownloadProgress = facebookDownloadProgress;
        this.ratingBar = facebookInterstital;
        this.facebookRv = facebookRv;
        this.facebookWrapLayout = facebookWrapLayout;
        this.fbLayout = fbLayout;
        this.helpAboutAddLayout = helpAboutAddLayout;
        this.helpAboutBuyCoinsLayout = helpAboutBuyCoinsLayout;
        this.phbProgressRelated = phbProgressRelated;
        this.phbProgressServers = phbProgressServers;
        this.phbRelatedText = phbRelatedText;
        this.phbRelaredList = phbRelaredList;
        this.horizontalRecyclerViewItem = horizontalRecyclerViewItem;
        this.startAdBanner = startapp;
        this.date = date;
        this.episode = episode;
        this.episodePremium = episodePremium;
        this.episodeRestricted = episodeRestricted;
        this.episodeTxtDesc = episodeTxtDesc;
        this.serverName = serverName;
        this.title = title;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.tvTotal = tvTotal;
        this.tvVote = tvVote;
        // Every assignment from here on reuses an argument already stored in the first group, so
        // each of these fields is a second name for an existing view.
        this.bannerLayout = bottomLayout;
        this.detailsScroll = episodeScrollView;
        this.scrollView = episodeScrollView;
        this.genreText = date;
        this.loadingProgress = facebookDownloadProgress;
        this.progressBar = facebookDownloadProgress;
        this.seasonTabs = episodesTab;
        this.watchlistIcon = episodeShare;
        this.rootView = contentLayout;
        this.rootLayout = contentLayout;
        this.nativeAdView = episodesContainer;
        this.adView = backBtn;
        this.playButton = adBannerLayout;
        this.commentsProgress = phbProgressServers;
        this.commentsRecycler = phbRelaredList;
        this.streamButton = backdropImage;
        this.firstTabContent = facebookRv;
        this.secondTabContent = phbRelaredList;
    }

}
