/*
 * Drives the anime details screen from LiveData. One class serves five observers, and the type
 * given at construction decides how the changed value is read. Type 0 receives the Media item and
 * fills the header, seasons, year, overview, score, genre and view count. It then starts the
 * related, credits and favorite requests and attaches new observers of types 2, 1 and 3 to their
 * live data, so those branches run only after a matching response is posted. Type 0 also sets up
 * ads for non-premium users, click listeners and scroll handling. Every branch writes to views and
 * fields of the shared activity, such as castAdapter, clickable and isFavorite.
 */
package app.ads2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BaseBannerView;
import com.appodeal.ads.Appodeal;
import com.torbetix.R;
import com.torbetix.data.local.entity.Animes;
import com.torbetix.data.local.entity.Media;
import com.torbetix.data.model.genres.Genre;
import com.torbetix.ui.animes.AnimeDetailsActivity;
import com.torbetix.ui.viewmodels.AnimeViewModel;
import com.torbetix.ui.viewmodels.LoginViewModel;
import com.torbetix.util.AppUtils;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.vungle.warren.AdConfig;
import com.vungle.warren.BannerAdConfig;
import com.vungle.warren.Banners;
import com.vungle.warren.VungleBanner;

import app.credits.CreditsResponse;
import app.model3.AccountResponse;
import app.vallevo.RelatedAdapter;
import app.ui.download.CastAdapter;
import callbacks.AnimeErrorConsumer;
import callbacks.LiveDataPoster;
import callbacks.LoginErrorConsumer;
import decoration.GridSpacingDecoration;
import plans.PlansResponse;
import app.seasons.MediaGroup;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Iterator;

public final class AnimeDetailsObserver implements Observer {

    /**
     * Chooses the branch of onChanged and so the class the value is cast to: 0 Media, 1
     * CreditsResponse, 2 PlansResponse with related items, 3 AccountResponse, and any other value
     * PlansResponse with download details. A value of another class throws ClassCastException.
     */
    public final int type;
    /**
     * Activity whose binding, view models, settings and fields each branch reads and writes.
     */
    public final AnimeDetailsActivity activity;

    public AnimeDetailsObserver(AnimeDetailsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    /**
     * LiveData calls this on the main thread with each new value, so every view update below
     * happens on that thread.
     */
    @Override
    public final void onChanged(Object o) {

        switch (type) {

            case 0:

                Media item = (Media) o;
                // activity.anime is rebuilt from the media id, poster and name, and the id is
                // passed for both of the first two arguments.
                activity.anime = new Animes(item.getId(), item.getId(), item.getPosterPath(), item.getName());
                AppUtils.loadImage(activity, activity.binding.gridPosterImage, item.getPosterPath());
                String name = item.getName();

                activity.binding.languageText.setText(name);
                // The season count and spinner are set only for a non-empty list, so a null or
                // empty list leaves them as they were.
                if (item.getSeasons() != null && !item.getSeasons().isEmpty()) {
                    activity.binding.ratingText.setText(item.getSeasons().size() + "");
                    // Groups named exactly "Specials" are removed through the iterator, which
                    // avoids a ConcurrentModificationException, and the removal changes the item's
                    // own list that the spinner and its listener then use.
                    for (Iterator<MediaGroup> iterator = item.getSeasons().iterator(); iterator.hasNext(); ) {
                        MediaGroup mediaGroup = iterator.next();
                        if (mediaGroup.getName().equals("Specials")) {
                            iterator.remove();
                        }
                    }
                    activity.binding.serverSpinner.setItem(item.getSeasons());
                    activity.binding.serverSpinner.setSelection(0);
                    activity.binding.serverSpinner.setOnItemSelectedListener(new AnimeSpinnerListener(activity, item));
                }

                String releaseDate = item.getReleaseDate();
                TextView yearText = activity.binding.yearText;
                // A null or blank date clears the year. Otherwise a yyyy-MM-dd date is cut down to
                // its year, so "2019-04-06" shows "2019".
                if (releaseDate != null && !releaseDate.trim().isEmpty()) {
                    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
                    SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
                    try {
                        yearText.setText(yearFormat.format(inputFormat.parse(releaseDate)));
                    } catch (ParseException parseException) {
                        // On a parse failure the stack trace is logged and the year text keeps its
                        // previous value.
                        sl.a_2.a.a("%s", Arrays.toString(parseException.getStackTrace()));
                    }
                } else {
                    yearText.setText("");
                }

                String overView = item.getOverview();

                activity.binding.overviewText.setText(overView);
                float vote_average = item.getVoteAverage();

                // The raw score is shown, and half of it goes to the rating bar, so 8.4 shows
                // "8.4" and 4.2 stars.
                activity.binding.scoreText.setText(vote_average + "");
                activity.binding.ratingBar.setRating(vote_average / 2);

                // Each genre overwrites the one before it, so the title text and genreName end up
                // with the last genre's name. An empty list leaves both unchanged.
                for (Genre g : item.getGenres()) {
                    activity.binding.titleText.setText(g.getName());
                    activity.genreName = g.getName();
                }

                activity.binding.posterImage.setOnClickListener(new androidx.navigation.d_2(activity));
                // Views must be a decimal integer string, because parseInt throws
                // NumberFormatException otherwise. The count is formatted after the views label.
                activity.binding.similarTitleText.setText(activity.getString(R.string.views) + AppUtils.formatCount(Integer.valueOf(Integer.parseInt(item.getViews()))));

                // The id is parsed the same way, so a non-numeric id throws here before any
                // request is started.
                int id = Integer.parseInt(item.getId());

                // Load the related animes and post them to the view model's live data
                AnimeViewModel animeViewModel = activity.animeViewModel;
                ld.a_2 disposables = animeViewModel.compositeDisposable;
                kd.h_2<PlansResponse> relatedObservable = animeViewModel.mediaRepository.apiService.getRelatedAnimes(id, animeViewModel.settingsManager.getSettings().apiKey);
                kd.k_2 ioScheduler = be.a_2.b;
                kd.h_2 relatedStream = relatedObservable.g(ioScheduler).d(jd.b_2.a()).c();
                nd.a_2 emptyAction = pd.a_2.c;
                nd.c_2 emptyConsumer = pd.a_2.d;
                // Results are posted to relatedLiveData through LiveDataPoster, and failures go to
                // AnimeErrorConsumer. Both are created with tag 1.
                qd.d_2 relatedObserver = new qd.d_2<>(new LiveDataPoster(animeViewModel.relatedLiveData, 1), new AnimeErrorConsumer(animeViewModel, 1), emptyAction, emptyConsumer);
                relatedStream.b(relatedObserver);
                disposables.b(relatedObserver);
                // A type-2 observer shows the related list once relatedLiveData receives the
                // response.
                activity.animeViewModel.relatedLiveData.observe(activity, new AnimeDetailsObserver(activity, 2));

                // With the external cast source selected, the cast list waits for the credits
                // request. Nothing is loaded when the item has no TMDB id.
                if (activity.settings.getSettings().getCastSource().equals("IMDB")) {
                    if (item.getTmdbId() != null) {
                        // clickable is kept on the activity because the type-1 branch reads it
                        // when it rebuilds the adapter. The adapter made here is replaced once the
                        // credits arrive.
                        activity.clickable = false;
                        activity.castAdapter = new CastAdapter(activity.settings, activity, false);

                        // Load the credits and post them to the view model's live data
                        AnimeViewModel creditsViewModel = activity.animeViewModel;
                        // The TMDB id must parse as an integer, or parseInt throws.
                        int tmdbId = Integer.parseInt(item.getTmdbId());
                        ld.a_2 creditsDisposables = creditsViewModel.compositeDisposable;
                        kd.h_2 creditsStream = creditsViewModel.animeRepository.tmdbApi.getCredits(tmdbId, creditsViewModel.animeRepository.settingsManager.getSettings().getTmdbApiKey()).g(ioScheduler).d(jd.b_2.a()).c();
                        qd.d_2 creditsObserver = new qd.d_2<>(new LiveDataPoster(creditsViewModel.creditsLiveData, 2), new AnimeErrorConsumer(creditsViewModel, 2), emptyAction, emptyConsumer);
                        creditsStream.b(creditsObserver);
                        creditsDisposables.b(creditsObserver);
                        // A type-1 observer fills the cast recycler from creditsLiveData.
                        activity.animeViewModel.creditsLiveData.observe(activity, new AnimeDetailsObserver(activity, 1));
                    }
                } else {
                    // Otherwise the cast that comes with the media item is shown at once, and its
                    // entries are clickable.
                    activity.clickable = true;

                    activity.castAdapter = new CastAdapter(activity.settings, activity, true);
                    activity.castAdapter.casts = item.getCast();
                    activity.castAdapter.notifyDataSetChanged();
                    activity.binding.castRecycler.setAdapter(activity.castAdapter);
                    activity.binding.castRecycler.setHasFixedSize(true);
                    activity.binding.castRecycler.setNestedScrollingEnabled(false);
                    activity.binding.castRecycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
                    activity.binding.castRecycler.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(activity, 0), true));

                }

                // The floating button and the later icons all use AnimeMenuClickListener and
                // differ only in the last argument.
                activity.binding.fab.setOnClickListener(new AnimeMenuClickListener(activity, item, 0));

                if (!activity.fromNotification) {
                    activity.finishAffinity();
                }
                // Ads are set up whenever premium is not exactly 1, so 0 or any other value counts
                // as non-premium. Premium users get four ad containers hidden instead.
                if (activity.userState.getUser().getPremium() != 1) {
                    // The banner needs both a unit id and the enabled flag set to 1.
                    if (activity.settings.getSettings().getBannerUnitId() != null && activity.settings.getSettings().getBannerEnabled() == 1) {
                        AppUtils.loadBanner(activity, activity.binding.trailerContainer, activity.settings.getSettings().getBannerUnitId());
                    }

                    activity.initAds();

                    if (activity.settings.getSettings().getAppodealBanner() == 1) {
                        Appodeal.setBannerViewId(R.id.appodealBannerView);
                        Appodeal.show(activity, Appodeal.BANNER_VIEW);
                    }

                    AppUtils.loadInterstitial(activity, activity.settings.getSettings().getAdInterstitial());

                    if (activity.settings.getSettings().getStartappBanner() == 1) {

                        activity.binding.startAdBanner.setVisibility(View.VISIBLE);
                    } else {
                        activity.binding.startAdBanner.setVisibility(View.GONE);
                    }

                    if (activity.settings.getSettings().getStartappInterstitial() == 1) {

                        StartAppAd.showAd(activity);
                    }

                    AppUtils.loadUnityInterstitial(activity, activity.settings.getSettings().getUnityInterstitial(), activity.settings.getSettings().getUnityInterstitialId(), activity.settings);

                    if (activity.settings.getSettings().getUnityBanner() == 1) {

                        // A 320 by 50 banner is created, its listener is attached and it is added
                        // to headerLayout before it is loaded.
                        activity.unityBanner = new BannerView(activity, activity.settings.getSettings().getUnityBannerPlacementId(), new UnityBannerSize(320, 50));
                        activity.unityBanner.setListener(new AdBannerListener(activity));
                        activity.binding.headerLayout.addView(activity.unityBanner);
                        activity.unityBanner.load();
                    }

                    if (activity.settings.getSettings().getAdmobNative() == 1) {

                        // The native ad request uses the configured unit id and default video
                        // options. AnimeDetailsCallbacks with tag 2 receives the ad, and
                        // AnimeAdListener gets the load events.
                        AdLoader.Builder builder = new AdLoader.Builder(activity, activity.settings.getSettings().getAdmobNativeUnitId());

                        builder.forNativeAd(new AnimeDetailsCallbacks(activity, 2));

                        VideoOptions videoOptions = new VideoOptions.Builder().build();
                        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
                        builder.withNativeAdOptions(adOptions);

                        builder.withAdListener(new AnimeAdListener(activity)).build().loadAd(new AdRequest.Builder().build());
                    }

                    if (activity.settings.getSettings().getIronsourceBanner() == 1) {
                        activity.ironSourceBanner = IronSource.createBanner(activity, ISBannerSize.BANNER);
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                        // Inserting at index 0 puts the full-width, wrap-content banner ahead of
                        // the other children of genresLayout.
                        activity.binding.genresLayout.addView(activity.ironSourceBanner, 0, layoutParams);

                        activity.ironSourceBanner.setBannerListener(new BannerAdListener(activity));

                        IronSource.loadBanner(activity.ironSourceBanner, activity.settings.getSettings().getIronsourceBannerPlacement());
                    }

                    if (activity.settings.getSettings().getIronsourceInterstitial() == 1) {

                        IronSource.loadInterstitial();
                        IronSource.setInterstitialListener(new AnimeDetailsInterstitialListener(activity));
                    }

                    if (activity.settings.getSettings().getAppnextPlacementId() != null) {

                        BaseBannerView bv = new com.appnext.banners.BannerView(activity);

                        bv.setPlacementId(activity.settings.getSettings().getAppnextPlacementId());
                        bv.setBannerSize(BannerSize.BANNER);
                        activity.binding.appnextBanner.loadAd(new BannerAdRequest());

                    }

                    AppUtils.loadAppnextInterstitial(activity.settings.getSettings().getAppnextInterstitial(), activity.settings.getSettings().getAppnextInterstitialShow(), activity.settings, activity);

                    BannerAdConfig bannerAdConfig = new BannerAdConfig();
                    bannerAdConfig.setAdSize(AdConfig.AdSize.BANNER);
                    // The banner is fetched and added to castContainer only when the SDK reports
                    // that it can play for this placement and size. Otherwise nothing is added.
                    if (Banners.canPlayAd(activity.settings.getSettings().getVungleBannerPlacement(), bannerAdConfig.getAdSize())) {

                        VungleBanner vungleBanner = Banners.getBanner(activity.settings.getSettings().getVungleBannerPlacement(), bannerAdConfig, new VungleAdCallback(activity));
                        activity.binding.castContainer.addView(vungleBanner);

                    }

                    AppUtils.loadVungleInterstitial(activity.settings.getSettings().getVungleInterstitial(), activity.settings.getSettings().getVungleInterstitialPlacement(), activity.settings);

                    // This needs a non-empty unit id and an interstitial object already on the
                    // activity. Readiness is passed along rather than checked here.
                    if ((activity.settings.getSettings().getApplovinInterstitialUnitId() != null && !activity.settings.getSettings().getApplovinInterstitialUnitId().isEmpty()) && activity.interstitial != null) {

                        AppUtils.showApplovinInterstitial(activity.settings.getSettings().getApplovinInterstitial(), activity.settings.getSettings().getApplovinInterstitialShow(), activity.interstitial.isReady(), activity.interstitial);
                    }
                    if (activity.settings.getSettings().getApplovinBanner() == 1) {

                        activity.maxAdView = new MaxAdView(activity.settings.getSettings().getApplovinBannerUnitId(), activity);

                        activity.binding.seasonContainer.addView(activity.maxAdView);

                        activity.maxAdView.loadAd();

                        activity.maxAdView.setListener(new AnimeDetailsAdViewListener(activity));

                        activity.maxAdView.setRevenueListener(ad -> {
                        });
                    }

                    // The native loader needs both the flag set to 1 and a unit id.
                    if (activity.settings.getSettings().getApplovinNative() == 1 && activity.settings.getSettings().getApplovinNativeUnitId() != null) {

                        activity.maxNativeLoader = new MaxNativeAdLoader(activity.settings.getSettings().getApplovinNativeUnitId(), activity);
                        activity.maxNativeLoader.setNativeAdListener(new AnimeDetailsNativeAdListener(activity));

                        activity.maxNativeLoader.loadAd();
                    }
                } else {
                    // Premium users get these four containers hidden instead of loading any ads.
                    activity.binding.bannerContainer.setVisibility(View.GONE);
                    activity.binding.trailerContainer.setVisibility(View.GONE);
                    activity.binding.adBanner.setVisibility(View.GONE);
                    activity.binding.similarContainer.setVisibility(View.GONE);
                }

                activity.binding.watchlistImage.setOnClickListener(new AnimeMenuClickListener(activity, item, 1));

                // The server is asked only when online favorites equal 1 and the session holds an
                // access token. Otherwise the local repository picks the icon straight away, and
                // backdropImage acts as the favorite toggle.
                if (activity.settings.getSettings().getFavoriteOnline() == 1 && activity.session.getAuth().getAccessToken() != null) {
                    // Ask the server whether the anime is a favorite
                    LoginViewModel loginViewModel = activity.loginViewModel;
                    String mediaId = item.getId();
                    ld.a_2 loginDisposables = loginViewModel.compositeDisposable;
                    kd.h_2 favoriteStream = loginViewModel.authRepository.apiService.isAnimeFavorite(mediaId).g(ioScheduler).d(jd.b_2.a()).c();
                    qd.d_2 favoriteObserver = new qd.d_2<>(new LiveDataPoster(loginViewModel.favoriteLiveData, 11), new LoginErrorConsumer(loginViewModel, 3), emptyAction, emptyConsumer);
                    favoriteStream.b(favoriteObserver);
                    loginDisposables.b(favoriteObserver);
                    // A type-3 observer sets isFavorite and the icon from the response status.
                    activity.loginViewModel.favoriteLiveData.observe(activity, new AnimeDetailsObserver(activity, 3));
                } else if (activity.mediaRepository.hasFavorite(Integer.parseInt(item.getId()))) {
                    activity.binding.backdropImage.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    activity.binding.backdropImage.setImageResource(R.drawable.add_from_queue);
                }

                // The local row stored for this id under "anime" is observed by MultiCaseObserver,
                // which also receives the item.
                activity.mediaRepository.mediaDao.findById(Integer.parseInt(item.getId()), "anime").observe(activity, new MultiCaseObserver(activity, item));

                activity.binding.detailsScroll.getViewTreeObserver().addOnScrollChangedListener(new ScrollToolbarListener(activity, item));

                AppUtils.setupToolbar(activity, activity.binding.toolbar, activity.binding.appBarLayout);
                activity.binding.shareImage.setOnClickListener(new AnimeMenuClickListener(activity, item, 2));
                activity.binding.actionButton.setOnClickListener(new AnimeMenuClickListener(activity, item, 3));
                activity.binding.backdropImage.setOnClickListener(new AnimeMenuClickListener(activity, item, 4));

                break;

            case 1:

                // Builds a new adapter with the clickable flag chosen in the type-0 branch and
                // shows the credits cast in a horizontal list.
                CreditsResponse credits = (CreditsResponse) o;

                activity.castAdapter = new CastAdapter(activity.settings, activity, activity.clickable);
                activity.castAdapter.casts = credits.getCast();
                activity.castAdapter.notifyDataSetChanged();
                activity.binding.castRecycler.setAdapter(activity.castAdapter);
                activity.binding.castRecycler.setHasFixedSize(true);
                activity.binding.castRecycler.setNestedScrollingEnabled(false);
                activity.binding.castRecycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
                activity.binding.castRecycler.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(activity, 0), true));

                break;

            case 2:
                // Related items are shown in commentsRecycler as a horizontal list.
                PlansResponse response2 = (PlansResponse) o;

                RelatedAdapter relAdapter = new RelatedAdapter();
                relAdapter.items = response2.getRelateds();
                relAdapter.notifyDataSetChanged();
                activity.binding.commentsRecycler.setAdapter(relAdapter);
                activity.binding.commentsRecycler.setHasFixedSize(true);
                activity.binding.commentsRecycler.setNestedScrollingEnabled(false);
                activity.binding.commentsRecycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
                activity.binding.commentsRecycler.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(activity, 0), true));
                // downloadLayout is shown when the adapter reports zero items and hidden
                // otherwise.
                if (relAdapter.getItemCount() == 0) {
                    activity.binding.downloadLayout.setVisibility(View.VISIBLE);
                }else{
                    activity.binding.downloadLayout.setVisibility(View.GONE);
                }

                break;

            case 3:

                AccountResponse accountResponse = (AccountResponse) o;
                // Only status 1 counts as favorite. Any other value, such as 0, clears isFavorite
                // and shows the add icon.
                if (accountResponse.getStatus() == 1) {
                    activity.isFavorite = true;
                    activity.binding.backdropImage.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    activity.isFavorite = false;
                    activity.binding.backdropImage.setImageResource(R.drawable.add_from_queue);
                }

                break;

            default:

                // Types other than 0 to 3 pass the response details, the app config and the media
                // repository to downloadHandler.
                PlansResponse response = (PlansResponse) o;

                activity.downloadHandler.handle(response.getDetails(), activity, activity.appConfig, activity.mediaRepository);

                break;

        }
    }
}
