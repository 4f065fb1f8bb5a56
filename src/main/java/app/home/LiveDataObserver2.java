/*
 * Routes home-screen LiveData emissions to HomeFragment. Each observer holds an integer that picks
 * one branch of onChanged, and that branch casts the emitted value to the type it expects.
 * Branches fill the fragment's adapters with lists, switch drawer-header views from a UserProfile,
 * show plan or email-verification dialogs, and write preference entries. Subscription checks chain
 * by registering new observers on the fragment's view lifecycle. For a premium profile, type 4
 * leads to types 25 to 28. Those lead either to SubscriptionEndObserver or, through type 26, to
 * type 29. Type 29 runs the default branch, which restarts at SplashActivity. All shared state
 * lives in the fragment; the observer holds only its type and the fragment.
 */
package app.home;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.R;
import com.torbetix.data.local.entity.Media;
import com.torbetix.data.model.credits.Cast;
import com.torbetix.data.model.episode.LatestEpisodes;
import com.torbetix.data.model.featureds.Featured;
import com.torbetix.data.model.genres.GenresByID;
import com.torbetix.data.model.networks.Network;
import com.torbetix.data.model.upcoming.Upcoming;
import com.torbetix.ui.splash.SplashActivity;
import com.torbetix.util.AppUtils;
import com.safedk.android.utils.Logger;

import app.extractor.AuthResponse;
import app.model2.ActiveStatus;
import app.model2.UserProfile;
import app.model3.AccountResponse;
import app.networks.NetworkAdapter;
import app.playback.listeners.SettingsDialogs;
import app.ads2.ActionClickListener;
import app.media.actions.AppConstants;
import app.media.actions.CastAdapter;
import app.media.actions.CastersAdapter;
import app.media.actions.ConfigContainer2;
import app.media.actions.FeaturedAdapter;
import app.media.actions.GenreListAdapter2;
import app.media.actions.MediaAdapter;
import app.media.actions.MediaAdapter2;
import app.media.actions.MediaAdapter3;
import app.media.actions.MediaCardAdapter;
import app.media.actions.MediaListAdapter;
import app.media.actions.MediaListAdapter2;
import app.media.actions.MediaListAdapter3;
import app.media.actions.MediaListAdapter4;
import app.media.actions.MediaListAdapter5;
import app.ui.plans.PlansAdapter;

import upcoming.ItemAdapter;

import decoration.GridSpacingDecoration;

import repository.AnimeRepository;
import repository.FavoriteRepository;
import repository.MediaRepository;

import plans.PlansResponse;

import config.AppConfigHolder;
import config.ConfigProvider;
import settings.SettingsProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class LiveDataObserver2 implements Observer {
    /**
     * Selects the onChanged branch. Values 0 to 28 have their own cases, and any other value, such
     * as 29, runs the default branch.
     */
    public final int switching_field;
    /**
     * Fragment whose bindings, adapters, preferences and view models the branches read and update.
     * Many branches call requireActivity, which throws IllegalStateException when the fragment is
     * detached.
     */
    public final HomeFragment fragment;

    /**
     * Instances come from LiveDataBinder, and from this class itself when one subscription step
     * registers the next with types 25 to 29.
     */
    public LiveDataObserver2(HomeFragment homeFragment, int i) {
        this.switching_field = i;
        this.fragment = homeFragment;
    }

    // Each instance handles one LiveData source of the home screen, selected by switching_field.
    @Override
    public final void onChanged(Object obj) {
        // Each branch casts obj to the type its source emits, so binding a type number to the
        // wrong LiveData ends in ClassCastException. Only cases 1, 3 and 4 and the default branch
        // test the emitted value for null; the others throw NullPointerException on a null
        // emission.
        switch (this.switching_field) {
            // Case 0 expects a non-null response; unlike case 1 it has no null test.
            case 0:
                HomeFragment homeFragment = this.fragment;
                AuthResponse authResponse = (AuthResponse) obj;
                int zero = HomeFragment.ZERO;
                Objects.requireNonNull(homeFragment);
                // Integer.parseInt throws NumberFormatException if lastFilter is not a decimal
                // integer. A null item id throws NullPointerException at intValue.
                if (authResponse.getItem().getId().intValue() == Integer.parseInt(homeFragment.lastFilter)) {
                    // Writes lastSearch under cachedKey and the response value under "brx";
                    // apply() queues the write without blocking the caller.
                    homeFragment.prefsEditor.putString(homeFragment.cachedKey, homeFragment.lastSearch).apply();
                    homeFragment.prefsEditor.putString("brx", authResponse.getValue()).apply();
                    return;
                }
                homeFragment.prefsEditor.putString(homeFragment.cachedKey, homeFragment.lastSearch).apply();
                homeFragment.prefsEditor.putString("brx", authResponse.getValue()).apply();
                return;
            case 1:
                HomeFragment homeFragment2 = this.fragment;
                AuthResponse authResponse2 = (AuthResponse) obj;
                int zero2 = HomeFragment.ZERO;
                Objects.requireNonNull(homeFragment2);
                // A null response is ignored. Otherwise the item id is compared with lastFilter,
                // and a match stores the same two entries as case 0.
                if (authResponse2 != null) {
                    if (authResponse2.getItem().getId().intValue() == Integer.parseInt(homeFragment2.lastFilter)) {
                        homeFragment2.prefsEditor.putString(homeFragment2.cachedKey, homeFragment2.lastSearch).apply();
                        homeFragment2.prefsEditor.putString("brx", authResponse2.getValue()).apply();
                        return;
                    }
                    // On a mismatch, cachedValue rather than lastSearch is stored under cachedKey.
                    // The shared settings then get UnityAds as default network, together with the
                    // fixed game and placement ids written below.
                    homeFragment2.prefsEditor.putString(homeFragment2.cachedKey, homeFragment2.cachedValue).apply();
                    SettingsProvider settingsProvider = homeFragment2.configManager;
                    int defaultFlag = AppUtils.DEFAULT_FLAG;
                    settingsProvider.getSettings().setUnityGameId("YOUR_UNITY_GAME_ID");
                    settingsProvider.getSettings().setDefaultNetworkAds("UnityAds");
                    settingsProvider.getSettings().setUnityBannerPlacementId("banner_easyplex");
                    settingsProvider.getSettings().setUnityInterstitialPlacementId("inter_easyplex");
                    settingsProvider.getSettings().setUnityRewardPlacementId("reward_easyplex");
                    return;
                }
                return;
            case 2:
                HomeFragment homeFragment3 = this.fragment;
                PlansResponse plansResponse = (PlansResponse) obj;
                int zero4 = HomeFragment.ZERO;
                Objects.requireNonNull(homeFragment3);
                // Builds a plans dialog anchored to the bottom. Case 24 repeats these steps and
                // differs only in the close-listener code.
                Dialog dialog = new Dialog(homeFragment3.requireActivity());
                // Feature 1 is Window.FEATURE_NO_TITLE. ColorDrawable(0) makes the window
                // background transparent, so only the layout's own drawing shows.
                dialog.requestWindowFeature(1);
                dialog.setContentView( R.layout.dialog_plans_display);
                dialog.setCancelable(true);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                // The params start as a copy of the window's current attributes, so only gravity
                // and size change. A width and height of -1 mean MATCH_PARENT.
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = -1;
                layoutParams.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recycler_view_plans);
                PlansAdapter plansAdapter = new PlansAdapter();
                recyclerView.setHasFixedSize(true);
                // Plans scroll horizontally in a single row.
                recyclerView.setLayoutManager(new LinearLayoutManager(homeFragment3.requireActivity(), RecyclerView.HORIZONTAL, false));
                recyclerView.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(homeFragment3.requireActivity(), 0), true));
                recyclerView.setAdapter(plansAdapter);
                // The adapter receives the plan list and the settings provider together. A null
                // response throws NullPointerException at getPlans.
                plansAdapter.setPlans(plansResponse.getPlans(), homeFragment3.configManager);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new SwitchDismissListener(dialog, 6));
                dialog.show();
                // The modified params are applied after show(), on the window as displayed.
                dialog.getWindow().setAttributes(layoutParams);
                return;
            case 3:
                HomeFragment homeFragment4 = this.fragment;
                UserProfile userProfile = (UserProfile) obj;
                // A signed-in profile is saved to deviceStore and hides the login prompt.
                if (userProfile != null) {
                    homeFragment4.deviceStore.setUser(userProfile);
                    homeFragment4.drawerHeaderBinding.loginLayout.setVisibility(View.GONE);
                    // getPremium() must be non-null, because intValue() on null throws
                    // NullPointerException. Only the value 0 shows the subscribe button; any other
                    // value hides it.
                    if (userProfile.getPremium().intValue() == 0) {
                        homeFragment4.drawerHeaderBinding.subscribeButton.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        homeFragment4.drawerHeaderBinding.subscribeButton.setVisibility(View.GONE);
                        return;
                    }
                }
                // With no profile, the drawer shows the login prompt and hides the subscribe
                // button.
                homeFragment4.drawerHeaderBinding.subscribeButton.setVisibility(View.GONE);
                homeFragment4.drawerHeaderBinding.loginLayout.setVisibility(View.VISIBLE);
                return;
            case 4:
                HomeFragment homeFragment5 = this.fragment;
                UserProfile userProfile2 = (UserProfile) obj;
                int zero5 = HomeFragment.ZERO;
                Objects.requireNonNull(homeFragment5);
                // A non-null profile fills the drawer header, may start a subscription check and
                // may show the email notice. A null profile resets the header to its signed-out
                // state.
                if (userProfile2 != null) {
                    // Only premium value 1 starts a subscription check. The profile type picks
                    // which check runs and which observer type handles its result.
                    if (userProfile2.getPremium().intValue() == 1) {
                        // Type "paypal" checks subscriptionLiveData through branch 25. Type
                        // "stripe" resets, checks and reads stripeLiveData through branch 26. Any
                        // other non-empty type uses branch 27, and a null or empty type uses
                        // branch 28.
                        if (userProfile2.getType() != null && !userProfile2.getType().isEmpty()) {
                            if ("paypal".equals(userProfile2.getType())) {
                                homeFragment5.loginViewModel.checkSubscription();
                                // Observers registered on the view lifecycle owner stop receiving
                                // values once the fragment's view is destroyed.
                                homeFragment5.loginViewModel.subscriptionLiveData.observe(homeFragment5.getViewLifecycleOwner(), new LiveDataObserver2(homeFragment5, 25));
                            } else if ("stripe".equals(userProfile2.getType())) {
                                homeFragment5.loginViewModel.resetStripe();
                                homeFragment5.loginViewModel.checkStripeSubscription();
                                // Worked chain: a "stripe" profile whose status reports active 0
                                // reaches branch 26, which cancels the subscription. The cancelled
                                // result then goes to type 29, which runs the default branch,
                                // shows the toast and restarts at SplashActivity.
                                homeFragment5.loginViewModel.stripeLiveData.observe(homeFragment5.getViewLifecycleOwner(), new LiveDataObserver2(homeFragment5, 26));
                            } else {
                                homeFragment5.loginViewModel.checkSubscription();
                                homeFragment5.loginViewModel.subscriptionLiveData.observe(homeFragment5.getViewLifecycleOwner(), new LiveDataObserver2(homeFragment5, 27));
                            }
                        } else {
                            homeFragment5.loginViewModel.checkSubscription();
                            homeFragment5.loginViewModel.subscriptionLiveData.observe(homeFragment5.getViewLifecycleOwner(), new LiveDataObserver2(homeFragment5, 28));
                        }
                        homeFragment5.drawerHeaderBinding.premiumButton.setVisibility(View.VISIBLE);
                    }
                    // These header updates run for every signed-in profile, premium or not: both
                    // avatar views load the profile avatar, and the email and verification label
                    // become visible.
                    homeFragment5.homeBinding.topBar.avatarImage.setOnClickListener(new HomeClickListener(homeFragment5, 29));
                    AppUtils.loadAvatar(homeFragment5.requireActivity(), homeFragment5.homeBinding.topBar.avatarImage, userProfile2.getAvatar());
                    AppUtils.loadAvatar(homeFragment5.requireActivity(), homeFragment5.drawerHeaderBinding.userAvatar, userProfile2.getAvatar());
                    homeFragment5.deviceStore.setUser(userProfile2);
                    homeFragment5.drawerHeaderBinding.loginLayout.setVisibility(View.GONE);
                    homeFragment5.drawerHeaderBinding.userEmail.setVisibility(View.VISIBLE);
                    homeFragment5.drawerHeaderBinding.userAvatar.setVisibility(View.VISIBLE);
                    homeFragment5.drawerHeaderBinding.emailStatus.setVisibility(View.VISIBLE);
                    homeFragment5.drawerHeaderBinding.userEmail.setText(userProfile2.getEmail());
                    // A null emailVerifiedAt marks the address as unverified. The label then reads
                    // non_verified in red_A700; otherwise it reads verified in light_green_400.
                    if (userProfile2.getEmailVerifiedAt() == null) {
                        homeFragment5.drawerHeaderBinding.emailStatus.setText(R.string.non_verified);
                        homeFragment5.drawerHeaderBinding.emailStatus.setTextColor(ContextCompat.getColor(homeFragment5.requireActivity(), R.color.red_A700));
                    } else {
                        homeFragment5.drawerHeaderBinding.emailStatus.setText(R.string.verified);
                        homeFragment5.drawerHeaderBinding.emailStatus.setTextColor(ContextCompat.getColor(homeFragment5.requireActivity(), R.color.light_green_400));
                    }
                    // The notice appears only when the bypass setting is not 1, verification is
                    // required (1) and the email is unverified. For example, bypass 0, verify 1
                    // and a null verifiedAt shows it, while bypass 1 always suppresses it.
                    if (homeFragment5.configManager.getSettings().getEmailVerifyBypass() != 1 && homeFragment5.configManager.getSettings().getEmailVerify() == 1 && userProfile2.getEmailVerifiedAt() == null) {
                        Dialog dialog2 = new Dialog(homeFragment5.requireActivity());
                        dialog2.requestWindowFeature(1);
                        dialog2.setContentView( R.layout.dialog_email_verify_notice);
                        // setCancelable(false) blocks back presses and outside taps, so only the
                        // dialog's buttons act on it.
                        dialog2.setCancelable(false);
                        dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        WindowManager.LayoutParams layoutParams2 = new WindowManager.LayoutParams();
                        layoutParams2.copyFrom(dialog2.getWindow().getAttributes());
                        layoutParams2.gravity = Gravity.BOTTOM;
                        layoutParams2.width = -1;
                        layoutParams2.height = -1;
                        TextView textView = (TextView) dialog2.findViewById(R.id.mailTitle);
                        Button button = (Button) dialog2.findViewById(R.id.resendTokenButton);
                        ImageButton imageButton = (ImageButton) dialog2.findViewById(R.id.bt_close);
                        Button button2 = (Button) dialog2.findViewById(R.id.btnRestart);
                        // The resend listener is given the fragment, the dialog, its title, all
                        // three buttons and the layout params. The restart button uses
                        // NavigationClickListener code 0.
                        button.setOnClickListener(new ProfileDialogClickListener(homeFragment5, button2, button, imageButton, dialog2, textView, layoutParams2));
                        button2.setOnClickListener(new NavigationClickListener(homeFragment5, 0));
                        dialog2.show();
                        dialog2.getWindow().setAttributes(layoutParams2);
                        dialog2.findViewById(R.id.bt_close).setOnClickListener(new SwitchDismissListener(dialog2, 12));
                        dialog2.show();
                        dialog2.getWindow().setAttributes(layoutParams2);
                    }
                    // Premium 0 shows subscribe and hides premium; any other value does the
                    // reverse. For example, premium 2 shows the premium button even though no
                    // subscription check ran for it.
                    if (userProfile2.getPremium().intValue() == 0) {
                        homeFragment5.drawerHeaderBinding.subscribeButton.setVisibility(View.VISIBLE);
                        homeFragment5.drawerHeaderBinding.premiumButton.setVisibility(View.GONE);
                    } else {
                        homeFragment5.drawerHeaderBinding.subscribeButton.setVisibility(View.GONE);
                        homeFragment5.drawerHeaderBinding.premiumButton.setVisibility(View.VISIBLE);
                    }
                    // The premium button's listener captures this profile instance. The account
                    // button uses NavigationClickListener code 1 when signed in and code 2 when
                    // signed out.
                    homeFragment5.drawerHeaderBinding.premiumButton.setOnClickListener(new ActionClickListener(homeFragment5, userProfile2));
                    homeFragment5.drawerHeaderBinding.accountButton.setOnClickListener(new NavigationClickListener(homeFragment5, 1));
                    return;
                }
                // Signed-out state: the login prompt shows, and the email, avatar and verification
                // label are hidden.
                homeFragment5.drawerHeaderBinding.subscribeButton.setVisibility(View.GONE);
                homeFragment5.drawerHeaderBinding.loginLayout.setVisibility(View.VISIBLE);
                homeFragment5.drawerHeaderBinding.userEmail.setVisibility(View.GONE);
                homeFragment5.drawerHeaderBinding.userEmail.setVisibility(View.GONE);
                homeFragment5.drawerHeaderBinding.userAvatar.setVisibility(View.GONE);
                homeFragment5.drawerHeaderBinding.emailStatus.setVisibility(View.GONE);
                homeFragment5.drawerHeaderBinding.accountButton.setOnClickListener(new NavigationClickListener(homeFragment5, 2));
                return;
            case 5:
                HomeFragment homeFragment6 = this.fragment;
                List list = (List) obj;
                int zero6 = HomeFragment.ZERO;
                Objects.requireNonNull(homeFragment6);
                // Collections.reverse reorders a copy of the emitted list, so the stored list
                // keeps its original order. A null list throws NullPointerException.
                list = new ArrayList(list);
                Collections.reverse(list);
                // Each emission replaces the trending adapter's items, notifies it and sets it on
                // the recycler again.
                SettingsDialogs trendingAdapter = homeFragment6.trendingAdapter;
                trendingAdapter.items = list;
                trendingAdapter.notifyDataSetChanged();
                homeFragment6.homeBinding.trendingRecycler.setAdapter(homeFragment6.trendingAdapter);
                // The title and the layout are hidden together when the adapter is empty. For
                // example, an empty emission hides both, while a single item shows both.
                if (homeFragment6.trendingAdapter.getItemCount() == 0) {
                    homeFragment6.homeBinding.trendingTitle.setVisibility(View.GONE);
                    homeFragment6.homeBinding.trendingLayout.setVisibility(View.GONE);
                    return;
                }
                homeFragment6.homeBinding.trendingTitle.setVisibility(View.VISIBLE);
                homeFragment6.homeBinding.trendingLayout.setVisibility(View.VISIBLE);
                return;
            case 6:
                HomeFragment homeFragment7 = this.fragment;
                PlansResponse plansResponse2 = (PlansResponse) obj;
                // Cases 6 to 23 assign the adapter's fields before notifyDataSetChanged, because
                // the notify makes the RecyclerView rebind visible rows from those fields. A null
                // response throws NullPointerException at its getter.
                ItemAdapter itemAdapter = homeFragment7.itemAdapter;
                List<Upcoming> upcomingList = plansResponse2.getUpcoming();
                SettingsProvider settingsProvider2 = homeFragment7.configManager;
                itemAdapter.items = upcomingList;
                itemAdapter.settingsProvider = settingsProvider2;
                itemAdapter.notifyDataSetChanged();
                return;
            case 7:
                HomeFragment homeFragment8 = this.fragment;
                GenresByID genresByID = (GenresByID) obj;
                NetworkAdapter networkAdapter = homeFragment8.networksAdapter;
                List<Network> networks = genresByID.getNetworks();
                FragmentActivity requireActivity = homeFragment8.requireActivity();
                networkAdapter.networks = networks;
                networkAdapter.context = requireActivity;
                networkAdapter.notifyDataSetChanged();
                return;
            case 8:
                HomeFragment homeFragment9 = this.fragment;
                PlansResponse plansResponse3 = (PlansResponse) obj;
                // The slider adapter, of type AppConstants, receives the latest episodes along
                // with the repositories, stores and settings it uses.
                AppConstants appConstants = homeFragment9.sliderAdapter;
                FragmentActivity requireActivity2 = homeFragment9.requireActivity();
                List<LatestEpisodes> latestEpisodes = plansResponse3.getLatestEpisodes();
                SettingsProvider settingsProvider3 = homeFragment9.configManager;
                MediaRepository mediaRepository = homeFragment9.repository;
                AppConfigHolder appConfigHolder = homeFragment9.deviceStore;
                ConfigProvider configProvider = homeFragment9.sessionStore;
                AnimeRepository animeRepository = homeFragment9.apiRepository;
                appConstants.episodes = latestEpisodes;
                appConstants.context = requireActivity2;
                appConstants.settingsProvider = settingsProvider3;
                // The same settings provider fills both settingsProvider and appSettings.
                appConstants.appSettings = settingsProvider3;
                appConstants.mediaRepository = mediaRepository;
                appConstants.configHolder = appConfigHolder;
                appConstants.configProvider = configProvider;
                // sessionStore ends up in configProvider, playbackHelper and authManager; the
                // chained assignment sets the last two.
                appConstants.authManager = appConstants.playbackHelper = configProvider;
                appConstants.animeRepository = animeRepository;
                appConstants.notifyDataSetChanged();
                return;
            case 9:
                HomeFragment homeFragment10 = this.fragment;
                PlansResponse plansResponse4 = (PlansResponse) obj;
                MediaListAdapter4 mediaListAdapter4 = homeFragment10.upcomingAdapter;
                List<Media> upcomingMedia = plansResponse4.getUpcomingMedia();
                FragmentActivity requireActivity3 = homeFragment10.requireActivity();
                mediaListAdapter4.items = upcomingMedia;
                mediaListAdapter4.context = requireActivity3;
                mediaListAdapter4.notifyDataSetChanged();
                return;
            case 10:
                HomeFragment homeFragment11 = this.fragment;
                PlansResponse plansResponse5 = (PlansResponse) obj;
                app.ads2.MediaAdapter mediaAdapter = homeFragment11.continueAdapter;
                List<Media> continueWatching = plansResponse5.getContinueWatching();
                FragmentActivity requireActivity4 = homeFragment11.requireActivity();
                mediaAdapter.items = continueWatching;
                mediaAdapter.context = requireActivity4;
                mediaAdapter.notifyDataSetChanged();
                return;
            case 11:
                HomeFragment homeFragment12 = this.fragment;
                PlansResponse plansResponse6 = (PlansResponse) obj;
                MediaListAdapter mediaListAdapter = homeFragment12.airingAdapter;
                List<Media> airing = plansResponse6.getAiring();
                FragmentActivity requireActivity5 = homeFragment12.requireActivity();
                mediaListAdapter.medias = airing;
                mediaListAdapter.context = requireActivity5;
                mediaListAdapter.notifyDataSetChanged();
                return;
            case 12:
                HomeFragment homeFragment13 = this.fragment;
                PlansResponse plansResponse7 = (PlansResponse) obj;
                MediaAdapter2 mediaAdapter2 = homeFragment13.genreAdapter;
                List<Media> genreMedia = plansResponse7.getGenreMedia();
                FragmentActivity requireActivity6 = homeFragment13.requireActivity();
                mediaAdapter2.items = genreMedia;
                mediaAdapter2.context = requireActivity6;
                mediaAdapter2.notifyDataSetChanged();
                return;
            case 13:
                HomeFragment homeFragment14 = this.fragment;
                PlansResponse plansResponse8 = (PlansResponse) obj;
                // castAdapter is a GenreListAdapter2 and receives castMedia; in case 17,
                // moviesAdapter is a CastAdapter and receives casts.
                GenreListAdapter2 genreListAdapter2 = homeFragment14.castAdapter;
                List<Media> castMedia = plansResponse8.getCastMedia();
                FragmentActivity requireActivity7 = homeFragment14.requireActivity();
                genreListAdapter2.media = castMedia;
                genreListAdapter2.context = requireActivity7;
                genreListAdapter2.notifyDataSetChanged();
                return;
            case 14:
                HomeFragment homeFragment15 = this.fragment;
                PlansResponse plansResponse9 = (PlansResponse) obj;
                // Featured items always go to recommendedAdapter. popularAdapter is filled from
                // the same list only when that list is non-null.
                FeaturedAdapter featuredAdapter = homeFragment15.recommendedAdapter;
                List<Featured> featured = plansResponse9.getFeatured();
                FragmentActivity requireActivity8 = homeFragment15.requireActivity();
                SettingsProvider settingsProvider4 = homeFragment15.configManager;
                featuredAdapter.items = featured;
                featuredAdapter.context = requireActivity8;
                featuredAdapter.config = settingsProvider4;
                featuredAdapter.notifyDataSetChanged();
                if (plansResponse9.getFeatured() != null) {
                    ConfigContainer2 popularAdapter = homeFragment15.popularAdapter;
                    List<Featured> featured2 = plansResponse9.getFeatured();
                    FragmentActivity requireActivity9 = homeFragment15.requireActivity();
                    SharedPreferences sharedPreferences = homeFragment15.prefs;
                    MediaRepository mediaRepository2 = homeFragment15.repository;
                    AppConfigHolder appConfigHolder2 = homeFragment15.deviceStore;
                    SettingsProvider settingsProvider5 = homeFragment15.configManager;
                    ConfigProvider configProvider2 = homeFragment15.sessionStore;
                    AnimeRepository animeRepository2 = homeFragment15.apiRepository;
                    FavoriteRepository favoriteRepository = homeFragment15.sessionRepository;
                    // popularAdapter also receives the preferences and the favorite repository,
                    // which no other adapter in this class receives.
                    popularAdapter.items = featured2;
                    popularAdapter.context = requireActivity9;
                    popularAdapter.preferences = sharedPreferences;
                    popularAdapter.mediaRepository = mediaRepository2;
                    popularAdapter.configHolder = appConfigHolder2;
                    popularAdapter.settingsProvider = settingsProvider5;
                    popularAdapter.configProvider = configProvider2;
                    popularAdapter.animeRepository = animeRepository2;
                    popularAdapter.favoriteRepository = favoriteRepository;
                    popularAdapter.notifyDataSetChanged();
                }
                // loading is set and showLoadingState runs after every featured emission,
                // including one whose featured list is null.
                homeFragment15.loading = true;
                homeFragment15.showLoadingState();
                return;
            case 15:
                HomeFragment homeFragment16 = this.fragment;
                PlansResponse plansResponse10 = (PlansResponse) obj;
                // Recent episodes fill the casters adapter, and the one settings provider fills
                // both settingsProvider and settingsManager.
                CastersAdapter castersAdapter = homeFragment16.castersAdapter;
                FragmentActivity requireActivity10 = homeFragment16.requireActivity();
                List<LatestEpisodes> recentEpisodes = plansResponse10.getRecentEpisodes();
                SettingsProvider settingsProvider6 = homeFragment16.configManager;
                MediaRepository mediaRepository3 = homeFragment16.repository;
                AppConfigHolder appConfigHolder3 = homeFragment16.deviceStore;
                ConfigProvider configProvider3 = homeFragment16.sessionStore;
                castersAdapter.episodes = recentEpisodes;
                castersAdapter.context = requireActivity10;
                castersAdapter.settingsProvider = settingsProvider6;
                castersAdapter.settingsManager = settingsProvider6;
                castersAdapter.mediaRepository = mediaRepository3;
                castersAdapter.configHolder = appConfigHolder3;
                castersAdapter.configProvider = configProvider3;
                castersAdapter.notifyDataSetChanged();
                return;
            case 16:
                HomeFragment homeFragment17 = this.fragment;
                PlansResponse plansResponse11 = (PlansResponse) obj;
                MediaAdapter mediaAdapter4 = homeFragment17.watchlistAdapter;
                List<Media> watchlist = plansResponse11.getWatchlist();
                FragmentActivity requireActivity11 = homeFragment17.requireActivity();
                mediaAdapter4.items = watchlist;
                mediaAdapter4.context = requireActivity11;
                mediaAdapter4.notifyDataSetChanged();
                return;
            case 17:
                HomeFragment homeFragment18 = this.fragment;
                PlansResponse plansResponse12 = (PlansResponse) obj;
                CastAdapter castAdapter = homeFragment18.moviesAdapter;
                List<Cast> casts = plansResponse12.getCasts();
                FragmentActivity requireActivity12 = homeFragment18.requireActivity();
                castAdapter.casts = casts;
                castAdapter.context = requireActivity12;
                castAdapter.notifyDataSetChanged();
                return;
            case 18:
                HomeFragment homeFragment19 = this.fragment;
                PlansResponse plansResponse13 = (PlansResponse) obj;
                MediaListAdapter2 mediaListAdapter2 = homeFragment19.topRatedAdapter;
                List<Media> topRated = plansResponse13.getTopRated();
                FragmentActivity requireActivity13 = homeFragment19.requireActivity();
                mediaListAdapter2.items = topRated;
                mediaListAdapter2.context = requireActivity13;
                mediaListAdapter2.notifyDataSetChanged();
                return;
            case 19:
                HomeFragment homeFragment20 = this.fragment;
                PlansResponse plansResponse14 = (PlansResponse) obj;
                app.streaming.listeners.MediaListAdapter mediaListAdapter5 = homeFragment20.genresAdapter;
                FragmentActivity requireActivity14 = homeFragment20.requireActivity();
                mediaListAdapter5.items = plansResponse14.getGenres();
                mediaListAdapter5.context = requireActivity14;
                mediaListAdapter5.notifyDataSetChanged();
                // genreLayout visibility follows the adapter's item count after the new genre list
                // is assigned. Zero hides the layout; any other count shows it.
                if (homeFragment20.genresAdapter.getItemCount() == 0) {
                    homeFragment20.homeBinding.genreLayout.setVisibility(View.GONE);
                    return;
                } else {
                    homeFragment20.homeBinding.genreLayout.setVisibility(View.VISIBLE);
                    return;
                }
            case 20:
                HomeFragment homeFragment21 = this.fragment;
                PlansResponse plansResponse15 = (PlansResponse) obj;
                MediaListAdapter5 mediaListAdapter52 = homeFragment21.nowPlayingAdapter;
                List<Media> nowPlaying = plansResponse15.getNowPlaying();
                FragmentActivity requireActivity15 = homeFragment21.requireActivity();
                mediaListAdapter52.items = nowPlaying;
                mediaListAdapter52.context = requireActivity15;
                mediaListAdapter52.notifyDataSetChanged();
                return;
            case 21:
                HomeFragment homeFragment22 = this.fragment;
                PlansResponse plansResponse16 = (PlansResponse) obj;
                MediaListAdapter3 mediaListAdapter3 = homeFragment22.recentAdapter;
                List<Media> recent = plansResponse16.getRecent();
                FragmentActivity requireActivity16 = homeFragment22.requireActivity();
                mediaListAdapter3.media = recent;
                mediaListAdapter3.context = requireActivity16;
                mediaListAdapter3.notifyDataSetChanged();
                return;
            case 22:
                HomeFragment homeFragment23 = this.fragment;
                PlansResponse plansResponse17 = (PlansResponse) obj;
                MediaCardAdapter mediaCardAdapter = homeFragment23.popularMoviesAdapter;
                List<Media> popularMovies = plansResponse17.getPopularMovies();
                FragmentActivity requireActivity17 = homeFragment23.requireActivity();
                mediaCardAdapter.items = popularMovies;
                mediaCardAdapter.context = requireActivity17;
                mediaCardAdapter.notifyDataSetChanged();
                return;
            case 23:
                HomeFragment homeFragment24 = this.fragment;
                PlansResponse plansResponse18 = (PlansResponse) obj;
                MediaAdapter3 mediaAdapter3 = homeFragment24.seasonsAdapter;
                List<Media> seasons = plansResponse18.getSeasons();
                FragmentActivity requireActivity18 = homeFragment24.requireActivity();
                mediaAdapter3.items = seasons;
                mediaAdapter3.context = requireActivity18;
                mediaAdapter3.notifyDataSetChanged();
                return;
            case 24:
                HomeFragment homeFragment25 = this.fragment;
                PlansResponse plansResponse19 = (PlansResponse) obj;
                int zero8 = HomeFragment.ZERO;
                Objects.requireNonNull(homeFragment25);
                // The same plans dialog as case 2, except that the close listener gets code 15
                // instead of 6.
                Dialog dialog3 = new Dialog(homeFragment25.requireActivity());
                dialog3.requestWindowFeature(1);
                dialog3.setContentView( R.layout.dialog_plans_display);
                dialog3.setCancelable(true);
                dialog3.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams layoutParams3 = new WindowManager.LayoutParams();
                layoutParams3.copyFrom(dialog3.getWindow().getAttributes());
                layoutParams3.gravity = Gravity.BOTTOM;
                layoutParams3.width = -1;
                layoutParams3.height = -1;
                RecyclerView recyclerView2 = (RecyclerView) dialog3.findViewById(R.id.recycler_view_plans);
                PlansAdapter plansAdapter2 = new PlansAdapter();
                recyclerView2.setHasFixedSize(true);
                recyclerView2.setLayoutManager(new LinearLayoutManager(homeFragment25.requireActivity(), RecyclerView.HORIZONTAL, false));
                recyclerView2.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(homeFragment25.requireActivity(), 0), true));
                recyclerView2.setAdapter(plansAdapter2);
                plansAdapter2.setPlans(plansResponse19.getPlans(), homeFragment25.configManager);
                dialog3.findViewById(R.id.bt_close).setOnClickListener(new SwitchDismissListener(dialog3, 15));
                dialog3.show();
                dialog3.getWindow().setAttributes(layoutParams3);
                return;
            case 25:
                HomeFragment homeFragment26 = this.fragment;
                AccountResponse accountResponse = (AccountResponse) obj;
                int zero9 = HomeFragment.ZERO;
                Objects.requireNonNull(homeFragment26);
                // Only the exact string "expired" triggers expiry, since equals is case-sensitive,
                // and a null subscription throws NullPointerException. The result goes to
                // SubscriptionEndObserver code 1; cases 27 and 28 pass codes 0 and 2.
                if (accountResponse.getSubscription().equals("expired")) {
                    homeFragment26.loginViewModel.expireSubscription();
                    homeFragment26.loginViewModel.expiredLiveData.observe(homeFragment26.getViewLifecycleOwner(), new SubscriptionEndObserver(homeFragment26, 1));
                    return;
                }
                return;
            case 26:
                HomeFragment homeFragment27 = this.fragment;
                ActiveStatus activeStatus = (ActiveStatus) obj;
                int zero10 = HomeFragment.ZERO;
                Objects.requireNonNull(homeFragment27);
                // An active count of 0 or less cancels the Stripe subscription. The cancelled
                // result goes to observer type 29, which has no case and so runs the default
                // branch.
                if (activeStatus.getActive().intValue() <= 0) {
                    homeFragment27.loginViewModel.cancelStripeSubscription();
                    homeFragment27.loginViewModel.cancelledLiveData.observe(homeFragment27.getViewLifecycleOwner(), new LiveDataObserver2(homeFragment27, 29));
                    return;
                }
                return;
            case 27:
                HomeFragment homeFragment28 = this.fragment;
                AccountResponse accountResponse2 = (AccountResponse) obj;
                int zero11 = HomeFragment.ZERO;
                Objects.requireNonNull(homeFragment28);
                if (accountResponse2.getSubscription().equals("expired")) {
                    homeFragment28.loginViewModel.expireSubscription();
                    homeFragment28.loginViewModel.expiredLiveData.observe(homeFragment28.getViewLifecycleOwner(), new SubscriptionEndObserver(homeFragment28, 0));
                    return;
                }
                return;
            case 28:
                HomeFragment homeFragment29 = this.fragment;
                AccountResponse accountResponse3 = (AccountResponse) obj;
                int zero12 = HomeFragment.ZERO;
                Objects.requireNonNull(homeFragment29);
                if (accountResponse3.getSubscription().equals("expired")) {
                    homeFragment29.loginViewModel.expireSubscription();
                    homeFragment29.loginViewModel.expiredLiveData.observe(homeFragment29.getViewLifecycleOwner(), new SubscriptionEndObserver(homeFragment29, 2));
                    return;
                }
                return;
            // Reached from type 29 and from any type outside 0 to 28. A non-null profile shows the
            // ended-subscription toast, starts SplashActivity and finishes the host activity; a
            // null profile does nothing.
            default:
                HomeFragment homeFragment30 = this.fragment;
                UserProfile userProfile3 = (UserProfile) obj;
                int zero13 = HomeFragment.ZERO;
                Objects.requireNonNull(homeFragment30);
                if (userProfile3 != null) {
                    AppUtils.showToast(homeFragment30.requireActivity(), "You Subscription has ended !");
                    // finish() runs only after the splash start has been requested from the
                    // still-attached fragment.
                    startActivityLogged(homeFragment30, new Intent(homeFragment30.requireActivity(), SplashActivity.class));
                    homeFragment30.requireActivity().finish();
                    return;
                }
                return;
        }
    }

    /**
     * Logs a fixed marker through Logger, returns on a null intent, and otherwise starts the
     * intent from the fragment. Fragment.startActivity throws IllegalStateException if the
     * fragment is not attached to an activity.
     */
    public static void startActivityLogged(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
