/*
 * Drives the series detail screen from LiveData, with each instance handling one kind of value
 * fixed at construction. The kind 0 observer receives the series Media, fills the views and starts
 * the related-list request. Depending on settings it also starts a credits request and a remote
 * favorite check, then registers observers of kinds 1, 2 and 3 on the LiveData those requests post
 * into. Those observers fill the related list, the cast list and the favorite icon. All of them
 * share state through ValleVoActivity fields such as isPremium and playbackHelper, and case 0 also
 * sets up ads unless the premium level is 1.
 */
package app.vallevo;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BaseBannerView;
import com.appodeal.ads.Appodeal;
import com.torbetix.R;
import com.torbetix.data.local.entity.Media;
import com.torbetix.data.local.entity.Series;
import com.torbetix.data.model.genres.Genre;
import com.torbetix.ui.vallevo.ValleVoActivity;
import com.torbetix.ui.viewmodels.LoginViewModel;
import com.torbetix.ui.viewmodels.SerieDetailViewModel;
import com.torbetix.util.AppUtils;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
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

import app.ads2.ScrollToolbarListener;
import app.ads2.MultiCaseObserver;
import app.credits.CreditsResponse;
import decoration.GridSpacingDecoration;
import app.model3.AccountResponse;
import plans.PlansResponse;
import repository.MediaRepository;
import app.seasons.MediaGroup;
import app.ui.download.CastAdapter;
import callbacks.LiveDataPoster;
import callbacks.LiveDataValuePoster;
import callbacks.LoginErrorConsumer;
import callbacks.SerieDetailErrorConsumer;

import java.text.ParseException;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ValleVoObserver implements Observer {
   /**
    * The kind is set once in the constructor and picks which branch of onChanged runs, and so
    * which type the value is cast to. If the kind does not match the type of the LiveData's value,
    * the cast throws ClassCastException.
    */
   public final int kind;
   public final ValleVoActivity activity;

   @Override
   public final void onChanged(Object value) {
      // Kinds: 0 is the series Media, 1 is the related list (PlansResponse), 2 is credits
      // (CreditsResponse), 3 is favorite status (AccountResponse), and any other value passes
      // PlansResponse comments to mediaCache.
      switch (kind) {
         case 0: {
            final ValleVoActivity activity = this.activity;
            final Media media = (Media) value;
            Objects.requireNonNull(activity);
            // The Series is built with the media id in both id positions, plus the poster path and
            // the name.
            activity.series = new Series(media.getId(), media.getId(), media.getPosterPath(), media.getName());
            activity.media = media;
            activity.currentUrl = media.getLink();
            String posterPath = media.getPosterPath();
            String backdropPath = media.getBackdropPath();
            AppUtils.loadImage(activity, activity.binding.backdropImage, backdropPath);
            AppUtils.loadImage(activity, activity.binding.closeImage, posterPath);
            String title = media.getName();
            activity.binding.nameText.setText(title);
            // The spinner is filled only when the season list is non-null and non-empty; otherwise
            // it keeps what it held and gets no selection listener. The first season is selected
            // before SeasonSelectionListener is attached.
            if (media.getSeasons() != null && !media.getSeasons().isEmpty()) {
               activity.binding.seasonCountText.setText("" + media.getSeasons().size());
               activity.binding.seasonSpinner.setItem(media.getSeasons());
               activity.binding.seasonSpinner.setSelection(0);
               activity.binding.seasonSpinner.setOnItemSelectedListener(new SeasonSelectionListener(activity, media));
            }

            // A ParseException from the first air date is only printed, so the rest of the setup
            // continues past a bad date.
            try {
               activity.setYearText(media.getFirstAirDate());
            } catch (ParseException e1) {
               e1.printStackTrace();
            }

            String overview = media.getOverview();
            activity.binding.overviewText.setText(overview);
            List<Genre> list = media.getGenres();

            // Each genre overwrites titleText, so it ends up holding the last genre's name: Drama
            // then Crime leaves Crime. An empty list leaves the text as it was.
            for (Genre genre : list) {
               activity.binding.titleText.setText(genre.getName());
            }

            Iterator<Genre> iterator = list.iterator();

            // The same overwrite happens for serieUrl, which is left holding the last genre name.
            while (iterator.hasNext()) {
               Genre genre2 = iterator.next();
               activity.serieUrl = genre2.getName();
            }

            activity.binding.logoImage.setOnClickListener(new androidx.navigation.d_2(activity));
            float rating = media.getVoteAverage();
            activity.binding.ratingText.setText(String.valueOf(rating));
            // The vote average is shown as is and halved for the bar, so 8.4 is shown as 8.4 and
            // rates 4.2.
            activity.binding.ratingBar.setRating(rating / 2.0F);
            String views = media.getViews();
            // The views value must parse as an int. For example, "1500" is formatted by
            // formatCount and appended to the views label, while a non-numeric or null string
            // throws NumberFormatException and stops the rest of this case.
            activity.binding.subtitleLabel.setText(activity.getString(R.string.views) + AppUtils.formatCount(Integer.parseInt(views)));
            // The media id, also parsed as an int, keys the related-titles request.
            int parseInt = Integer.parseInt(media.getId());
            SerieDetailViewModel viewModel = activity.serieViewModel;
            ld.a_2 compositeDisposable = viewModel.disposables;
            MediaRepository mediaRepository = viewModel.repository;
            String token = viewModel.settings.getSettings().token;
            // The related request uses the token from the view model's settings, and its result is
            // a PlansResponse even though it is posted into favoritesLiveData.
            kd.h_2<PlansResponse> plansRequest = mediaRepository.api.getRelated(parseInt, token);
            kd.k_2 ioScheduler = be.a_2.b;
            kd.h_2 plansHandle = plansRequest.g(ioScheduler).d(jd.b_2.a()).c();
            MutableLiveData<PlansResponse> favoritesLiveData = viewModel.favoritesLiveData;
            Objects.requireNonNull(favoritesLiveData);
            LiveDataValuePoster favoritesPoster = new LiveDataValuePoster(favoritesLiveData, 9);
            SerieDetailErrorConsumer plansErrorConsumer = new SerieDetailErrorConsumer(viewModel, 1);
            nd.a_2 emptyAction = pd.a_2.c;
            nd.c_2 emptyConsumer = pd.a_2.d;
            // Successful results go through favoritesPoster into favoritesLiveData and failures go
            // to SerieDetailErrorConsumer. The subscriber is also passed to the view model's
            // disposables.
            qd.d_2 plansSubscriber = new qd.d_2<>(favoritesPoster, plansErrorConsumer, emptyAction, emptyConsumer);
            plansHandle.b(plansSubscriber);
            compositeDisposable.b(plansSubscriber);

            // The kind 1 observer turns that PlansResponse into the related list. It is registered
            // each time this case runs, so a second Media value adds a second observer.
            activity.serieViewModel.favoritesLiveData.observe(activity, new ValleVoObserver(activity, 1));

            // With IMDB as the metadata source, the cast comes from a separate credits request,
            // made only when the media has a TMDB id; any other source uses the cast carried in
            // the Media itself. The isPremium value set here is read again when case 2 builds its
            // adapter.
            if (activity.appConfig.getSettings().getMetadataSource().equals("IMDB")) {
               if (media.getTmdbId() != null) {
                  activity.isPremium = false;
                  // A CastAdapter with no cast is stored as playbackHelper. It is not attached to
                  // moviesList until case 2 builds its replacement from the credits.
                  activity.playbackHelper = new CastAdapter(activity.appConfig, activity, false);
                  SerieDetailViewModel viewModel1 = activity.serieViewModel;
                  // The tmdbId must parse as an int, or NumberFormatException stops the rest of
                  // this case.
                  int parseInt1 = Integer.parseInt(media.getTmdbId());
                  ld.a_2 compositeDisposable1 = viewModel1.disposables;
                  MediaRepository mediaRepository1 = viewModel1.repository;
                  // The credits request uses the repository's own settings token, not the view
                  // model's. Its response is posted to episodesLiveData for the kind 2 observer.
                  kd.h_2 creditsHandle = mediaRepository1.creditsApi.getCredits(parseInt1, mediaRepository1.settings.getSettings().token).g(ioScheduler).d(jd.b_2.a()).c();
                  MutableLiveData<CreditsResponse> creditsLiveData = viewModel1.episodesLiveData;
                  Objects.requireNonNull(creditsLiveData);
                  LiveDataValuePoster creditsPoster = new LiveDataValuePoster(creditsLiveData, 10);
                  SerieDetailErrorConsumer creditsErrorConsumer = new SerieDetailErrorConsumer(viewModel1, 2);
                  qd.d_2 creditsSubscriber = new qd.d_2<>(creditsPoster, creditsErrorConsumer, emptyAction, emptyConsumer);
                  creditsHandle.b(creditsSubscriber);
                  compositeDisposable1.b(creditsSubscriber);

                  activity.serieViewModel.episodesLiveData.observe(activity, new ValleVoObserver(activity, 2));
               }
            } else {
               activity.isPremium = true;
               CastAdapter castAdapter = new CastAdapter(activity.appConfig, activity, true);
               activity.playbackHelper = castAdapter;
               castAdapter.casts = media.getCast();
               castAdapter.notifyDataSetChanged();
               // The cast is filled before the adapter is attached, so moviesList shows it at
               // once.
               activity.binding.moviesList.setAdapter(activity.playbackHelper);
            }

            int count = 0;

            // Counts episodes across all seasons, e.g. seasons of 8 and 10 episodes give 18. A
            // null season list, as the spinner block above allows, counts as zero.
            for (int i2 = 0; media.getSeasons() != null && i2 < media.getSeasons().size(); ++i2) {
               MediaGroup season = (MediaGroup) media.getSeasons().get(i2);
               int size = season.getEpisodes().size();
               count += size;
            }

            Log.e("alextest", count + "  " + media.getName() + media.getOriginalName());
            // The episode total from the loop above, such as "18", is shown in errorText, which is
            // made visible even when the total is 0.
            activity.binding.errorText.setText(Integer.toString(count));
            activity.binding.errorText.setVisibility(View.VISIBLE);
            // SerieActionListener is attached with a different mode to each of five views in this
            // case: 0 here and 1 to 4 further down.
            activity.binding.controlsLayout.setOnClickListener(new SerieActionListener(activity, media, 0));
            // Everything ad-related below depends on a premium level other than 1, and the same
            // test is repeated for the popup, the interstitial and the banner block.
            if (activity.prefsHelper.getSettings().getPremiumLevel() != 1) {
               // The popup needs both popupEnabled equal to 1 and a non-null popup URL.
               if (activity.appConfig.getSettings().getPopupEnabled() == 1 && activity.appConfig.getSettings().getPopupUrl() != null) {
                  AppUtils.showPopup(activity, activity.appConfig.getSettings().getPopupEnabled(), activity.appConfig.getSettings().getPopupId(), activity.appConfig.getSettings().getPopupUrl());
               }
            }

            if (activity.prefsHelper.getSettings().getPremiumLevel() != 1) {
               AppUtils.loadInterstitialAd(activity, activity.appConfig.getSettings().getBannerNetwork(), activity.appConfig.getSettings().getBannerUnit(), activity.appConfig.getSettings().getBannerKey());
            }

            if (activity.prefsHelper.getSettings().getPremiumLevel() != 1) {
               if (activity.appConfig.getSettings().getBannerUrl() != null && activity.appConfig.getSettings().getBannerEnabled() == 1) {
                  AppUtils.showBannerImage(activity, activity.binding.bottomFrame, activity.appConfig.getSettings().getBannerUrl());
               }

               ValleVoAdListener adListener;
               // The Facebook banner is added to infoLayout and loaded with ValleVoAdListener;
               // when it is disabled, infoLayout is hidden instead.
               if (activity.appConfig.getSettings().getFbEnabled() == 1) {
                  adListener = new ValleVoAdListener(activity);
                  activity.facebookAdView = new AdView(activity, activity.appConfig.getSettings().getFbUnitId(), AdSize.BANNER_HEIGHT_50);
                  activity.binding.infoLayout.addView(activity.facebookAdView);
                  activity.facebookAdView.loadAd(activity.facebookAdView.buildLoadAdConfig().withAdListener(adListener).build());
               } else {
                  activity.binding.infoLayout.setVisibility(View.GONE);
               }

               if (activity.appConfig.getSettings().getAppodealBannerEnabled() == 1) {
                  Appodeal.setBannerViewId(R.id.appodealBannerView);
                  Appodeal.show(activity, 64);
               }

               if (activity.appConfig.getSettings().getAppodealInterstitialEnabled() == 1) {
                  Appodeal.show(activity, 3);
               }

               // The visibility of bannerAd follows topBannerEnabled, and only 1 shows it.
               if (activity.appConfig.getSettings().getTopBannerEnabled() == 1) {
                  activity.binding.bannerAd.setVisibility(View.VISIBLE);
               } else {
                  activity.binding.bannerAd.setVisibility(View.GONE);
               }

               if (activity.appConfig.getSettings().getStartAppEnabled() == 1) {
                  StartAppAd.showAd(activity);
               }

               AppUtils.loadVideoAd(activity, activity.appConfig.getSettings().getInterstitialEnabled(), activity.appConfig.getSettings().getInterstitialId(), activity.appConfig);
               if (activity.appConfig.getSettings().getUnityBannerEnabled() == 1) {
                  // The Unity banner is 320 by 50. It gets its listener before load, so load
                  // results reach BannerAdListener, and it is added to rootLayout.
                  activity.unityBanner = new BannerView(activity, activity.appConfig.getSettings().getUnityBannerId(), new UnityBannerSize(320, 50));
                  activity.unityBanner.setListener(new BannerAdListener(activity));
                  activity.binding.rootLayout.addView(activity.unityBanner);
                  activity.unityBanner.load();
               }

               if (activity.appConfig.getSettings().getNativeEnabled() == 1) {
                  // The AdMob native loader sends loaded ads to a ValleVoCastListener and ad
                  // events to ValleVoAdListener2, using default video options.
                  AdLoader.Builder builder = new AdLoader.Builder(activity, activity.appConfig.getSettings().getNativeId());
                  ValleVoCastListener castListener = new ValleVoCastListener(activity, 2);
                  builder.forNativeAd(castListener);
                  VideoOptions videoOptions = (new VideoOptions.Builder()).build();
                  NativeAdOptions adOptions2 = (new NativeAdOptions.Builder()).setVideoOptions(videoOptions).build();
                  builder.withNativeAdOptions(adOptions2);
                  ValleVoAdListener2 nativeAdListener = new ValleVoAdListener2(activity);
                  AdLoader adLoader2 = builder.withAdListener(nativeAdListener).build();
                  AdRequest adRequest2 = (new AdRequest.Builder()).build();
                  adLoader2.loadAd(adRequest2);
               }

               if (activity.appConfig.getSettings().getIronSourceEnabled() == 1) {
                  activity.ironSourceBanner = IronSource.createBanner(activity, ISBannerSize.BANNER);
                  // Here -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, and the banner
                  // is inserted at index 0 of adFrame, ahead of its other children.
                  FrameLayout.LayoutParams layoutIS = new FrameLayout.LayoutParams(-1, -2);
                  activity.binding.adFrame.addView(activity.ironSourceBanner, 0, layoutIS);
                  ValleVoBannerListener ironSourceListener = new ValleVoBannerListener(activity);
                  activity.ironSourceBanner.setBannerListener(ironSourceListener);
                  IronSource.loadBanner(activity.ironSourceBanner, activity.appConfig.getSettings().getIronSourceId());
               }

               // The tracking key and value are logged as an ad event whichever networks are
               // enabled.
               AppUtils.logAdEvent(activity.appConfig.getSettings().getTrackingKey(), activity.appConfig.getSettings().getTrackingValue());
               if (activity.appConfig.getSettings().getAppnextId() != null) {
                  BaseBannerView bannerView = new com.appnext.banners.BannerView(activity);
                  bannerView.setPlacementId(activity.appConfig.getSettings().getAppnextId());
                  bannerView.setBannerSize(BannerSize.BANNER);
                  activity.binding.appnextBanner.loadAd(new BannerAdRequest());
               }

               AppUtils.loadNativeAd(activity.appConfig.getSettings().getExtraUrl(), activity.appConfig.getSettings().getExtraId(), activity.appConfig, activity);
               if (activity.appConfig.getSettings().getVungleEnabled() == 1) {
                  BannerAdConfig bannerAdConfig = new BannerAdConfig();
                  bannerAdConfig.setAdSize(AdConfig.AdSize.BANNER);
                  // A Vungle banner is fetched and added to topFrame only when canPlayAd reports
                  // true for the id and the banner size; otherwise nothing is added.
                  if (Banners.canPlayAd(activity.appConfig.getSettings().getVungleId(), bannerAdConfig.getAdSize())) {
                     activity.vungleBanner = Banners.getBanner(activity.appConfig.getSettings().getVungleId(), bannerAdConfig, new ValleVoVungleListener(activity));
                     activity.binding.topFrame.addView(activity.vungleBanner);
                  }
               }

               AppUtils.loadExtraAd(activity.appConfig.getSettings().getPromoUrl(), activity.appConfig.getSettings().getPromoId(), activity.appConfig);
               // The MAX interstitial step needs a non-empty interstitial id list and an existing
               // maxInterstitialAd. It passes the rewarded id, the placement and the ad's current
               // readiness.
               if (activity.appConfig.getSettings().getInterstitialIds() != null && !activity.appConfig.getSettings().getInterstitialIds().isEmpty() && activity.maxInterstitialAd != null) {
                  AppUtils.showMaxInterstitialAd(activity.appConfig.getSettings().getRewardedId(), activity.appConfig.getSettings().getRewardedPlacement(), activity.maxInterstitialAd.isReady(), activity.maxInterstitialAd);
               }

               if (activity.appConfig.getSettings().getMaxEnabled() == 1) {
                  // The MAX banner is added to progressFrame, and a revenue listener is attached
                  // to it.
                  activity.maxAdView = new MaxAdView(activity.appConfig.getSettings().getMaxAdUnitId(), activity);
                  activity.binding.progressFrame.addView(activity.maxAdView);
                  activity.maxAdView.loadAd();
                  activity.maxAdView.setListener(new ValleVoAdViewListener(activity));
                  activity.maxAdView.setRevenueListener(androidx.constraintlayout.core.state.c_2.A);
               }

               if (activity.appConfig.getSettings().getMaxNativeEnabled() == 1 && activity.appConfig.getSettings().getMaxNativeUnitId() != null) {
                  // The MAX native loader is created only when the flag is 1 and the unit id is
                  // non-null, and it gets its listener before loading.
                  activity.maxNativeAdLoader = new MaxNativeAdLoader(activity.appConfig.getSettings().getMaxNativeUnitId(), activity);
                  activity.maxNativeAdLoader.setNativeAdListener(new ValleVoNativeAdListener(activity));
                  activity.maxNativeAdLoader.loadAd();
               }
            } else {
               // At premium level 1 none of the ad setup above runs, and these four views are
               // hidden.
               activity.binding.infoLayout.setVisibility(View.GONE);
               activity.binding.bottomFrame.setVisibility(View.GONE);
               activity.binding.genresLayout.setVisibility(View.GONE);
               activity.binding.playerFrame.setVisibility(View.GONE);
            }

            activity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollToolbarListener(activity, media));
            AppUtils.setupToolbar(activity, activity.binding.toolbar, activity.binding.appBar);
            activity.binding.castLayout.setOnClickListener(new SerieActionListener(activity, media, 1));
            activity.binding.posterImage.setOnClickListener(new SerieActionListener(activity, media, 2));
            // With login enabled and an access token present, favorite status comes from a remote
            // checkFavorite call whose AccountResponse reaches the kind 3 observer. Otherwise it
            // is read from the local repository right away. Both paths set posterImage to
            // ic_heart_list_add for a favorite and ic_heart otherwise.
            if (activity.appConfig.getSettings().getLoginEnabled() == 1 && activity.dialogHelper.getToken().getAccessToken() != null) {
               LoginViewModel loginViewModel = activity.loginViewModel;
               String mediaId = media.getId();
               ld.a_2 compositeDisposable2 = loginViewModel.disposables;
               kd.h_2 accountHandle = loginViewModel.repository.api.checkFavorite(mediaId).g(be.a_2.b).d(jd.b_2.a()).c();
               MutableLiveData<AccountResponse> accountLiveData = loginViewModel.accountLiveData;
               Objects.requireNonNull(accountLiveData);
               LiveDataPoster accountPoster = new LiveDataPoster(accountLiveData, 12);
               LoginErrorConsumer loginErrorConsumer = new LoginErrorConsumer(loginViewModel, 4);
               nd.a_2 emptyAction2 = pd.a_2.c;
               qd.d_2 accountSubscriber = new qd.d_2<>(accountPoster, loginErrorConsumer, emptyAction2, pd.a_2.d);
               accountHandle.b(accountSubscriber);
               compositeDisposable2.b(accountSubscriber);

               activity.loginViewModel.accountLiveData.observe(activity, new ValleVoObserver(activity, 3));
            } else {
               if (activity.repository.isFavorite(Integer.parseInt(media.getId()))) {
                  activity.binding.posterImage.setImageResource(R.drawable.ic_heart_list_add);
               } else {
                  activity.binding.posterImage.setImageResource(R.drawable.ic_heart);
               }
            }

            int id = Integer.parseInt(media.getId());
            activity.repository.mediaDao.findById(id, "1").observe(activity, new MultiCaseObserver(activity, media));
            activity.binding.countText.setOnClickListener(new SerieActionListener(activity, media, 3));
            activity.binding.downloadText.setOnClickListener(new SerieActionListener(activity, media, 4));
            break;
         }
         // Fills the horizontal related-titles list from the response of the getRelated request.
         case 1: {
            ValleVoActivity activity2 = this.activity;
            PlansResponse plans = (PlansResponse) value;
            Objects.requireNonNull(activity2);
            RelatedAdapter mediaAdapter = new RelatedAdapter();
            mediaAdapter.items = plans.getRelateds();
            mediaAdapter.notifyDataSetChanged();
            // If hasLaunched is false, finishAffinity finishes this activity and the ones below it
            // in the task with the same affinity, and the code still goes on to set up the list.
            if (!activity2.hasLaunched) {
               activity2.finishAffinity();
            }

            activity2.binding.relatedList.setAdapter(mediaAdapter);
            activity2.binding.relatedList.setHasFixedSize(true);
            // Orientation 0 is horizontal, not reversed.
            activity2.binding.relatedList.setLayoutManager(new LinearLayoutManager(activity2, 0, false));
            // Each run of this case adds another GridSpacingDecoration, built with 0 dp spacing.
            activity2.binding.relatedList.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(activity2, 0), true));
            activity2.binding.relatedList.setNestedScrollingEnabled(false);
            // The getString call returns prefDefault when prefKey is absent, so a missing entry
            // finishes the affinity just as a stored default value does.
            if (activity2.preferences.getString(activity2.prefKey, activity2.prefDefault).equals(activity2.prefDefault)) {
               activity2.finishAffinity();
            }

            if (mediaAdapter.getItemCount() == 0) {
               activity2.binding.emptyText.setVisibility(View.VISIBLE);
            } else {
               activity2.binding.emptyText.setVisibility(View.GONE);
            }
            break;
         }
         // Replaces the placeholder adapter from case 0 with one holding the credits cast and
         // attaches it to moviesList. It passes the isPremium value that case 0 set, which is
         // false on the path that requests credits.
         case 2: {
            final ValleVoActivity activity3 = this.activity;
            CreditsResponse response = (CreditsResponse) value;
            activity3.playbackHelper = new CastAdapter(activity3.appConfig, activity3, activity3.isPremium);
            CastAdapter castAdapter = activity3.playbackHelper;
            castAdapter.casts = response.getCast();
            castAdapter.notifyDataSetChanged();
            activity3.binding.moviesList.setAdapter(activity3.playbackHelper);
            break;
         }
         // Status 1 marks the title as a favorite: isActive becomes true and the icon matches the
         // one the local check uses for a favorite. Any other status clears both.
         case 3: {
            final ValleVoActivity activity4 = this.activity;
            AccountResponse response1 = (AccountResponse) value;
            Objects.requireNonNull(activity4);
            if (response1.getStatus() == 1) {
               activity4.isActive = true;
               activity4.binding.posterImage.setImageResource(R.drawable.ic_heart_list_add);
            } else {
               activity4.isActive = false;
               activity4.binding.posterImage.setImageResource(R.drawable.ic_heart);
            }
            break;
         }
         default: {
            final ValleVoActivity activity5 = this.activity;
            PlansResponse plans = (PlansResponse) value;
            // Comments from the response are handed to mediaCache along with the activity's
            // helpers.
            activity5.mediaCache.setData(plans.getComments(), activity5, activity5.prefsHelper, activity5.repository);
         }
      }

   }

   public ValleVoObserver(ValleVoActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }
}
