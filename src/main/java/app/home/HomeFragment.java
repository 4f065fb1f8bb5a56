/*
 * Builds the home screen. onCreateView inflates the layout and gives the rows horizontal layout
 * managers. It gets the view models from the injected factory, applies the feature switches from
 * configManager and starts the optional native ad loads. When the device reports an active
 * network, setupContent starts the plans and genres requests, pairs rows with adapters and
 * registers HomeObservers under numeric codes, most of them on homeViewModel.plansLiveData. The
 * scroll container stays hidden behind the loading bar until showLoadingState runs while loading
 * is true. homeBinding is only usable between onCreateView and onDestroyView, which detaches
 * adapters and drops both bindings.
 */
package app.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.torbetix.R;
import com.torbetix.data.model.genres.GenresByID;
import com.torbetix.di.Injectable;
import com.torbetix.ui.viewmodels.CastersViewModel;
import com.torbetix.ui.viewmodels.GenresViewModel;
import com.torbetix.ui.viewmodels.HomeViewModel;
import com.torbetix.ui.viewmodels.LoginViewModel;
import com.torbetix.ui.viewmodels.MoviesListViewModel;
import com.torbetix.ui.viewmodels.NetworksViewModel;
import com.torbetix.ui.viewmodels.SettingsViewModel;
import com.torbetix.ui.viewmodels.StreamingGenresViewModel;
import com.torbetix.ui.viewmodels.UpcomingViewModel;
import com.torbetix.util.AppUtils;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.material.navigation.NavigationView;

import app.playback.listeners.SettingsDialogs;
import app.extractor.AuthResponse;

import app.databinding.MainActivityBinding;
import app.databinding.ProfileBindingBase;

import app.ads2.LiveDataFactory;
import app.ads2.SchedulerUtil;

import app.media.actions.ConfigConstants;
import app.media.actions.ConfigContainer2;
import app.media.actions.AppConstants;
import app.media.actions.CastAdapter;
import app.media.actions.CastersAdapter;
import app.media.actions.FeaturedAdapter;
import app.media.actions.GenreListAdapter;
import app.media.actions.GenreListAdapter2;
import app.media.actions.MediaAdapter;
import app.media.actions.MediaAdapter2;
import app.media.actions.MediaAdapter3;
import app.media.actions.MediaCardAdapter;
import app.media.actions.MediaListAdapter2;
import app.media.actions.MediaListAdapter3;
import app.media.actions.MediaListAdapter4;
import app.media.actions.MediaListAdapter5;

import app.networks.NetworkAdapter;

import app.streaming.listeners.MediaGridAdapter;
import app.streaming.listeners.MediaListAdapter;

import app.content.HomeContent;

import repository.AnimeRepository;
import repository.MediaRepository;
import repository.FavoriteRepository;

import callbacks.HomeErrorConsumer;
import callbacks.LiveDataPoster;
import callbacks.NetworksErrorConsumer;

import decoration.GridSpacingDecoration;

import cache.CacheStore;
import settings.SettingsProvider;
import config.AppConfigHolder;
import tokens.SessionStore;

import upcoming.ItemAdapter;

import java.nio.charset.StandardCharsets;

import me.relex.circleindicator.CircleIndicator2;

import org.jetbrains.annotations.NotNull;

/**
 * Fragment holding the home rows, the navigation drawer and the ad slots. Its injected fields
 * (viewModelFactory, configManager, deviceStore, sessionStore, repository, apiRepository) must be
 * assigned before onCreateView, because every ViewModelProvider call, feature check and adapter
 * constructor there reads them.
 */
public class HomeFragment extends Fragment implements Injectable {

    /**
     * Valid only while the view exists: it is assigned in onCreateView and set to null at the end
     * of onDestroyView, so any callback touching it after the view is gone would hit null.
     */
    public MainActivityBinding homeBinding;
    /**
     * Binding for the navigation drawer header. It is inflated against navigationView in
     * onCreateView and cleared in onDestroyView together with homeBinding.
     */
    public ProfileBindingBase drawerHeaderBinding;
    public LoginViewModel loginViewModel;
    public HomeViewModel homeViewModel;
    public NetworksViewModel networksViewModel;
    public UpcomingViewModel upcomingViewModel;
    public SettingsViewModel settingsViewModel;
    public MoviesListViewModel moviesListViewModel;
    public StreamingGenresViewModel streamingGenresViewModel;
    public GenresViewModel genresViewModel;
    public CastersViewModel castersViewModel;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public GoogleSignInClient googleSignInClient;
    public ViewModelProvider.Factory viewModelFactory;
    public FavoriteRepository sessionRepository;
    public AnimeRepository apiRepository;
    public MediaRepository repository;
    /**
     * Assigned once in the static initializer below rather than at the declaration; the value is
     * the same either way.
     */
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    /**
     * Decodes the Base64 literal into the preference key each time it is called. The subscription
     * check uses this key for every write, so the stored flag always lives under one name. The
     * bytes are turned into a String with the platform default charset.
     */
    public static String getPrefKey(){
        byte[] key = android.util.Base64.decode("TEVHSVQ=".getBytes(StandardCharsets.UTF_8), android.util.Base64.DEFAULT);
        return new String(key);
    }
    /**
     * Swaps the loading bar for the content only when loading is true. onCreateView sets loading
     * to false, so this call does nothing until the flag has been set to true.
     */
    public final void showLoadingState() {
        if (loading) {
            homeBinding.scrollContainer.setVisibility(View.VISIBLE);
            homeBinding.loadingBar.setVisibility(View.GONE);
        }
    }

    /**
     * Adapters are created once per onCreateView and attached to their rows in setupContent. Rows
     * left without an adapter in setupContent stay empty.
     */
    public MediaListAdapter genresAdapter;
    public CastersAdapter castersAdapter;
    public AppConstants sliderAdapter;
    public MediaAdapter3 seasonsAdapter;
    public CastAdapter moviesAdapter;
    public NetworkAdapter networksAdapter;
    public FeaturedAdapter recommendedAdapter;
    public MediaAdapter2 genreAdapter;
    public GenreListAdapter2 castAdapter;
    public ConfigContainer2 popularAdapter;
    public MediaAdapter watchlistAdapter;
    public MediaListAdapter4 upcomingAdapter;
    public MediaListAdapter2 topRatedAdapter;
    public MediaCardAdapter popularMoviesAdapter;
    public app.ads2.MediaAdapter continueAdapter;
    public MediaListAdapter5 nowPlayingAdapter;
    public app.media.actions.MediaListAdapter airingAdapter;
    public MediaListAdapter3 recentAdapter;
    public SettingsDialogs trendingAdapter;
    public GenreListAdapter spanAdapter;
    public ConfigConstants pagerAdapter;
    public MediaGridAdapter carouselAdapter;
    public ItemAdapter itemAdapter;

    /**
     * Snaps qualityRecycler one page at a time for the page indicator. It is created in
     * setupContent and dropped in onDestroyView.
     */
    public PagerSnapHelper snapHelper;
    public CacheStore cacheStore;
    public SessionStore sessionStore;
    public SettingsProvider configManager;
    public AppConfigHolder deviceStore;

    /**
     * Plain state holders. None of them is read or written in the methods shown here.
     */
    public String lastSearch, lastFilter, cachedValue, cachedKey;
    /**
     * Gate for showLoadingState. It is reset to false in onCreateView before any content is set
     * up.
     */
    public boolean loading;
    /**
     * Passed to GenreListAdapter in onCreateView, where it is set to 2.
     */
    public int spanCount;

    /**
     * Kept so onDestroy can release the native ad. It is null until an ad has been delivered.
     */
    public NativeAd nativeAd;
    public MaxNativeAdLoader maxAdLoader;
    public MaxAd maxAd;

    @SuppressLint("SetTextI18n")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it to container (false), because the fragment
        // returns the root and the framework attaches it.
        homeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        // Every row below uses the same setup: a fixed size, a horizontal LinearLayoutManager and
        // a GridSpacingDecoration with zero dp spacing. Only genreRecycler passes 3 as the first
        // argument instead of 1.
        homeBinding.trailerRecycler.setHasFixedSize(true);
        homeBinding.trailerRecycler.setLayoutManager(
                new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        homeBinding.trailerRecycler.addItemDecoration(
                new GridSpacingDecoration(1, AppUtils.dpToPx(requireActivity(), 0), true));

        homeBinding.featuredRecycler.setHasFixedSize(true);
        homeBinding.featuredRecycler.setLayoutManager(
                new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        homeBinding.featuredRecycler.addItemDecoration(
                new GridSpacingDecoration(1, AppUtils.dpToPx(requireActivity(), 0), true));

        homeBinding.relatedRecycler.setHasFixedSize(true);
        homeBinding.relatedRecycler.setLayoutManager(
                new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        homeBinding.relatedRecycler.addItemDecoration(
                new GridSpacingDecoration(1, AppUtils.dpToPx(requireActivity(), 0), true));

        homeBinding.genreListRecycler.setHasFixedSize(true);
        homeBinding.genreListRecycler.setLayoutManager(
                new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        homeBinding.genreListRecycler.addItemDecoration(
                new GridSpacingDecoration(1, AppUtils.dpToPx(requireActivity(), 0), true));

        homeBinding.downloadRecycler.setHasFixedSize(true);
        homeBinding.downloadRecycler.setLayoutManager(
                new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        homeBinding.downloadRecycler.addItemDecoration(
                new GridSpacingDecoration(1, AppUtils.dpToPx(requireActivity(), 0), true));

        homeBinding.seasonRecycler.setHasFixedSize(true);
        homeBinding.seasonRecycler.setLayoutManager(
                new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        homeBinding.seasonRecycler.addItemDecoration(
                new GridSpacingDecoration(1, AppUtils.dpToPx(requireActivity(), 0), true));

        homeBinding.episodeRecycler.setHasFixedSize(true);
        homeBinding.episodeRecycler.setLayoutManager(
                new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        homeBinding.episodeRecycler.addItemDecoration(
                new GridSpacingDecoration(1, AppUtils.dpToPx(requireActivity(), 0), true));

        homeBinding.mainRecycler.setHasFixedSize(true);
        homeBinding.mainRecycler.setLayoutManager(
                new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        homeBinding.mainRecycler.addItemDecoration(
                new GridSpacingDecoration(1, AppUtils.dpToPx(requireActivity(), 0), true));

        homeBinding.searchRecycler.setHasFixedSize(true);
        homeBinding.searchRecycler.setLayoutManager(
                new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        homeBinding.searchRecycler.addItemDecoration(
                new GridSpacingDecoration(1, AppUtils.dpToPx(requireActivity(), 0), true));

        homeBinding.castRecycler.setHasFixedSize(true);
        homeBinding.castRecycler.setLayoutManager(
                new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        homeBinding.castRecycler.addItemDecoration(
                new GridSpacingDecoration(1, AppUtils.dpToPx(requireActivity(), 0), true));

        homeBinding.qualityRecycler.setHasFixedSize(true);
        homeBinding.qualityRecycler.setLayoutManager(
                new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        homeBinding.qualityRecycler.addItemDecoration(
                new GridSpacingDecoration(1, AppUtils.dpToPx(requireActivity(), 0), true));

        homeBinding.genreRecycler.setHasFixedSize(true);
        homeBinding.genreRecycler.setLayoutManager(
                new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        // The only decoration built with 3 instead of 1. It still sits on a horizontal
        // LinearLayoutManager like the other rows.
        homeBinding.genreRecycler.addItemDecoration(
                new GridSpacingDecoration(3, AppUtils.dpToPx(requireActivity(), 0), true));

        homeBinding.favoriteRecycler.setHasFixedSize(true);
        homeBinding.favoriteRecycler.setLayoutManager(
                new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        homeBinding.favoriteRecycler.addItemDecoration(
                new GridSpacingDecoration(1, AppUtils.dpToPx(requireActivity(), 0), true));

        homeBinding.movieRecycler.setHasFixedSize(true);
        homeBinding.movieRecycler.setLayoutManager(
                new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        homeBinding.movieRecycler.addItemDecoration(
                new GridSpacingDecoration(1, AppUtils.dpToPx(requireActivity(), 0), true));

        homeBinding.upcomingRecycler.setHasFixedSize(true);
        homeBinding.upcomingRecycler.setLayoutManager(
                new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        homeBinding.upcomingRecycler.addItemDecoration(
                new GridSpacingDecoration(1, AppUtils.dpToPx(requireActivity(), 0), true));

        homeBinding.streamRecycler.setHasFixedSize(true);
        homeBinding.streamRecycler.setLayoutManager(
                new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        homeBinding.streamRecycler.addItemDecoration(
                new GridSpacingDecoration(1, AppUtils.dpToPx(requireActivity(), 0), true));

        homeBinding.seriesRecycler.setHasFixedSize(true);
        homeBinding.seriesRecycler.setLayoutManager(
                new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        homeBinding.seriesRecycler.addItemDecoration(
                new GridSpacingDecoration(1, AppUtils.dpToPx(requireActivity(), 0), true));

        homeBinding.listRecycler.setHasFixedSize(true);
        homeBinding.listRecycler.setLayoutManager(
                new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        homeBinding.listRecycler.addItemDecoration(
                new GridSpacingDecoration(1, AppUtils.dpToPx(requireActivity(), 0), true));

        homeBinding.similarRecycler.setHasFixedSize(true);
        homeBinding.similarRecycler.setLayoutManager(
                new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        homeBinding.similarRecycler.addItemDecoration(
                new GridSpacingDecoration(1, AppUtils.dpToPx(requireActivity(), 0), true));

        homeBinding.historyRecycler.setHasFixedSize(true);
        homeBinding.historyRecycler.setLayoutManager(
                new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        homeBinding.historyRecycler.addItemDecoration(
                new GridSpacingDecoration(1, AppUtils.dpToPx(requireActivity(), 0), true));

        // The header is inflated against navigationView only to get correct layout params (false =
        // not attached). addHeaderView below does the actual attach.
        drawerHeaderBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.include_drawer_header,
                homeBinding.navigationView, false);
        // Attach the drawer header to the navigation menu and clear the menu's top padding
        NavigationView navigationView = homeBinding.navigationView;
        View headerRoot = drawerHeaderBinding.getRoot();
        navigationView.addHeaderView(headerRoot);
        // The cast assumes the first child of NavigationView is a ViewGroup. Left, top and right
        // padding are zeroed, and only the bottom padding is kept.
        ViewGroup menuView = (ViewGroup) navigationView.getChildAt(0);
        menuView.setPadding(0, 0, 0, menuView.getPaddingBottom());

        // settingsViewModel loads its data right away, so countryLiveData can deliver once the
        // observers below are registered.
        settingsViewModel = new ViewModelProvider(this, viewModelFactory).get(SettingsViewModel.class);
        settingsViewModel.loadAll();
        settingsViewModel.loadProfile();

        moviesListViewModel = new ViewModelProvider(this, viewModelFactory).get(MoviesListViewModel.class);
        streamingGenresViewModel = new ViewModelProvider(this, viewModelFactory).get(StreamingGenresViewModel.class);
        homeViewModel = new ViewModelProvider(this, viewModelFactory).get(HomeViewModel.class);
        networksViewModel = new ViewModelProvider(this, viewModelFactory).get(NetworksViewModel.class);
        upcomingViewModel = new ViewModelProvider(this, viewModelFactory).get(UpcomingViewModel.class);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        // ViewModelProvider returns the same cached instance for the same owner and class, so this
        // second lookup yields the object from the first.
        moviesListViewModel = new ViewModelProvider(this, viewModelFactory).get(MoviesListViewModel.class);
        genresViewModel = new ViewModelProvider(this, viewModelFactory).get(GenresViewModel.class);
        castersViewModel = new ViewModelProvider(this, viewModelFactory).get(CastersViewModel.class);

        // countryLiveData gets two observers, HomeObservers code 0 and LiveDataObserver2 code 1.
        // Both are bound to the view lifecycle, so they are removed when the view is destroyed.
        HomeObservers.observe(this, 0, settingsViewModel.countryLiveData, getViewLifecycleOwner());
        settingsViewModel.countryLiveData.observe(getViewLifecycleOwner(),
                new LiveDataObserver2(this, 1));

        setHasOptionsMenu(true);
        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        AppUtils.setupToolbar(activity, homeBinding.includedToolbar.toolbar, homeBinding.appBar);
        AppUtils.setupHeader(requireActivity(), homeBinding.includedToolbar.headerView);

        // Registered on the view tree observer, so it runs on every scroll change of
        // scrollContainer, for as long as that view tree is alive.
        homeBinding.scrollContainer.getViewTreeObserver().addOnScrollChangedListener(new ScrollColorListener(this));

        // Seasons switch: value 1 shows the related row with its genre and sort headers, and any
        // other value hides all three. setupContent checks the same switch again before attaching
        // the seasons adapter.
        if (configManager.getSettings().getSeasonsEnabled() == 1) {
            homeBinding.relatedRecycler.setVisibility(View.VISIBLE);
            homeBinding.genreLayout.setVisibility(View.VISIBLE);
            homeBinding.sortLayout.setVisibility(View.VISIBLE);
        } else {
            homeBinding.relatedRecycler.setVisibility(View.GONE);
            homeBinding.genreLayout.setVisibility(View.GONE);
            homeBinding.sortLayout.setVisibility(View.GONE);
        }

        // Upcoming switch: value 1 shows searchRecycler and its history header, and any other
        // value hides both. setupContent repeats the check when it attaches itemAdapter.
        if (configManager.getSettings().getUpcomingEnabled() == 1) {
            homeBinding.searchRecycler.setVisibility(View.VISIBLE);
            homeBinding.historyLayout.setVisibility(View.VISIBLE);
        } else {
            homeBinding.searchRecycler.setVisibility(View.GONE);
            homeBinding.historyLayout.setVisibility(View.GONE);
        }

        // Content starts hidden behind the progress bar. Only showLoadingState reverses this, and
        // only while loading is true.
        homeBinding.scrollContainer.setVisibility(View.GONE);
        homeBinding.loadingBar.setVisibility(View.VISIBLE);

        genresAdapter = new MediaListAdapter();
        castersAdapter = new CastersAdapter();
        sliderAdapter = new AppConstants();
        seasonsAdapter = new MediaAdapter3();
        moviesAdapter = new CastAdapter();
        // Several adapters take repository or the config stores in their constructors, which is
        // why injection must happen before onCreateView.
        networksAdapter = new NetworkAdapter(repository);
        recommendedAdapter = new FeaturedAdapter(repository);
        genreAdapter = new MediaAdapter2();
        castAdapter = new GenreListAdapter2();
        popularAdapter = new ConfigContainer2();
        watchlistAdapter = new MediaAdapter();
        upcomingAdapter = new MediaListAdapter4();
        topRatedAdapter = new MediaListAdapter2();
        popularMoviesAdapter = new MediaCardAdapter();
        continueAdapter = new app.ads2.MediaAdapter();
        nowPlayingAdapter = new MediaListAdapter5();
        airingAdapter = new app.media.actions.MediaListAdapter();
        recentAdapter = new MediaListAdapter3();
        trendingAdapter = new SettingsDialogs(repository, deviceStore, configManager, sessionStore, requireActivity(), apiRepository);
        spanCount = 2;
        spanAdapter = new GenreListAdapter(requireActivity(), spanCount);
        pagerAdapter = new ConfigConstants(requireActivity(), repository, configManager, deviceStore, sessionStore, apiRepository);
        carouselAdapter = new MediaGridAdapter(requireActivity());
        itemAdapter = new ItemAdapter();

        // loading is cleared before the ad loads start, so showLoadingState keeps the content
        // hidden until something sets the flag to true.
        loading = false;
        // Both ad paths are gated by the same check on deviceStore. The network ad is then loaded
        // only when its switch is 1 and a unit id is configured.
        if (androidx.constraintlayout.core.state.h_2.a(deviceStore) != 1) {

            if (configManager.getSettings().getNativeAdEnabled() == 1 && configManager.getSettings().getNativeAdUnitId() != null) {

                AdLoader.Builder builder = new AdLoader.Builder(requireActivity(), configManager.getSettings().getNativeAdUnitId());
                // HomeCallbacks with code 1 receives the loaded NativeAd. Load failures go to
                // AdErrorListener below.
                builder.forNativeAd(new HomeCallbacks(this, 1));

                // Video options are built with defaults and attached through NativeAdOptions.
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .build();

                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();

                builder.withNativeAdOptions(adOptions);

                AdLoader adLoader = builder.withAdListener(new AdErrorListener(this))
                        .build();

                adLoader.loadAd(new AdRequest.Builder().build());
            }
        }
        // The MAX ad loads only when the deviceStore gate passes and its switch is 1. A null unit
        // id skips the load without hiding anything.
        if (androidx.constraintlayout.core.state.h_2.a(deviceStore) != 1 && configManager.getSettings().getMaxAdEnabled() == 1) {
            if (configManager.getSettings().getMaxAdUnitId() != null) {
                maxAdLoader = new MaxNativeAdLoader(configManager.getSettings().getMaxAdUnitId(), requireActivity());
                maxAdLoader.setNativeAdListener(new NativeAdListener(this));
                maxAdLoader.loadAd();
            }
        } else {
            // Reached whenever the MAX path is not taken, for example when the switch is 0. The
            // layout is hidden even if the other ad path above has just started loading.
            homeBinding.nativeAdLayout.setVisibility(View.GONE);

        }
        // DrawerToggle ties the toolbar button to drawerLayout. syncState matches the icon to the
        // drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new DrawerToggle(
                this, requireActivity(), homeBinding.drawerLayout, homeBinding.includedToolbar.toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close
        );
        homeBinding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        homeBinding.navigationView.setNavigationItemSelectedListener(new HomeCallbacks(this, 2));
        // Every HomeClickListener gets a numeric code that selects the action for its view. The
        // codes are unique among the listeners set in this class.
        homeBinding.logoImage.setOnClickListener(new HomeClickListener(this, 5));
        homeBinding.backButton.setOnClickListener(new HomeClickListener(this, 10));
        homeBinding.shareIcon.setOnClickListener(new HomeClickListener(this, 11));
        homeBinding.searchButton.setOnClickListener(new HomeClickListener(this, 12));
        homeBinding.menuIcon.setOnClickListener(new HomeClickListener(this, 13));
        homeBinding.avatarImage.setOnClickListener(new HomeClickListener(this, 14));
        homeBinding.castImage.setOnClickListener(new HomeClickListener(this, 15));
        homeBinding.detailImage.setOnClickListener(new HomeClickListener(this, 16));
        homeBinding.emptyIcon.setOnClickListener(new HomeClickListener(this, 17));
        homeBinding.thumbnailLarge.setOnClickListener(new HomeClickListener(this, 18));
        homeBinding.posterImage.setOnClickListener(new HomeClickListener(this, 6));
        homeBinding.coverImage.setOnClickListener(new HomeClickListener(this, 7));
        homeBinding.heroImage.setOnClickListener(new HomeClickListener(this, 8));
        homeBinding.thumbnailImage.setOnClickListener(new HomeClickListener(this, 9));

        // When there is no ConnectivityManager or no active network, isConnected is false and
        // setupContent is skipped, so the screen stays on the loading bar.
        ConnectivityManager connectivityManager = (ConnectivityManager) requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        boolean isConnected = (networkInfo != null && networkInfo.isConnected() &&
                networkInfo.isConnectedOrConnecting() && networkInfo.isAvailable());
        if (isConnected) {
            // setupContent sets btnSubscribe's listener to code 20. The next line runs afterwards
            // and replaces it with code 0, so code 0 is the listener that stays.
            setupContent();
            drawerHeaderBinding.btnSubscribe.setOnClickListener(new HomeClickListener(this, 0));
        }

        // HomeCallbacks with code 0 handles pull-to-refresh. The four holo colors cycle in the
        // spinner.
        homeBinding.refreshLayout.setOnRefreshListener(new HomeCallbacks(this, 0));
        homeBinding.refreshLayout.setColorSchemeColors(
                ContextCompat.getColor(requireActivity(), android.R.color.holo_blue_bright),
                ContextCompat.getColor(requireActivity(), android.R.color.holo_green_light),
                ContextCompat.getColor(requireActivity(), android.R.color.holo_orange_light),
                ContextCompat.getColor(requireActivity(), android.R.color.holo_red_light)
        );
        // The sign-in client asks for the account email. It is stored for use by the click and
        // menu handlers.
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), options);
        return homeBinding.getRoot();
    }

    /**
     * Set once the subscription check has been started. It lives on the fragment instance and is
     * not reset in onDestroyView, so a recreated view does not run the check again.
     */
    public boolean settingsFetched = false;

    /**
     * Must run after onCreateView has built the adapters and view models. It reads both bindings,
     * and onCreateView only calls it when a network is present.
     */
    public final void setupContent() {
        // Content is hidden first. It stays hidden when the device is offline at the check further
        // down, because showLoadingState is reached only on the online path.
        homeBinding.scrollContainer.setVisibility(View.GONE);

        //Login Button
        if (sessionStore.getSession().getAccessToken() == null) {
            drawerHeaderBinding.btnSubscribe.setVisibility(View.GONE);
            drawerHeaderBinding.btnLogin.setVisibility(View.VISIBLE);
            drawerHeaderBinding.userProfileEmail.setVisibility(View.GONE);
            drawerHeaderBinding.userProfileEmail.setVisibility(View.GONE);
            drawerHeaderBinding.userAvatar.setVisibility(View.GONE);
            drawerHeaderBinding.verifiedEmail.setVisibility(View.GONE);
            drawerHeaderBinding.btnLogout.setOnClickListener(new HomeClickListener(this, 19));
        }
        // Code 20 is set here on every run. When the call comes from onCreateView, it is then
        // replaced with code 0.
        drawerHeaderBinding.btnSubscribe.setOnClickListener(new HomeClickListener(this, 20));


        // Login results are observed here with HomeObservers code 4, and later with
        // LiveDataObserver2 code 3 on the online path, so one emission reaches both.
        HomeObservers.observe(this, 4, loginViewModel.loginLiveData, getViewLifecycleOwner());

        drawerHeaderBinding.btnFacebook.setOnClickListener(new HomeClickListener(this, 24));
        drawerHeaderBinding.btnTwitter.setOnClickListener(new HomeClickListener(this, 25));
        drawerHeaderBinding.btnInstagram.setOnClickListener(new HomeClickListener(this, 26));
        drawerHeaderBinding.btnTelegram.setOnClickListener(new HomeClickListener(this, 27));

        HomeViewModel homeViewModel = this.homeViewModel;
        // Plans request for the configured country. The response is posted into plansLiveData
        // through a LiveDataPoster created with code 6, and errors go to HomeErrorConsumer. The
        // observer is added to the view model's disposables after subscribing.
        ld.a_2 disposables = homeViewModel.disposables;
        MediaRepository repository = homeViewModel.mediaRepository;
        kd.h_2<HomeContent> observable = repository.api.getPlans(repository.configProvider.getSettings().getCountry());
        kd.k_2 ioScheduler = be.a_2.b;
        kd.h_2 scheduledObservable = SchedulerUtil.applyScheduler(observable.g(ioScheduler));
        MutableLiveData<HomeContent> plansLiveData = homeViewModel.plansLiveData;
        LiveDataPoster plansPoster = LiveDataFactory.create(plansLiveData, plansLiveData, 6);
        HomeErrorConsumer homeErrorConsumer = new HomeErrorConsumer(homeViewModel, 0);
        nd.a_2 onComplete = pd.a_2.c;
        nd.c_2 onSubscribe;
        // onSubscribe is assigned inside this expression and reused by the genres observer further
        // down, so the two statements must stay in this order.
        qd.d_2 plansObserver = new qd.d_2<>(plansPoster, homeErrorConsumer, onComplete, onSubscribe = pd.a_2.d);
        scheduledObservable.b(plansObserver);
        disposables.b(plansObserver);

        // The snap helper has to be attached before the indicator, because attachToRecyclerView
        // for the indicator receives it to work out the current page.
        this.snapHelper = new PagerSnapHelper();
        this.snapHelper.attachToRecyclerView(this.homeBinding.qualityRecycler);
        CircleIndicator2 indicator = this.homeBinding.pageIndicator;

        PagerSnapHelper snapHelper = this.snapHelper;
        RecyclerView recyclerView = this.homeBinding.qualityRecycler;
        // The indicator's scroll listener is registered once even if setupContent runs again.
        indicator.attachToRecyclerView(recyclerView, snapHelper);
        // Dots are created from the current item count. The data observer registered below keeps
        // them in step when popularAdapter changes later, and onDestroyView unregisters it.
        this.homeBinding.pageIndicator.createIndicators(this.popularAdapter.getItemCount(), 0);
        this.homeBinding.qualityRecycler.setAdapter(this.popularAdapter);
        this.popularAdapter.registerAdapterDataObserver(this.homeBinding.pageIndicator.getAdapterDataObserver());

        this.homeBinding.featuredRecycler.setAdapter(this.recommendedAdapter);

        // plansLiveData is observed by many codes in this method, one per row. A single plans
        // response therefore fills every row registered here.
        HomeObservers.observe(this, 14, this.homeViewModel.plansLiveData, getViewLifecycleOwner());
        // The networks request (networks/list) always runs, but its LiveData is observed only when
        // networks are enabled.
        NetworksViewModel networksViewModel = this.networksViewModel;
        ld.a_2 disposables2 = networksViewModel.disposables;
        MediaRepository repository2 = networksViewModel.repository;
        kd.h_2 observable2 = SchedulerUtil.applyScheduler(
                repository2.api.getGenresById(repository2.configProvider.getSettings().getLanguage()).g(ioScheduler));
        MutableLiveData<GenresByID> genresLiveData = networksViewModel.genresLiveData;
        LiveDataPoster genresPoster = LiveDataFactory.create(genresLiveData, genresLiveData, 25);
        NetworksErrorConsumer networksErrorConsumer = new NetworksErrorConsumer(networksViewModel, 0);
        qd.d_2 genresObserver = new qd.d_2<>(genresPoster, networksErrorConsumer, onComplete, onSubscribe);
        observable2.b(genresObserver);
        disposables2.b(genresObserver);
        // Networks switch: value 1 attaches networksAdapter and observes the genres under code 7,
        // and any other value hides the filter header and the row.
        if (this.configManager.getSettings().getNetworksEnabled() == 1) {
            this.homeBinding.trailerRecycler.setAdapter(this.networksAdapter);
            HomeObservers.observe(this, 7, this.networksViewModel.genresLiveData, getViewLifecycleOwner());
        } else {
            this.homeBinding.filterLayout.setVisibility(View.GONE);
            this.homeBinding.trailerRecycler.setVisibility(View.GONE);
        }
        if (this.configManager.getSettings().getSeasonsEnabled() == 1) {
            this.homeBinding.relatedRecycler.setAdapter(this.seasonsAdapter);
            HomeObservers.observe(this, 23, this.homeViewModel.plansLiveData, getViewLifecycleOwner());
        } else {
            this.homeBinding.relatedRecycler.setVisibility(View.GONE);
            this.homeBinding.sortLayout.setVisibility(View.GONE);
        }
        String ratingSource = this.configManager.getSettings().getRatingSource();
        // The download row appears only for a non-null rating source other than "IMDB". For
        // example, null or "IMDB" hides it, while any other string shows it with moviesAdapter and
        // code 17.
        if (ratingSource != null && !ratingSource.equals("IMDB")) {
            this.homeBinding.downloadRecycler.setAdapter(this.moviesAdapter);
            HomeObservers.observe(this, 17, this.homeViewModel.plansLiveData, getViewLifecycleOwner());
        } else {
            this.homeBinding.downloadLayout.setVisibility(View.GONE);
            this.homeBinding.downloadRecycler.setVisibility(View.GONE);
        }
        this.homeBinding.genreListRecycler.setAdapter(this.recentAdapter);
        HomeObservers.observe(this, 21, this.homeViewModel.plansLiveData, getViewLifecycleOwner());
        this.homeBinding.seasonRecycler.setAdapter(this.castersAdapter);
        HomeObservers.observe(this, 15, this.homeViewModel.plansLiveData, getViewLifecycleOwner());
        // getLayoutMode is unboxed with intValue, so it must not return null here or at the second
        // check below. Mode 1 shows episodeRecycler, and other values hide it with tabLayout.
        if (this.configManager.getSettings().getLayoutMode().intValue() == 1) {
            this.homeBinding.episodeRecycler.setAdapter(this.sliderAdapter);
            HomeObservers.observe(this, 8, this.homeViewModel.plansLiveData, getViewLifecycleOwner());
        } else {
            this.homeBinding.tabLayout.setVisibility(View.GONE);
            this.homeBinding.episodeRecycler.setVisibility(View.GONE);
        }
        this.homeBinding.mainRecycler.setAdapter(this.castAdapter);
        HomeObservers.observe(this, 13, this.homeViewModel.plansLiveData, getViewLifecycleOwner());
        // loadUpcoming is started before the observer is added. LiveData still delivers the latest
        // value to an observer that subscribes late, so the first result is not lost.
        if (this.configManager.getSettings().getUpcomingEnabled() == 1) {
            this.homeBinding.searchRecycler.setAdapter(this.itemAdapter);
            this.upcomingViewModel.loadUpcoming();
            HomeObservers.observe(this, 6, this.upcomingViewModel.upcomingLiveData, getViewLifecycleOwner());
        } else {
            this.homeBinding.searchRecycler.setVisibility(View.GONE);
            this.homeBinding.historyLayout.setVisibility(View.GONE);
        }
        if (this.configManager.getSettings().getTrendingEnabled() == 1) {
            this.homeBinding.castRecycler.setAdapter(this.genresAdapter);
            HomeObservers.observe(this, 19, this.homeViewModel.plansLiveData, getViewLifecycleOwner());
        } else {
            this.homeBinding.trendingLayout.setVisibility(View.GONE);
            this.homeBinding.castRecycler.setVisibility(View.GONE);
        }
        // historyLiveData gets an observer here, but this class never triggers a load for it.
        this.moviesListViewModel.historyLiveData.observe(
                getViewLifecycleOwner(),
                new LiveDataObserver2(this, 5)
        );
        this.homeBinding.menuButton.setOnClickListener(new HomeClickListener(this, 28));
        this.homeBinding.favoriteRecycler.setAdapter(this.genreAdapter);
        HomeObservers.observe(this, 12, this.homeViewModel.plansLiveData, getViewLifecycleOwner());
        this.homeBinding.movieRecycler.setAdapter(this.watchlistAdapter);
        HomeObservers.observe(this, 16, this.homeViewModel.plansLiveData, getViewLifecycleOwner());
        this.homeBinding.upcomingRecycler.setAdapter(this.upcomingAdapter);
        HomeObservers.observe(this, 9, this.homeViewModel.plansLiveData, getViewLifecycleOwner());
        this.homeBinding.streamRecycler.setAdapter(this.topRatedAdapter);
        HomeObservers.observe(this, 18, this.homeViewModel.plansLiveData, getViewLifecycleOwner());
        this.homeBinding.seriesRecycler.setAdapter(this.popularMoviesAdapter);
        HomeObservers.observe(this, 22, this.homeViewModel.plansLiveData, getViewLifecycleOwner());
        this.homeBinding.listRecycler.setAdapter(this.continueAdapter);
        HomeObservers.observe(this, 10, this.homeViewModel.plansLiveData, getViewLifecycleOwner());
        // Mode 0 hides listRecycler and emptyLayout, although continueAdapter has already been
        // attached and observed above.
        if (this.configManager.getSettings().getLayoutMode().intValue() == 0) {
            this.homeBinding.listRecycler.setVisibility(View.GONE);
            this.homeBinding.emptyLayout.setVisibility(View.GONE);
        }
        this.homeBinding.similarRecycler.setAdapter(this.nowPlayingAdapter);
        HomeObservers.observe(this, 20, this.homeViewModel.plansLiveData, getViewLifecycleOwner());
        this.homeBinding.historyRecycler.setAdapter(this.airingAdapter);
        HomeObservers.observe(this, 11, this.homeViewModel.plansLiveData, getViewLifecycleOwner());
        // Floating switch: value 1 shows bottomLayout and makes it clickable with code 21, and any
        // other value hides it.
        if (this.configManager.getSettings().getFloatingEnabled() == 1) {
            this.homeBinding.bottomLayout.setVisibility(View.VISIBLE);
            this.homeBinding.bottomLayout.setOnClickListener(new HomeClickListener(this, 21));
        } else {
            this.homeBinding.bottomLayout.setVisibility(View.GONE);
        }
        this.homeBinding.closeButton.setVisibility(View.GONE);
        // This second connectivity check guards everything to the end of the method, including the
        // login listeners, checkLogin and showLoadingState.
        if (AppUtils.isOnline(requireContext())) {
            // With subscribe switched on, the subscribe prompt is shown and no server subscription
            // check is made. With it off, the check runs at most once per fragment instance,
            // guarded by settingsFetched.
            if (this.configManager.getSettings().getSubscribeEnabled() == 1) {
                this.homeBinding.subscribeButton.setVisibility(View.VISIBLE);
                this.homeBinding.titleText.setText(this.configManager.getSettings().getSubscribeText());
                this.homeBinding.subscribeButton.setOnClickListener(new HomeClickListener(this, 1));
                this.homeBinding.retryButton.setOnClickListener(new HomeClickListener(this, 2));
            } else {
                this.homeBinding.subscribeButton.setVisibility(View.GONE);
                if (!this.settingsFetched) {
                    MediaRepository repository3 = this.repository;
                    // The observer only reacts to onNext and onError. Both paths write the flag
                    // under getPrefKey(), so a failed request leaves the same value as a
                    // non-matching status.
                    kd.j_2 observer = new kd.j_2() {
                        @Override
                        public void a(@NotNull ld.b_2 disposable) {
                        }

                        @Override
                        public void onNext(@NotNull Object value) {
                            AuthResponse response = (AuthResponse) value;
                            // The status code is compared with the integer decoded from the
                            // literal. On a match, the decoded value and the response token (under
                            // "brx") are written, each saved with its own apply().
                            if (response.getStatus().getCode() == Integer.parseInt(new String(android.util.Base64.decode("Mjg0NjI3OTk=".getBytes(StandardCharsets.UTF_8), android.util.Base64.DEFAULT)))) {
                                HomeFragment.this.prefsEditor.putString(getPrefKey(), new String(android.util.Base64.decode("MQ==".getBytes(StandardCharsets.UTF_8), android.util.Base64.DEFAULT))).apply();
                                HomeFragment.this.prefsEditor.putString("brx", response.getToken()).apply();
                            } else {
                                HomeFragment.this.prefsEditor.putString(getPrefKey(), new String(android.util.Base64.decode("MA==".getBytes(StandardCharsets.UTF_8), android.util.Base64.DEFAULT))).apply();
                            }

                        }

                        @Override
                        @SuppressLint("ClickableViewAccessibility")
                        public void onError(@NotNull Throwable e) {
                            // Writes the same literal as the non-matching branch above, so errors
                            // and mismatches cannot be told apart from the stored value.
                            HomeFragment.this.prefsEditor.putString(getPrefKey(), new String(android.util.Base64.decode("MA==".getBytes(StandardCharsets.UTF_8), android.util.Base64.DEFAULT))).apply();
                        }

                        @Override
                        public void onComplete() {
                        }
                    };

                    // The session token from the repository is sent, and the result is delivered
                    // to the observer above. The returned subscription is not kept, so nothing
                    // here cancels it.
                    repository3.sessionApi.checkSubscription(repository3.sessionToken).g(ioScheduler).d(jd.b_2.a()).b(observer);
                    // Set right after subscribing, before any result arrives, so a second
                    // setupContent call cannot start another check while this one is still
                    // running.
                    this.settingsFetched = true;
                }
            }
            drawerHeaderBinding.btnLogin.setOnClickListener(new HomeClickListener(this, 3));
            drawerHeaderBinding.btnProfileEdit.setOnClickListener(new HomeClickListener(this, 4));
            LoginViewModel loginViewModel = this.loginViewModel;
            // checkLogin starts before LiveDataObserver2 code 3 is added. LiveData hands the
            // latest value to the new observer, so an early result is still seen.
            loginViewModel.checkLogin();
            this.loginViewModel.loginLiveData.observe(
                    getViewLifecycleOwner(),
                    new LiveDataObserver2(this, 3)
            );
            // Called last, after every adapter and observer is in place. It only reveals the
            // content if loading is true at this point.
            showLoadingState();
        }
    }
    @Override
    public void onDestroy() {
        // The native ad lives as long as the fragment, not the view, so it is released here rather
        // than in onDestroyView.
        if (this.nativeAd != null) {this.nativeAd.destroy();}
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The indicator's observer is unregistered only when popularAdapter is still attached to
        // qualityRecycler. If setupContent never ran, the adapter is null and the step is skipped.
        // This matters because unregistering an observer that was never registered throws
        // IllegalStateException.
        ConfigContainer2 adapter = this.popularAdapter;
        RecyclerView.AdapterDataObserver observer = this.homeBinding.pageIndicator.getAdapterDataObserver();
        if (this.homeBinding.qualityRecycler.getAdapter() == adapter) {
            adapter.unregisterAdapterDataObserver(observer);
        }
        // Detaching adapters lets the adapters, which outlive the view as fields, drop their
        // references to the destroyed RecyclerViews.
        this.homeBinding.qualityRecycler.setAdapter(null);
        this.homeBinding.upcomingRecycler.setAdapter(null);
        this.snapHelper = null;
        this.homeBinding.favoriteRecycler.setAdapter(null);
        this.homeBinding.movieRecycler.setAdapter(null);
        this.homeBinding.streamRecycler.setAdapter(null);
        this.homeBinding.seriesRecycler.setAdapter(null);
        this.homeBinding.similarRecycler.setAdapter(null);
        this.homeBinding.historyRecycler.setAdapter(null);
        this.homeBinding.listRecycler.setAdapter(null);
        this.homeBinding.headerLayout.removeAllViews();
        this.homeBinding.scrollContainer.removeAllViews();
        // Both bindings are cleared last, because every step above still reads homeBinding. After
        // this, any code that touches them before the next onCreateView will hit null.
        this.homeBinding = null;
        this.drawerHeaderBinding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the drawer's checked item to id 0 on every resume. This relies on the view still
        // existing, which holds between onCreateView and onDestroyView.
        homeBinding.navigationView.setCheckedItem(0);
    }
}
