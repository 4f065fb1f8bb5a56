/*
 * Wires the app's object graph by hand: the constructor turns an AppModule and the Application
 * into providers for preferences, database DAOs, network services, repositories and view models,
 * and stores each in a public field. Later factories receive earlier fields as constructor
 * arguments, so the constructor's statement order is a dependency order. The sixteen view-model
 * providers go into a class-keyed map that backs viewModelFactory. injectorsOfObject maps 45
 * screen classes to per-screen factory providers; each SubcomponentFactory null-checks a screen
 * and returns a SubcomponentImpl whose a(Object) fills that screen's fields from the component's
 * providers. repository_Factory and repository_Factory2 build a new repository on every call
 * instead of reading a stored provider.
 */
package app.di;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import androidx.lifecycle.ViewModel;

import com.torbetix.data.local.EasyPlexDatabase;
import com.torbetix.ui.animes.AnimeDetailsActivity;
import com.torbetix.ui.base.BaseActivity;
import com.torbetix.ui.casts.CastDetailsActivity;
import com.torbetix.ui.login.LoginActivity;
import com.torbetix.ui.login.PasswordForget;
import com.torbetix.ui.moviedetails.MovieDetailsActivity;
import com.torbetix.ui.moviedetails.MovieNotificationLaunchActivity;
import com.torbetix.ui.notifications.NotificationManager;
import com.torbetix.ui.payment.Payment;
import com.torbetix.ui.payment.PaymentDetails;
import com.torbetix.ui.payment.PaymentPaypal;
import com.torbetix.ui.payment.PaymentStripe;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.torbetix.ui.player.activities.EmbedActivity;
import com.torbetix.ui.profile.EditProfileActivity;
import com.torbetix.ui.register.RegisterActivity;
import com.torbetix.ui.register.RegistrationSucess;
import com.torbetix.ui.vallevo.EpisodeDetailsActivity;
import com.torbetix.ui.vallevo.ValleVoActivity;
import com.torbetix.ui.settings.SettingsActivity;
import com.torbetix.ui.settings.SettingsConstants;
import com.torbetix.ui.splash.SplashActivity;
import com.torbetix.ui.streaming.StreamingetailsActivity;
import com.torbetix.ui.trailer.TrailerPreviewActivity;
import com.torbetix.ui.upcoming.UpcomingTitlesActivity;
import com.torbetix.ui.viewmodels.AnimeViewModel;
import com.torbetix.ui.viewmodels.AnimeViewModel_Factory;
import com.torbetix.ui.viewmodels.CastersViewModel;
import com.torbetix.ui.viewmodels.CastersViewModel_Factory;
import com.torbetix.ui.viewmodels.GenresViewModel;
import com.torbetix.ui.viewmodels.GenresViewModel_Factory;
import com.torbetix.ui.viewmodels.HomeViewModel;
import com.torbetix.ui.viewmodels.HomeViewModel_Factory;
import com.torbetix.ui.viewmodels.LoginViewModel;
import com.torbetix.ui.viewmodels.LoginViewModel_Factory;
import com.torbetix.ui.viewmodels.MovieDetailViewModel;
import com.torbetix.ui.viewmodels.MovieDetailViewModel_Factory;
import com.torbetix.ui.viewmodels.MoviesListViewModel;
import com.torbetix.ui.viewmodels.MoviesListViewModel_Factory;
import com.torbetix.ui.viewmodels.NetworksViewModel;
import com.torbetix.ui.viewmodels.NetworksViewModel_Factory;
import com.torbetix.ui.viewmodels.PlayerViewModel;
import com.torbetix.ui.viewmodels.PlayerViewModel_Factory;
import com.torbetix.ui.viewmodels.RegisterViewModel;
import com.torbetix.ui.viewmodels.RegisterViewModel_Factory;
import com.torbetix.ui.viewmodels.SearchViewModel;
import com.torbetix.ui.viewmodels.SearchViewModel_Factory;
import com.torbetix.ui.viewmodels.SerieDetailViewModel;
import com.torbetix.ui.viewmodels.SerieDetailViewModel_Factory;
import com.torbetix.ui.viewmodels.SettingsViewModel;
import com.torbetix.ui.viewmodels.SettingsViewModel_Factory;
import com.torbetix.ui.viewmodels.StreamingDetailViewModel;
import com.torbetix.ui.viewmodels.StreamingDetailViewModel_Factory;
import com.torbetix.ui.viewmodels.StreamingGenresViewModel;
import com.torbetix.ui.viewmodels.StreamingGenresViewModel_Factory;
import com.torbetix.ui.viewmodels.UpcomingViewModel;
import com.torbetix.ui.viewmodels.UpcomingViewModel_Factory;
import com.google.common.collect.ImmutableMap;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import network.ApiService;
import client.Retrofit;
import connectivity.NetworkStateChecker;
import data.local.dao.AnimeDao;
import data.local.dao.DownloadDao;
import data.local.dao.HistoryDao;
import data.local.dao.MovieDao;
import data.local.dao.ResumeDao;
import data.local.dao.SeriesDao;
import data.local.dao.StreamDao;
import downloads.DownloadActionsFragment;
import downloads.DownloadHostFragment;
import downloads.DownloadPlayerActivity;
import downloads.DownloadPlayerFragment;
import app.ads2.EpisodesFragment;
import params.ParamMap;
import app.genres.BrowseFragment;
import app.genres.GenresFilterFragment;
import app.genres.GenresFragment;
import app.genres.GenresGridFragment;
import app.genres.NetworkBrowseFragment;
import app.genres.NetworksFragment;
import holders.UpcomingHolder;
import app.home.HomeFragment;
import http.HttpClient;
import app.ui.browse.FavouriteMoviesFragment;
import app.ui.browse.FavouriteMoviesFragment2;
import app.ui.browse.FavouriteMoviesFragment3;
import app.ui.browse.MoviesFragment;
import app.network.ResponseListener;
import config.AppConfigHolder;
import cache.CacheStore;
import config.ConfigProvider;
import settings.SettingsProvider;
import managers.ThemeProvider;
import app.di2.AppModule;
import modules.DependentProviderFactory;
import modules.EditorProviderFactory;
import app.di2.ProviderFactory;
import parser.RequestParser;
import parser.ResponseParser;
import app.model.PlayerViewState;
import remote.RemoteService;
import repository.AnimeRepository;
import repositories.AnimeRepository_Factory;
import repository.FavoriteRepository;
import repository.MediaRepository;
import repositories.MediaRepository_Factory;
import repositories.RepositoryProviderFactory;
import repositories.SettingsRepository;
import app.media.listeners.SearchFragment;
import services.AdScheduler;
import services.AuthService;
import app.streaming.listeners.StreamingFragment;
import sync.SyncApi;
import tokens.SessionStore;
import tokens.TokenManager;
import app.ads3.VastAdBridge;

/**
 * Dependency graph of the app: builds the shared providers and the member injectors of every screen.
 */
public final class AppComponent {

  /**
   * Points at the component itself; it is set by field initialization, before the constructor body
   * runs.
   */
  public final AppComponent self = this;

  /**
   * Holds the bc.e_2 built around the constructor's Application. The DependentProviderFactory
   * calls for preferences, settings, app info, URLs, tokens, device values and other bindings
   * receive it as their source, so it is assigned before all of them.
   */
  public fe.a_2<Application> application;

  /**
   * SharedPreferences provider from DependentProviderFactory selector 21 over the application. The
   * login, settings, home, player, episode, base and detail-screen injectors store what it
   * returns.
   */
  public fe.a_2<SharedPreferences> sharedPreferences;

  /**
   * Each SubcomponentFactoryProvider field from here down is created with this component in the
   * constructor and stored under its screen class by injectorsOfObject. Adding a screen takes both
   * a field here and a map entry there; without the entry, the map has no injector for that class.
   */
  public fe.a_2<Object> baseActivitySubcomponentFactoryProvider;

  public fe.a_2<Object> downloadActionsFragmentSubcomponentFactoryProvider;

  public fe.a_2<Object> paymentSubcomponentFactoryProvider;

  public fe.a_2<Object> paymentPaypalSubcomponentFactoryProvider;

  public fe.a_2<Object> paymentStripeSubcomponentFactoryProvider;

  public fe.a_2<Object> notificationManagerSubcomponentFactoryProvider;

  public fe.a_2<Object> paymentDetailsSubcomponentFactoryProvider;

  public fe.a_2<Object> registrationSucessSubcomponentFactoryProvider;

  public fe.a_2<Object> editProfileActivitySubcomponentFactoryProvider;

  public fe.a_2<Object> movieDetailsActivitySubcomponentFactoryProvider;

  public fe.a_2<Object> valleVoActivitySubcomponentFactoryProvider;

  public fe.a_2<Object> loginActivitySubcomponentFactoryProvider;

  public fe.a_2<Object> registerActivitySubcomponentFactoryProvider;

  public fe.a_2<Object> trailerPreviewActivitySubcomponentFactoryProvider;

  public fe.a_2<Object> upcomingTitlesActivitySubcomponentFactoryProvider;

  public fe.a_2<Object> animeDetailsActivitySubcomponentFactoryProvider;

  public fe.a_2<Object> splashActivitySubcomponentFactoryProvider;

  public fe.a_2<Object> embedActivitySubcomponentFactoryProvider;

  public fe.a_2<Object> settingsActivitySubcomponentFactoryProvider;

  public fe.a_2<Object> easyPlexMainPlayerSubcomponentFactoryProvider;

  public fe.a_2<Object> passwordForgetSubcomponentFactoryProvider;

  public fe.a_2<Object> castDetailsActivitySubcomponentFactoryProvider;

  public fe.a_2<Object> streamingetailsActivitySubcomponentFactoryProvider;

  public fe.a_2<Object> episodeDetailsActivitySubcomponentFactoryProvider;

  public fe.a_2<Object> movieNotificationLaunchActivitySubcomponentFactoryProvider;

  public fe.a_2<Object> episodesFragmentSubcomponentFactoryProvider;

  public fe.a_2<Object> downloadPlayerFragmentSubcomponentFactoryProvider;

  public fe.a_2<Object> downloadPlayerActivitySubcomponentFactoryProvider;

  public fe.a_2<Object> downloadHostFragmentSubcomponentFactoryProvider;

  public fe.a_2<Object> homeFragmentSubcomponentFactoryProvider;

  public fe.a_2<Object> upcomingHolderSubcomponentFactoryProvider;

  public fe.a_2<Object> searchFragmentSubcomponentFactoryProvider;

  public fe.a_2<Object> genresFragmentSubcomponentFactoryProvider;

  public fe.a_2<Object> genresGridFragmentSubcomponentFactoryProvider;

  public fe.a_2<Object> browseFragmentSubcomponentFactoryProvider;

  public fe.a_2<Object> moviesFragmentSubcomponentFactoryProvider;

  public fe.a_2<Object> genresFilterFragmentSubcomponentFactoryProvider;

  public fe.a_2<Object> streamingFragmentSubcomponentFactoryProvider;

  public fe.a_2<Object> settingsConstantsSubcomponentFactoryProvider;

  public fe.a_2<Object> browseFragment2SubcomponentFactoryProvider;

  public fe.a_2<Object> favouriteMoviesFragment3SubcomponentFactoryProvider;

  public fe.a_2<Object> favouriteMoviesFragmentSubcomponentFactoryProvider;

  public fe.a_2<Object> networkBrowseFragmentSubcomponentFactoryProvider;

  public fe.a_2<Object> networksFragmentSubcomponentFactoryProvider;

  public fe.a_2<Object> favouriteMoviesFragment2SubcomponentFactoryProvider;

  /**
   * SettingsProvider from DependentProviderFactory selector 20. It feeds MediaRepository_Factory,
   * AnimeRepository_Factory, several view-model factories and repository_Factory2, and most screen
   * injectors store it in a field, so changing its binding reaches nearly every screen.
   */
  public fe.a_2<SettingsProvider> sessionRepo;

  /**
   * appInfo (selector 0) and packageInfo (selector 1) are two separate ApplicationInfo bindings.
   * Injectors that take both put them in different fields; for example, BaseActivity stores
   * appInfo in appInfo and packageInfo in originalAppInfo.
   */
  public fe.a_2<ApplicationInfo> appInfo;

  public fe.a_2<ApplicationInfo> packageInfo;

  /**
   * Boolean from ProviderFactory selector 0, with no dependency on the application. Injectors
   * unbox it with booleanValue(), so a null from the module throws NullPointerException during
   * injection.
   */
  public fe.a_2<Boolean> debugFlag;

  /**
   * EasyPlexDatabase provider. All seven DAO providers below are built from it, so it must be
   * assigned before them.
   */
  public fe.a_2<EasyPlexDatabase> database;

  /**
   * MovieDao from the database with selector 12. MediaRepository_Factory takes it as its first
   * argument and AnimeRepository_Factory as its second.
   */
  public fe.a_2<MovieDao> dbSource;

  public fe.a_2<DownloadDao> dbRepo;

  /**
   * ApiService from ProviderFactory selector 14. MediaRepository_Factory receives it in three
   * consecutive slots, each RepositoryProviderFactory receives it twice, and repository_Factory
   * reads it for both FavoriteRepository constructor sources.
   */
  public fe.a_2<ApiService> dataSource;

  public fe.a_2<HistoryDao> dbDao;

  public fe.a_2<StreamDao> dbFavDao;

  public fe.a_2<ResumeDao> dbHistoryDao;

  public fe.a_2<SeriesDao> dbWatchDao;

  public fe.a_2<AnimeDao> dbSettingsDao;

  /**
   * SyncApi from ProviderFactory selector 22. MediaRepository_Factory receives it in two separate
   * argument positions.
   */
  public fe.a_2<SyncApi> cacheStore;

  /**
   * cacheRepo, networkSource, networkRepoImpl, remoteSource, localSource and syncSource are all
   * ApiService providers, from ProviderFactory selectors 20, 15, 16, 5, 8 and 3. In the
   * MediaRepository_Factory call, only their argument position tells them apart.
   */
  public fe.a_2<ApiService> cacheRepo;

  public fe.a_2<ApiService> networkSource;

  public fe.a_2<ApiService> networkRepoImpl;

  public fe.a_2<ApiService> remoteSource;

  /**
   * String over the application with selector 8; apiKey below uses selector 10. Both go into
   * MediaRepository_Factory, and several detail-screen injectors read them.
   */
  public fe.a_2<String> baseUrl;

  public fe.a_2<String> apiKey;

  public fe.a_2<ApiService> localSource;

  public fe.a_2<ApiService> syncSource;

  /**
   * RemoteService from ProviderFactory selector 1, passed to MediaRepository_Factory just before
   * authRepo.
   */
  public fe.a_2<RemoteService> configRepo;

  /**
   * ConfigProvider over the application with selector 24. authRepo is built from it, and the
   * login, register, player, episode, favourites and settings injectors store it, each under its
   * own field name.
   */
  public fe.a_2<ConfigProvider> prefsStore;

  /**
   * ApiService derived from prefsStore with selector 19. MediaRepository_Factory takes it last,
   * the login RepositoryProviderFactory takes it fourth, and repository_Factory writes it into
   * FavoriteRepository.authRepo.
   */
  public fe.a_2<ApiService> authRepo;

  /**
   * MediaRepository provider built from 23 providers. Fourteen of the sixteen view-model factories
   * take it, and many injectors store it under varied names such as movieDao, repository, adHelper
   * or detailRepository.
   */
  public fe.a_2<MediaRepository> userSession;

  /**
   * Boolean over the application with selector 16. AnimeDetailsActivity stores its unboxed value;
   * a null result throws NullPointerException at the booleanValue() call in every injector that
   * reads it.
   */
  public fe.a_2<Boolean> isLoggedIn;

  /**
   * AppConfigHolder over the application with selector 7. SettingsActivity, SettingsConstants and
   * several activities store it as appConfigHolder; others use names such as posterSize,
   * deviceStore, userState or authManager.
   */
  public fe.a_2<AppConfigHolder> userPrefs;

  /**
   * CacheStore over the application with selector 5. SettingsActivity and SettingsConstants store
   * it as cacheStore, SplashActivity as sessionStore and HomeFragment as cacheStore.
   */
  public fe.a_2<CacheStore> locale;

  public fe.a_2<ThemeProvider> theme;

  /**
   * SharedPreferences.Editor from EditorProviderFactory, which takes the module and the
   * application but no selector. SettingsActivity, SettingsConstants, LoginActivity, HomeFragment,
   * BaseActivity and EasyPlexMainPlayer store what it returns.
   */
  public fe.a_2<SharedPreferences.Editor> editorProvider;

  /**
   * The sixteen view-model providers are stored as their factories create them, without the bc.c_2
   * wrapping the module providers get, and all of them go into viewModelProviders.
   */
  public fe.a_2<HomeViewModel> homeViewModelProvider;

  /**
   * ApiService from ProviderFactory selector 19. UpcomingViewModel_Factory, the settings
   * RepositoryProviderFactory and repository_Factory2 share it; repository_Factory2 stores it in
   * SettingsRepository.categoriesApi.
   */
  public fe.a_2<ApiService> upcomingRepo;

  public fe.a_2<UpcomingViewModel> upcomingViewModelProvider;

  public fe.a_2<MovieDetailViewModel> movieDetailViewModelProvider;

  public fe.a_2<SerieDetailViewModel> serieDetailViewModelProvider;

  public fe.a_2<SearchViewModel> searchViewModelProvider;

  /**
   * FavoriteRepository provider: the RepositoryProviderFactory built with mode 0, stored by cast
   * and not wrapped. LoginViewModel_Factory and RegisterViewModel_Factory both receive this one
   * object.
   */
  public fe.a_2<FavoriteRepository> loginRepo;

  public fe.a_2<LoginViewModel> loginViewModelProvider;

  public fe.a_2<RegisterViewModel> registerViewModelProvider;

  public fe.a_2<GenresViewModel> genresViewModelProvider;

  /**
   * SettingsRepository provider: the RepositoryProviderFactory built with mode 1, stored by cast
   * and shared with SettingsViewModel_Factory. repository_Factory2 builds its own
   * SettingsRepository and does not go through this provider.
   */
  public fe.a_2<SettingsRepository> settingsRepo;

  public fe.a_2<SettingsViewModel> settingsViewModelProvider;

  public fe.a_2<MoviesListViewModel> moviesListViewModelProvider;

  /**
   * AnimeRepository provider, wrapped before AnimeViewModel_Factory receives it.
   * PlayerViewModel_Factory and the SearchFragment, HomeFragment, FavouriteMoviesFragment and
   * EasyPlexMainPlayer injectors read this same field.
   */
  public fe.a_2<AnimeRepository> animeRepo;

  public fe.a_2<AnimeViewModel> animeViewModelProvider;

  public fe.a_2<StreamingDetailViewModel> streamingDetailViewModelProvider;

  public fe.a_2<StreamingGenresViewModel> streamingGenresViewModelProvider;

  public fe.a_2<PlayerViewModel> playerViewModelProvider;

  public fe.a_2<CastersViewModel> castersViewModelProvider;

  public fe.a_2<NetworksViewModel> networksViewModelProvider;

  /**
   * Class-to-provider map behind viewModelFactory. Its keys are the sixteen view-model classes put
   * in the constructor, held in LinkedHashMap insertion order.
   */
  public fe.a_2<Map<Class<? extends ViewModel>, fe.a_2<ViewModel>>> viewModelProviders;

  /**
   * ParamMap provider built from the one-argument ProviderFactory over viewModelProviders, then
   * wrapped. Most screen injectors store it as viewModelFactory.
   */
  public fe.a_2<ParamMap> viewModelFactory;

  public fe.a_2<String> videoQuality;

  public fe.a_2<String> subtitleLang;

  public fe.a_2<String> playerType;

  public fe.a_2<String> downloadPath;

  public fe.a_2<String> fcmToken;

  public fe.a_2<String> deviceId;

  /**
   * HttpClient from ProviderFactory selector 21. retrofit is derived from it, so it is assigned
   * first.
   */
  public fe.a_2<HttpClient> httpClient;

  /**
   * Retrofit derived from httpClient with selector 13. authService (selector 4) and streamService
   * (selector 9) are derived from it in turn.
   */
  public fe.a_2<Retrofit> retrofit;

  /**
   * TokenManager from ProviderFactory selector 7; it does not depend on retrofit or httpClient.
   */
  public fe.a_2<TokenManager> tmdbService;

  public fe.a_2<AuthService> authService;

  public fe.a_2<AdScheduler> streamService;

  /**
   * ratingRepo through notifyRepo are module-only providers of unrelated types, from
   * ProviderFactory selectors 4, 13, 2, 6, 23, 17 and 18. EasyPlexMainPlayer reads each of them,
   * and HomeFragment also stores genreRepo as sessionStore.
   */
  public fe.a_2<ResponseParser> ratingRepo;

  public fe.a_2<RequestParser> commentRepo;

  public fe.a_2<ResponseListener> castRepo;

  public fe.a_2<SessionStore> genreRepo;

  public fe.a_2<VastAdBridge> networkRepo;

  public fe.a_2<NetworkStateChecker> searchRepo;

  public fe.a_2<PlayerViewState> notifyRepo;

  /**
   * Four module Strings, from ProviderFactory selectors 26, 24, 25 and 27. HomeFragment's injector
   * reads them.
   */
  public fe.a_2<String> apiBaseUrl;

  public fe.a_2<String> apiToken;

  public fe.a_2<String> imageBaseUrl;

  public fe.a_2<String> trailerBaseUrl;

  /**
   * Builds the providers in dependency order. Each factory receives the current field values as
   * constructor arguments, so a provider must be assigned before any factory that takes it. For
   * example, moving MediaRepository_Factory above the authRepo assignment would hand that factory
   * null.
   */
  public AppComponent(AppModule appModuleParam, Application applicationParam, AppComponentTag tag) {
    // Rejects a null Application with NullPointerException carrying this message, before any
    // provider is built.
    Objects.requireNonNull(applicationParam, "instance cannot be null");
    // Wraps the given Application so it can be passed wherever a provider is expected.
    bc.e_2 applicationFactory = new bc.e_2<>(applicationParam);
    this.application = applicationFactory;
    // The int argument's meaning depends on the factory class. DependentProviderFactory with 21
    // feeds this SharedPreferences field, while ProviderFactory with 21 feeds httpClient.
    fe.a_2 preferencesFactory = new DependentProviderFactory(appModuleParam, applicationFactory, 21);
    // Wrap in a double-check provider unless it already is one.
    this.sharedPreferences =
        !(preferencesFactory instanceof bc.c_2) ? new bc.c_2<>(preferencesFactory) : preferencesFactory;
    // Each screen factory provider receives this partly built component; fields assigned further
    // down in the constructor are still null at this point.
    this.baseActivitySubcomponentFactoryProvider = new BaseActivityFactoryProvider(this);
    this.downloadActionsFragmentSubcomponentFactoryProvider =
        new DownloadActionsFragmentFactoryProvider(this);
    this.paymentSubcomponentFactoryProvider = new PaymentFactoryProvider(this);
    this.paymentPaypalSubcomponentFactoryProvider = new PaymentPaypalFactoryProvider(this);
    this.paymentStripeSubcomponentFactoryProvider = new PaymentStripeFactoryProvider(this);
    this.notificationManagerSubcomponentFactoryProvider =
        new NotificationManagerFactoryProvider(this);
    this.paymentDetailsSubcomponentFactoryProvider = new PaymentDetailsFactoryProvider(this);
    this.registrationSucessSubcomponentFactoryProvider =
        new RegistrationSucessFactoryProvider(this);
    this.editProfileActivitySubcomponentFactoryProvider =
        new EditProfileActivityFactoryProvider(this);
    this.movieDetailsActivitySubcomponentFactoryProvider =
        new MovieDetailsActivityFactoryProvider(this);
    this.valleVoActivitySubcomponentFactoryProvider =
        new ValleVoActivityFactoryProvider(this);
    this.loginActivitySubcomponentFactoryProvider = new LoginActivityFactoryProvider(this);
    this.registerActivitySubcomponentFactoryProvider = new RegisterActivityFactoryProvider(this);
    this.trailerPreviewActivitySubcomponentFactoryProvider =
        new TrailerPreviewActivityFactoryProvider(this);
    this.upcomingTitlesActivitySubcomponentFactoryProvider =
        new UpcomingTitlesActivityFactoryProvider(this);
    this.animeDetailsActivitySubcomponentFactoryProvider =
        new AnimeDetailsActivityFactoryProvider(this);
    this.splashActivitySubcomponentFactoryProvider = new SplashActivityFactoryProvider(this);
    this.embedActivitySubcomponentFactoryProvider = new EmbedActivityFactoryProvider(this);
    this.settingsActivitySubcomponentFactoryProvider = new SettingsActivityFactoryProvider(this);
    this.easyPlexMainPlayerSubcomponentFactoryProvider =
        new EasyPlexMainPlayerFactoryProvider(this);
    this.passwordForgetSubcomponentFactoryProvider = new PasswordForgetFactoryProvider(this);
    this.castDetailsActivitySubcomponentFactoryProvider =
        new CastDetailsActivityFactoryProvider(this);
    this.streamingetailsActivitySubcomponentFactoryProvider =
        new StreamingetailsActivityFactoryProvider(this);
    this.episodeDetailsActivitySubcomponentFactoryProvider =
        new EpisodeDetailsActivityFactoryProvider(this);
    this.movieNotificationLaunchActivitySubcomponentFactoryProvider =
        new MovieNotificationLaunchActivityFactoryProvider(this);
    this.episodesFragmentSubcomponentFactoryProvider = new EpisodesFragmentFactoryProvider(this);
    this.downloadPlayerFragmentSubcomponentFactoryProvider =
        new DownloadPlayerFragmentFactoryProvider(this);
    this.downloadPlayerActivitySubcomponentFactoryProvider =
        new DownloadPlayerActivityFactoryProvider(this);
    this.downloadHostFragmentSubcomponentFactoryProvider =
        new DownloadHostFragmentFactoryProvider(this);
    this.homeFragmentSubcomponentFactoryProvider = new HomeFragmentFactoryProvider(this);
    this.upcomingHolderSubcomponentFactoryProvider = new UpcomingHolderFactoryProvider(this);
    this.searchFragmentSubcomponentFactoryProvider = new SearchFragmentFactoryProvider(this);
    this.genresFragmentSubcomponentFactoryProvider = new GenresFragmentFactoryProvider(this);
    this.genresGridFragmentSubcomponentFactoryProvider =
        new GenresGridFragmentFactoryProvider(this);
    this.browseFragmentSubcomponentFactoryProvider = new BrowseFragmentFactoryProvider(this);
    this.moviesFragmentSubcomponentFactoryProvider = new MoviesFragmentFactoryProvider(this);
    this.genresFilterFragmentSubcomponentFactoryProvider =
        new GenresFilterFragmentFactoryProvider(this);
    this.streamingFragmentSubcomponentFactoryProvider = new StreamingFragmentFactoryProvider(this);
    this.settingsConstantsSubcomponentFactoryProvider = new SettingsConstantsFactoryProvider(this);
    this.browseFragment2SubcomponentFactoryProvider = new BrowseFragment2FactoryProvider(this);
    this.favouriteMoviesFragment3SubcomponentFactoryProvider =
        new FavouriteMoviesFragment3FactoryProvider(this);
    this.favouriteMoviesFragmentSubcomponentFactoryProvider =
        new FavouriteMoviesFragmentFactoryProvider(this);
    this.networkBrowseFragmentSubcomponentFactoryProvider =
        new NetworkBrowseFragmentFactoryProvider(this);
    this.networksFragmentSubcomponentFactoryProvider = new NetworksFragmentFactoryProvider(this);
    this.favouriteMoviesFragment2SubcomponentFactoryProvider =
        new FavouriteMoviesFragment2FactoryProvider(this);
    // Selector 20 over the application. It is assigned before MediaRepository_Factory and the
    // view-model factories, which take it as an argument.
    fe.a_2 sessionRepoFactory = new DependentProviderFactory(appModuleParam, application, 20);
    this.sessionRepo =
        !(sessionRepoFactory instanceof bc.c_2) ? new bc.c_2<>(sessionRepoFactory) : sessionRepoFactory;
    fe.a_2 appInfoFactory = new DependentProviderFactory(appModuleParam, application, 0);
    this.appInfo = !(appInfoFactory instanceof bc.c_2) ? new bc.c_2<>(appInfoFactory) : appInfoFactory;
    fe.a_2 packageInfoFactory = new DependentProviderFactory(appModuleParam, application, 1);
    this.packageInfo =
        !(packageInfoFactory instanceof bc.c_2) ? new bc.c_2<>(packageInfoFactory) : packageInfoFactory;
    // ProviderFactory takes only the module, so this Boolean does not depend on the application
    // provider.
    fe.a_2 debugFlagFactory = new ProviderFactory(appModuleParam, 0);
    this.debugFlag =
        !(debugFlagFactory instanceof bc.c_2) ? new bc.c_2<>(debugFlagFactory) : debugFlagFactory;
    // The database provider is wrapped in the local first. dbSource is built from the local and
    // the other DAOs from the field, so all of them get the same wrapped object.
    fe.a_2 databaseFactory = new DependentProviderFactory(appModuleParam, application, 11);
    if (!(databaseFactory instanceof bc.c_2)) {
      databaseFactory = new bc.c_2<>(databaseFactory);
    }
    this.database = databaseFactory;
    // DAO selectors over the database: 12 here, then 15, 14, 23, 17, 18 and 6 for the DAOs that
    // follow.
    fe.a_2 dbSourceFactory = new DependentProviderFactory(appModuleParam, databaseFactory, 12);
    this.dbSource = !(dbSourceFactory instanceof bc.c_2) ? new bc.c_2<>(dbSourceFactory) : dbSourceFactory;
    fe.a_2 dbRepoFactory = new DependentProviderFactory(appModuleParam, database, 15);
    this.dbRepo = !(dbRepoFactory instanceof bc.c_2) ? new bc.c_2<>(dbRepoFactory) : dbRepoFactory;
    // ProviderFactory selector 14 is not the DependentProviderFactory selector 14 used for dbDao
    // below: one yields an ApiService, the other a HistoryDao.
    fe.a_2 dataSourceFactory = new ProviderFactory(appModuleParam, 14);
    this.dataSource =
        !(dataSourceFactory instanceof bc.c_2) ? new bc.c_2<>(dataSourceFactory) : dataSourceFactory;
    fe.a_2 dbDaoFactory = new DependentProviderFactory(appModuleParam, database, 14);
    this.dbDao = !(dbDaoFactory instanceof bc.c_2) ? new bc.c_2<>(dbDaoFactory) : dbDaoFactory;
    fe.a_2 dbFavDaoFactory = new DependentProviderFactory(appModuleParam, database, 23);
    this.dbFavDao = !(dbFavDaoFactory instanceof bc.c_2) ? new bc.c_2<>(dbFavDaoFactory) : dbFavDaoFactory;
    fe.a_2 dbHistoryDaoFactory = new DependentProviderFactory(appModuleParam, database, 17);
    this.dbHistoryDao =
        !(dbHistoryDaoFactory instanceof bc.c_2) ? new bc.c_2<>(dbHistoryDaoFactory) : dbHistoryDaoFactory;
    fe.a_2 dbWatchDaoFactory = new DependentProviderFactory(appModuleParam, database, 18);
    this.dbWatchDao =
        !(dbWatchDaoFactory instanceof bc.c_2) ? new bc.c_2<>(dbWatchDaoFactory) : dbWatchDaoFactory;
    fe.a_2 dbSettingsDaoFactory = new DependentProviderFactory(appModuleParam, database, 6);
    this.dbSettingsDao =
        !(dbSettingsDaoFactory instanceof bc.c_2) ? new bc.c_2<>(dbSettingsDaoFactory) : dbSettingsDaoFactory;
    // cacheStore through configRepo are module-only providers, and MediaRepository_Factory needs
    // all of them.
    fe.a_2 cacheStoreFactory = new ProviderFactory(appModuleParam, 22);
    this.cacheStore =
        !(cacheStoreFactory instanceof bc.c_2) ? new bc.c_2<>(cacheStoreFactory) : cacheStoreFactory;
    fe.a_2 cacheRepoFactory = new ProviderFactory(appModuleParam, 20);
    this.cacheRepo = !(cacheRepoFactory instanceof bc.c_2) ? new bc.c_2<>(cacheRepoFactory) : cacheRepoFactory;
    fe.a_2 networkSourceFactory = new ProviderFactory(appModuleParam, 15);
    this.networkSource =
        !(networkSourceFactory instanceof bc.c_2) ? new bc.c_2<>(networkSourceFactory) : networkSourceFactory;
    fe.a_2 networkRepoImplFactory = new ProviderFactory(appModuleParam, 16);
    this.networkRepoImpl =
        !(networkRepoImplFactory instanceof bc.c_2) ? new bc.c_2<>(networkRepoImplFactory) : networkRepoImplFactory;
    fe.a_2 remoteSourceFactory = new ProviderFactory(appModuleParam, 5);
    this.remoteSource =
        !(remoteSourceFactory instanceof bc.c_2) ? new bc.c_2<>(remoteSourceFactory) : remoteSourceFactory;
    // baseUrl and apiKey depend on the application, unlike the module-only ApiService providers
    // around them.
    fe.a_2 baseUrlFactory = new DependentProviderFactory(appModuleParam, application, 8);
    this.baseUrl = !(baseUrlFactory instanceof bc.c_2) ? new bc.c_2<>(baseUrlFactory) : baseUrlFactory;
    fe.a_2 apiKeyFactory = new DependentProviderFactory(appModuleParam, application, 10);
    this.apiKey = !(apiKeyFactory instanceof bc.c_2) ? new bc.c_2<>(apiKeyFactory) : apiKeyFactory;
    fe.a_2 localSourceFactory = new ProviderFactory(appModuleParam, 8);
    this.localSource =
        !(localSourceFactory instanceof bc.c_2) ? new bc.c_2<>(localSourceFactory) : localSourceFactory;
    fe.a_2 syncSourceFactory = new ProviderFactory(appModuleParam, 3);
    this.syncSource =
        !(syncSourceFactory instanceof bc.c_2) ? new bc.c_2<>(syncSourceFactory) : syncSourceFactory;
    fe.a_2 configRepoFactory = new ProviderFactory(appModuleParam, 1);
    this.configRepo =
        !(configRepoFactory instanceof bc.c_2) ? new bc.c_2<>(configRepoFactory) : configRepoFactory;
    // Wrapped in the local before it is stored, so authRepo below is built on the wrapped provider
    // and the field holds that same object.
    fe.a_2 prefsStoreFactory = new DependentProviderFactory(appModuleParam, application, 24);
    if (!(prefsStoreFactory instanceof bc.c_2)) {
      prefsStoreFactory = new bc.c_2<>(prefsStoreFactory);
    }
    this.prefsStore = prefsStoreFactory;
    fe.a_2 authRepoFactory = new DependentProviderFactory(appModuleParam, prefsStoreFactory, 19);
    this.authRepo = !(authRepoFactory instanceof bc.c_2) ? new bc.c_2<>(authRepoFactory) : authRepoFactory;
    // Arguments are positional, so their order must match MediaRepository_Factory's constructor.
    // dataSource fills three slots and cacheStore two, and every argument is assigned above this
    // point.
    fe.a_2 userSessionFactory =
        new MediaRepository_Factory(
            dbSource,
            dbRepo,
            dataSource,
            dataSource,
            dataSource,
            dbDao,
            dbFavDao,
            dbHistoryDao,
            dbWatchDao,
            dbSettingsDao,
            cacheStore,
            cacheRepo,
            networkSource,
            networkRepoImpl,
            sessionRepo,
            remoteSource,
            cacheStore,
            baseUrl,
            apiKey,
            localSource,
            syncSource,
            configRepo,
            authRepo);
    // Wrapped like the module providers, so the view-model factories and the injectors all share
    // this one provider object.
    this.userSession =
        !(userSessionFactory instanceof bc.c_2) ? new bc.c_2<>(userSessionFactory) : userSessionFactory;
    fe.a_2 isLoggedInFactory = new DependentProviderFactory(appModuleParam, application, 16);
    this.isLoggedIn =
        !(isLoggedInFactory instanceof bc.c_2) ? new bc.c_2<>(isLoggedInFactory) : isLoggedInFactory;
    fe.a_2 userPrefsFactory = new DependentProviderFactory(appModuleParam, application, 7);
    this.userPrefs = !(userPrefsFactory instanceof bc.c_2) ? new bc.c_2<>(userPrefsFactory) : userPrefsFactory;
    fe.a_2 localeFactory = new DependentProviderFactory(appModuleParam, application, 5);
    this.locale = !(localeFactory instanceof bc.c_2) ? new bc.c_2<>(localeFactory) : localeFactory;
    fe.a_2 themeFactory = new DependentProviderFactory(appModuleParam, application, 22);
    this.theme = !(themeFactory instanceof bc.c_2) ? new bc.c_2<>(themeFactory) : themeFactory;
    // Takes no selector; the editor binding has its own factory class.
    fe.a_2 editorFactory = new EditorProviderFactory(appModuleParam, application);
    this.editorProvider = !(editorFactory instanceof bc.c_2) ? new bc.c_2<>(editorFactory) : editorFactory;
    // The view-model factories come after userSession and sessionRepo because they receive those
    // providers as arguments.
    this.homeViewModelProvider = new HomeViewModel_Factory(userSession, sessionRepo);
    // Created between the view-model factories because UpcomingViewModel_Factory on the next
    // statement needs it.
    fe.a_2 upcomingRepoFactory = new ProviderFactory(appModuleParam, 19);
    this.upcomingRepo =
        !(upcomingRepoFactory instanceof bc.c_2) ? new bc.c_2<>(upcomingRepoFactory) : upcomingRepoFactory;
    this.upcomingViewModelProvider = new UpcomingViewModel_Factory(userSession, sessionRepo, upcomingRepo);
    this.movieDetailViewModelProvider = new MovieDetailViewModel_Factory(userSession, sessionRepo);
    this.serieDetailViewModelProvider = new SerieDetailViewModel_Factory(userSession, sessionRepo);
    this.searchViewModelProvider = new SearchViewModel_Factory(userSession);
    // Mode 0 with the arguments dataSource, prefsStore, dataSource, authRepo, prefsStore. The same
    // class with mode 1 builds settingsRepo below from different providers.
    RepositoryProviderFactory loginRepoFactory =
        new RepositoryProviderFactory(dataSource, prefsStore, dataSource, authRepo, prefsStore, 0);
    // The cast stores the factory unwrapped. LoginViewModel_Factory gets the local and
    // RegisterViewModel_Factory the field, which are the same object.
    this.loginRepo = (fe.a_2) loginRepoFactory;
    this.loginViewModelProvider = new LoginViewModel_Factory(loginRepoFactory);
    this.registerViewModelProvider = new RegisterViewModel_Factory(loginRepo);
    this.genresViewModelProvider = new GenresViewModel_Factory(userSession, dataSource, sessionRepo);
    // Mode 1 with dataSource twice, then sessionRepo, upcomingRepo and networkSource. The result
    // is also passed, by cast, to SettingsViewModel_Factory.
    RepositoryProviderFactory settingsRepoFactory =
        new RepositoryProviderFactory(dataSource, dataSource, sessionRepo, upcomingRepo, networkSource, 1);
    this.settingsRepo = (fe.a_2) settingsRepoFactory;
    this.settingsViewModelProvider =
        new SettingsViewModel_Factory((fe.a_2) settingsRepoFactory, userSession, sessionRepo);
    this.moviesListViewModelProvider = new MoviesListViewModel_Factory(userSession);
    // Needs dataSource, dbSource, dbSettingsDao, networkSource, sessionRepo and prefsStore, all
    // assigned earlier in the constructor.
    fe.a_2 animeRepoFactory =
        new AnimeRepository_Factory(dataSource, dbSource, dbSettingsDao, networkSource, sessionRepo, prefsStore);
    // Wrapped before AnimeViewModel_Factory uses the local, so that factory and
    // PlayerViewModel_Factory, which reads the field, share the wrapped provider.
    if (!(animeRepoFactory instanceof bc.c_2)) {
      animeRepoFactory = new bc.c_2<>(animeRepoFactory);
    }
    this.animeRepo = animeRepoFactory;
    this.animeViewModelProvider = new AnimeViewModel_Factory(animeRepoFactory, userSession, sessionRepo);
    this.streamingDetailViewModelProvider = new StreamingDetailViewModel_Factory(userSession, sessionRepo);
    this.streamingGenresViewModelProvider = new StreamingGenresViewModel_Factory(userSession);
    this.playerViewModelProvider = new PlayerViewModel_Factory(userSession, animeRepo);
    this.castersViewModelProvider = new CastersViewModel_Factory(userSession, dataSource, sessionRepo);
    this.networksViewModelProvider = new NetworksViewModel_Factory(userSession);
    // Receives the sixteen entries below, one per view-model class; LinkedHashMap keeps them in
    // insertion order.
    LinkedHashMap map = za.e_2.J(16);
    // Each requireNonNull throws NullPointerException with the message "provider" if a view-model
    // factory field is still null. That happens if a put is moved above the statement that creates
    // its provider.
    Objects.requireNonNull(homeViewModelProvider, "provider");
    map.put(HomeViewModel.class, homeViewModelProvider);
    Objects.requireNonNull(upcomingViewModelProvider, "provider");
    map.put(UpcomingViewModel.class, upcomingViewModelProvider);
    Objects.requireNonNull(movieDetailViewModelProvider, "provider");
    map.put(MovieDetailViewModel.class, movieDetailViewModelProvider);
    Objects.requireNonNull(serieDetailViewModelProvider, "provider");
    map.put(SerieDetailViewModel.class, serieDetailViewModelProvider);
    Objects.requireNonNull(searchViewModelProvider, "provider");
    map.put(SearchViewModel.class, searchViewModelProvider);
    Objects.requireNonNull(loginViewModelProvider, "provider");
    map.put(LoginViewModel.class, loginViewModelProvider);
    Objects.requireNonNull(registerViewModelProvider, "provider");
    map.put(RegisterViewModel.class, registerViewModelProvider);
    Objects.requireNonNull(genresViewModelProvider, "provider");
    map.put(GenresViewModel.class, genresViewModelProvider);
    Objects.requireNonNull(settingsViewModelProvider, "provider");
    map.put(SettingsViewModel.class, settingsViewModelProvider);
    Objects.requireNonNull(moviesListViewModelProvider, "provider");
    map.put(MoviesListViewModel.class, moviesListViewModelProvider);
    Objects.requireNonNull(animeViewModelProvider, "provider");
    map.put(AnimeViewModel.class, animeViewModelProvider);
    Objects.requireNonNull(streamingDetailViewModelProvider, "provider");
    map.put(StreamingDetailViewModel.class, streamingDetailViewModelProvider);
    Objects.requireNonNull(streamingGenresViewModelProvider, "provider");
    map.put(StreamingGenresViewModel.class, streamingGenresViewModelProvider);
    Objects.requireNonNull(playerViewModelProvider, "provider");
    map.put(PlayerViewModel.class, playerViewModelProvider);
    Objects.requireNonNull(castersViewModelProvider, "provider");
    map.put(CastersViewModel.class, castersViewModelProvider);
    Objects.requireNonNull(networksViewModelProvider, "provider");
    map.put(NetworksViewModel.class, networksViewModelProvider);
    // The map provider is stored here and also passed to ProviderFactory, so viewModelProviders
    // and viewModelFactory are built on the same map.
    bc.g_2 viewModelMapFactory = new bc.g_2<>(map, null);
    this.viewModelProviders = viewModelMapFactory;
    fe.a_2 viewModelFactoryFactory = new ProviderFactory(viewModelMapFactory);
    this.viewModelFactory =
        !(viewModelFactoryFactory instanceof bc.c_2) ? new bc.c_2<>(viewModelFactoryFactory) : viewModelFactoryFactory;
    // videoQuality, subtitleLang, playerType and downloadPath are module-only Strings. Screens
    // copy them into their String fields at injection time.
    fe.a_2 videoQualityFactory = new ProviderFactory(appModuleParam, 11);
    this.videoQuality =
        !(videoQualityFactory instanceof bc.c_2) ? new bc.c_2<>(videoQualityFactory) : videoQualityFactory;
    fe.a_2 subtitleLangFactory = new ProviderFactory(appModuleParam, 9);
    this.subtitleLang =
        !(subtitleLangFactory instanceof bc.c_2) ? new bc.c_2<>(subtitleLangFactory) : subtitleLangFactory;
    fe.a_2 playerTypeFactory = new ProviderFactory(appModuleParam, 10);
    this.playerType = !(playerTypeFactory instanceof bc.c_2) ? new bc.c_2<>(playerTypeFactory) : playerTypeFactory;
    fe.a_2 downloadPathFactory = new ProviderFactory(appModuleParam, 12);
    this.downloadPath =
        !(downloadPathFactory instanceof bc.c_2) ? new bc.c_2<>(downloadPathFactory) : downloadPathFactory;
    // fcmToken (selector 3) and deviceId (selector 2) depend on the application. SplashActivity
    // reads the first and EasyPlexMainPlayer the second.
    fe.a_2 fcmTokenFactory = new DependentProviderFactory(appModuleParam, application, 3);
    this.fcmToken = !(fcmTokenFactory instanceof bc.c_2) ? new bc.c_2<>(fcmTokenFactory) : fcmTokenFactory;
    fe.a_2 deviceIdFactory = new DependentProviderFactory(appModuleParam, application, 2);
    this.deviceId = !(deviceIdFactory instanceof bc.c_2) ? new bc.c_2<>(deviceIdFactory) : deviceIdFactory;
    // Wrapped in the local before it is stored, so retrofit is built on the wrapped provider.
    fe.a_2 httpClientFactory = new ProviderFactory(appModuleParam, 21);
    if (!(httpClientFactory instanceof bc.c_2)) {
      httpClientFactory = new bc.c_2<>(httpClientFactory);
    }
    this.httpClient = httpClientFactory;
    fe.a_2 retrofitFactory = new DependentProviderFactory(appModuleParam, httpClientFactory, 13);
    this.retrofit = !(retrofitFactory instanceof bc.c_2) ? new bc.c_2<>(retrofitFactory) : retrofitFactory;
    fe.a_2 tmdbServiceFactory = new ProviderFactory(appModuleParam, 7);
    this.tmdbService =
        !(tmdbServiceFactory instanceof bc.c_2) ? new bc.c_2<>(tmdbServiceFactory) : tmdbServiceFactory;
    // authService and streamService are both built from retrofit, so retrofit must be assigned
    // before them.
    fe.a_2 authServiceFactory = new DependentProviderFactory(appModuleParam, retrofit, 4);
    this.authService =
        !(authServiceFactory instanceof bc.c_2) ? new bc.c_2<>(authServiceFactory) : authServiceFactory;
    fe.a_2 streamServiceFactory = new DependentProviderFactory(appModuleParam, retrofit, 9);
    this.streamService =
        !(streamServiceFactory instanceof bc.c_2) ? new bc.c_2<>(streamServiceFactory) : streamServiceFactory;
    // The remaining providers take only the module; none of the earlier fields is passed to them.
    fe.a_2 ratingRepoFactory = new ProviderFactory(appModuleParam, 4);
    this.ratingRepo = !(ratingRepoFactory instanceof bc.c_2) ? new bc.c_2<>(ratingRepoFactory) : ratingRepoFactory;
    fe.a_2 commentRepoFactory = new ProviderFactory(appModuleParam, 13);
    this.commentRepo =
        !(commentRepoFactory instanceof bc.c_2) ? new bc.c_2<>(commentRepoFactory) : commentRepoFactory;
    fe.a_2 castRepoFactory = new ProviderFactory(appModuleParam, 2);
    this.castRepo = !(castRepoFactory instanceof bc.c_2) ? new bc.c_2<>(castRepoFactory) : castRepoFactory;
    fe.a_2 genreRepoFactory = new ProviderFactory(appModuleParam, 6);
    this.genreRepo = !(genreRepoFactory instanceof bc.c_2) ? new bc.c_2<>(genreRepoFactory) : genreRepoFactory;
    fe.a_2 networkRepoFactory = new ProviderFactory(appModuleParam, 23);
    this.networkRepo =
        !(networkRepoFactory instanceof bc.c_2) ? new bc.c_2<>(networkRepoFactory) : networkRepoFactory;
    fe.a_2 searchRepoFactory = new ProviderFactory(appModuleParam, 17);
    this.searchRepo = !(searchRepoFactory instanceof bc.c_2) ? new bc.c_2<>(searchRepoFactory) : searchRepoFactory;
    fe.a_2 notifyRepoFactory = new ProviderFactory(appModuleParam, 18);
    this.notifyRepo = !(notifyRepoFactory instanceof bc.c_2) ? new bc.c_2<>(notifyRepoFactory) : notifyRepoFactory;
    fe.a_2 apiBaseUrlFactory = new ProviderFactory(appModuleParam, 26);
    this.apiBaseUrl = !(apiBaseUrlFactory instanceof bc.c_2) ? new bc.c_2<>(apiBaseUrlFactory) : apiBaseUrlFactory;
    fe.a_2 apiTokenFactory = new ProviderFactory(appModuleParam, 24);
    this.apiToken = !(apiTokenFactory instanceof bc.c_2) ? new bc.c_2<>(apiTokenFactory) : apiTokenFactory;
    fe.a_2 imageBaseUrlFactory = new ProviderFactory(appModuleParam, 25);
    this.imageBaseUrl =
        !(imageBaseUrlFactory instanceof bc.c_2) ? new bc.c_2<>(imageBaseUrlFactory) : imageBaseUrlFactory;
    fe.a_2 trailerBaseUrlFactory = new ProviderFactory(appModuleParam, 27);
    this.trailerBaseUrl =
        !(trailerBaseUrlFactory instanceof bc.c_2) ? new bc.c_2<>(trailerBaseUrlFactory) : trailerBaseUrlFactory;
  }

  /**
   * Builds a new FavoriteRepository on every call, so each injector that calls it stores its own
   * instance; HomeFragment.sessionRepository and SettingsActivity.favoriteRepository are never the
   * same object. The constructor receives dataSource, prefsStore and dataSource again.
   */
  public static FavoriteRepository repository_Factory(AppComponent component) {
    ApiService firstSource = component.dataSource.get();
    ConfigProvider configProvider = component.prefsStore.get();
    ApiService secondSource = component.dataSource.get();
    FavoriteRepository instance = new FavoriteRepository(firstSource, configProvider, secondSource);
    // Assigned after the constructor returns, so the FavoriteRepository constructor runs before
    // authRepo is set.
    instance.authRepo = component.authRepo.get();
    component.prefsStore.get();
    return instance;
  }

  /**
   * Builds a new SettingsRepository on every call. Its fields are filled after the
   * constructor returns, so the constructor sees them unset.
   */
  public static SettingsRepository repository_Factory2(AppComponent component) {
    // dataSource is read twice: once for the constructor argument and once for userApi.
    ApiService source = component.dataSource.get();
    SettingsRepository instance = new SettingsRepository(source);
    // Target fields do not match the component fields they are read from: settingsManager gets
    // sessionRepo and categoriesApi gets upcomingRepo.
    instance.userApi = component.dataSource.get();
    instance.settingsManager = component.sessionRepo.get();
    instance.categoriesApi = component.upcomingRepo.get();
    component.networkSource.get();
    return instance;
  }

  /**
   * Builds a new ImmutableMap on each call, keyed on 45 screen classes. PasswordForget,
   * UpcomingTitlesActivity and TrailerPreviewActivity each receive a new result as androidInjector
   * when injected. Guava's build() throws IllegalArgumentException on a duplicate key, so putting
   * a class twice fails on the first call.
   */
  public final ac.b_2<Object> injectorsOfObject() {
    // 45 matches the number of puts below; it only sizes the builder and does not limit the map.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(45);
    builder.put(BaseActivity.class, baseActivitySubcomponentFactoryProvider);
    builder.put(DownloadActionsFragment.class, downloadActionsFragmentSubcomponentFactoryProvider);
    builder.put(Payment.class, paymentSubcomponentFactoryProvider);
    builder.put(PaymentPaypal.class, paymentPaypalSubcomponentFactoryProvider);
    builder.put(PaymentStripe.class, paymentStripeSubcomponentFactoryProvider);
    builder.put(NotificationManager.class, notificationManagerSubcomponentFactoryProvider);
    builder.put(PaymentDetails.class, paymentDetailsSubcomponentFactoryProvider);
    builder.put(RegistrationSucess.class, registrationSucessSubcomponentFactoryProvider);
    builder.put(EditProfileActivity.class, editProfileActivitySubcomponentFactoryProvider);
    builder.put(MovieDetailsActivity.class, movieDetailsActivitySubcomponentFactoryProvider);
    builder.put(ValleVoActivity.class, valleVoActivitySubcomponentFactoryProvider);
    builder.put(LoginActivity.class, loginActivitySubcomponentFactoryProvider);
    builder.put(RegisterActivity.class, registerActivitySubcomponentFactoryProvider);
    builder.put(TrailerPreviewActivity.class, trailerPreviewActivitySubcomponentFactoryProvider);
    builder.put(UpcomingTitlesActivity.class, upcomingTitlesActivitySubcomponentFactoryProvider);
    builder.put(AnimeDetailsActivity.class, animeDetailsActivitySubcomponentFactoryProvider);
    builder.put(SplashActivity.class, splashActivitySubcomponentFactoryProvider);
    builder.put(EmbedActivity.class, embedActivitySubcomponentFactoryProvider);
    builder.put(SettingsActivity.class, settingsActivitySubcomponentFactoryProvider);
    builder.put(EasyPlexMainPlayer.class, easyPlexMainPlayerSubcomponentFactoryProvider);
    builder.put(PasswordForget.class, passwordForgetSubcomponentFactoryProvider);
    builder.put(CastDetailsActivity.class, castDetailsActivitySubcomponentFactoryProvider);
    builder.put(StreamingetailsActivity.class, streamingetailsActivitySubcomponentFactoryProvider);
    builder.put(EpisodeDetailsActivity.class, episodeDetailsActivitySubcomponentFactoryProvider);
    builder.put(
        MovieNotificationLaunchActivity.class, movieNotificationLaunchActivitySubcomponentFactoryProvider);
    builder.put(EpisodesFragment.class, episodesFragmentSubcomponentFactoryProvider);
    builder.put(DownloadPlayerFragment.class, downloadPlayerFragmentSubcomponentFactoryProvider);
    builder.put(DownloadPlayerActivity.class, downloadPlayerActivitySubcomponentFactoryProvider);
    builder.put(DownloadHostFragment.class, downloadHostFragmentSubcomponentFactoryProvider);
    builder.put(HomeFragment.class, homeFragmentSubcomponentFactoryProvider);
    builder.put(UpcomingHolder.class, upcomingHolderSubcomponentFactoryProvider);
    builder.put(SearchFragment.class, searchFragmentSubcomponentFactoryProvider);
    builder.put(GenresFragment.class, genresFragmentSubcomponentFactoryProvider);
    builder.put(GenresGridFragment.class, genresGridFragmentSubcomponentFactoryProvider);
    // This BrowseFragment is the one from the genres package; BrowseFragment2 is the library's
    // (app.ui.browse.BrowseFragment).
    builder.put(BrowseFragment.class, browseFragmentSubcomponentFactoryProvider);
    builder.put(MoviesFragment.class, moviesFragmentSubcomponentFactoryProvider);
    builder.put(GenresFilterFragment.class, genresFilterFragmentSubcomponentFactoryProvider);
    builder.put(StreamingFragment.class, streamingFragmentSubcomponentFactoryProvider);
    builder.put(SettingsConstants.class, settingsConstantsSubcomponentFactoryProvider);
    // Keyed by the fully qualified class, so it is a different key from the genres BrowseFragment
    // entry above and build() accepts both.
    builder.put(app.ui.browse.BrowseFragment.class, browseFragment2SubcomponentFactoryProvider);
    builder.put(FavouriteMoviesFragment3.class, favouriteMoviesFragment3SubcomponentFactoryProvider);
    builder.put(FavouriteMoviesFragment.class, favouriteMoviesFragmentSubcomponentFactoryProvider);
    builder.put(NetworkBrowseFragment.class, networkBrowseFragmentSubcomponentFactoryProvider);
    builder.put(NetworksFragment.class, networksFragmentSubcomponentFactoryProvider);
    builder.put(FavouriteMoviesFragment2.class, favouriteMoviesFragment2SubcomponentFactoryProvider);
    ImmutableMap map = builder.build();
    ImmutableMap emptyMap = ImmutableMap.of();
    // The first map carries all 45 entries; the second is empty.
    return new ac.b_2<>(map, emptyMap);
  }

  /**
   * Injector for FavouriteMoviesFragment2. Like most SubcomponentImpl classes here, it keeps only
   * the component; the screen that gets injected is the object passed to a(Object), not the
   * constructor argument.
   */
  public static final class FavouriteMoviesFragment2SubcomponentImpl implements ac.a_2 {
    public final AppComponent component;

    public FavouriteMoviesFragment2SubcomponentImpl(
        AppComponent component, FavouriteMoviesFragment2 fragment) {
      this.component = component;
    }

    @Override
    public void a(Object instance) {
      // The cast throws ClassCastException for any other type. A null passes the cast and then
      // fails with NullPointerException at the first field write.
      FavouriteMoviesFragment2 fragment = (FavouriteMoviesFragment2) instance;
      fragment.viewModelFactory = component.viewModelFactory.get();
      // movieDao receives the MediaRepository, settings the SettingsProvider and session the
      // ConfigProvider.
      fragment.movieDao = component.userSession.get();
      fragment.settings = component.sessionRepo.get();
      // A new FavoriteRepository for each injection, from repository_Factory.
      fragment.repository = AppComponent.repository_Factory(component);
      fragment.session = component.prefsStore.get();
    }
  }

  /**
   * Writes viewModelFactory and puts the MediaRepository in the field named settings.
   */
  public static final class NetworksFragmentSubcomponentImpl implements ac.a_2 {
    public final AppComponent component;

    public NetworksFragmentSubcomponentImpl(AppComponent component, NetworksFragment fragment) {
      this.component = component;
    }

    @Override
    public void a(Object instance) {
      NetworksFragment fragment = (NetworksFragment) instance;
      fragment.viewModelFactory = component.viewModelFactory.get();
      fragment.settings = component.userSession.get();
    }
  }

  /**
   * Writes only viewModelFactory.
   */
  public static final class NetworkBrowseFragmentSubcomponentImpl implements ac.a_2 {
    public final AppComponent component;

    public NetworkBrowseFragmentSubcomponentImpl(AppComponent component, NetworkBrowseFragment fragment) {
      this.component = component;
    }

    @Override
    public void a(Object instance) {
      ((NetworkBrowseFragment) instance).viewModelFactory = component.viewModelFactory.get();
    }
  }

  /**
   * Besides viewModelFactory, writes animeRepository from animeRepo, a new FavoriteRepository as
   * movieRepository, the SettingsProvider as streamRepository and the ConfigProvider as
   * streamHistoryRepository.
   */
  public static final class FavouriteMoviesFragmentSubcomponentImpl implements ac.a_2 {
    public final AppComponent component;

    public FavouriteMoviesFragmentSubcomponentImpl(
        AppComponent component, FavouriteMoviesFragment fragment) {
      this.component = component;
    }

    @Override
    public void a(Object instance) {
      FavouriteMoviesFragment fragment = (FavouriteMoviesFragment) instance;
      fragment.viewModelFactory = component.viewModelFactory.get();
      fragment.animeRepository = component.animeRepo.get();
      fragment.movieRepository = AppComponent.repository_Factory(component);
      component.userSession.get();
      fragment.streamRepository = component.sessionRepo.get();
      fragment.streamHistoryRepository = component.prefsStore.get();
    }
  }

  /**
   * Uses the same providers as FavouriteMoviesFragment2 under different field names: repository
   * takes the MediaRepository, preferences a new FavoriteRepository, settings the ConfigProvider
   * and cache the SettingsProvider.
   */
  public static final class FavouriteMoviesFragment3SubcomponentImpl implements ac.a_2 {
    public final AppComponent component;

    public FavouriteMoviesFragment3SubcomponentImpl(
        AppComponent component, FavouriteMoviesFragment3 fragment) {
      this.component = component;
    }

    @Override
    public void a(Object instance) {
      FavouriteMoviesFragment3 fragment = (FavouriteMoviesFragment3) instance;
      fragment.viewModelFactory = component.viewModelFactory.get();
      fragment.repository = component.userSession.get();
      fragment.preferences = AppComponent.repository_Factory(component);
      fragment.settings = component.prefsStore.get();
      fragment.cache = component.sessionRepo.get();
    }
  }

  /**
   * Injector for BrowseFragment2 (app.ui.browse.BrowseFragment). settings is the only field written to the fragment.
   */
  public static final class BrowseFragment2SubcomponentImpl implements ac.a_2 {
    public final AppComponent component;

    public BrowseFragment2SubcomponentImpl(AppComponent component, app.ui.browse.BrowseFragment fragment) {
      this.component = component;
    }

    @Override
    public void a(Object instance) {
      app.ui.browse.BrowseFragment fragment = (app.ui.browse.BrowseFragment) instance;
      AppComponent.repository_Factory2(component);
      fragment.settings = component.sessionRepo.get();
    }
  }

  /**
   * Writes the same eight fields from the same providers, in the same order, as the
   * SettingsActivity injector. A dependency added to one of them is not picked up by the other.
   */
  public static final class SettingsConstantsSubcomponentImpl implements ac.a_2 {
    public final AppComponent component;

    public SettingsConstantsSubcomponentImpl(AppComponent component, SettingsConstants settings) {
      this.component = component;
    }

    @Override
    public void a(Object instance) {
      SettingsConstants settings = (SettingsConstants) instance;
      settings.viewModelFactory = component.viewModelFactory.get();
      settings.favoriteRepository = AppComponent.repository_Factory(component);
      settings.editor = component.editorProvider.get();
      settings.preferences = component.sharedPreferences.get();
      settings.configProvider = component.prefsStore.get();
      settings.settingsProvider = component.sessionRepo.get();
      // cacheStore takes the CacheStore from the provider field named locale, and appConfigHolder
      // takes the AppConfigHolder from userPrefs.
      settings.cacheStore = component.locale.get();
      settings.appConfigHolder = component.userPrefs.get();
    }
  }

  /**
   * Of the values it reads, it stores only viewModelFactory on the fragment.
   */
  public static final class StreamingFragmentSubcomponentImpl implements ac.a_2 {
    public final AppComponent component;

    public StreamingFragmentSubcomponentImpl(AppComponent component, StreamingFragment fragment) {
      this.component = component;
    }

    @Override
    public void a(Object instance) {
      ((StreamingFragment) instance).viewModelFactory = component.viewModelFactory.get();
      component.sessionRepo.get();
      component.sharedPreferences.get();
      AppComponent.repository_Factory2(component);
      component.userSession.get();
      component.userPrefs.get();
      component.prefsStore.get();
    }
  }

  /**
   * Writes only viewModelFactory.
   */
  public static final class GenresFilterFragmentSubcomponentImpl implements ac.a_2 {
    public final AppComponent component;

    public GenresFilterFragmentSubcomponentImpl(AppComponent component, GenresFilterFragment fragment) {
      this.component = component;
    }

    @Override
    public void a(Object instance) {
      ((GenresFilterFragment) instance).viewModelFactory = component.viewModelFactory.get();
    }
  }

  /**
   * Writes the shared fields and also builds moviesListViewModel directly with new from the
   * MediaRepository. That view model is a different object from any MoviesListViewModel that
   * viewModelFactory produces.
   */
  public static final class MoviesFragmentSubcomponentImpl implements ac.a_2 {
    public final AppComponent component;

    public MoviesFragmentSubcomponentImpl(AppComponent component, MoviesFragment fragment) {
      this.component = component;
    }

    @Override
    public void a(Object instance) {
      MoviesFragment fragment = (MoviesFragment) instance;
      fragment.viewModelFactory = component.viewModelFactory.get();
      fragment.repository = AppComponent.repository_Factory(component);
      fragment.movieDao = component.userSession.get();
      fragment.settings = component.sessionRepo.get();
      fragment.session = component.prefsStore.get();
      MediaRepository repository = component.userSession.get();
      fragment.moviesListViewModel = new MoviesListViewModel(repository);
    }
  }

  /**
   * Injector for the genres-package BrowseFragment; it stores the SettingsProvider as settings.
   */
  public static final class BrowseFragmentSubcomponentImpl implements ac.a_2 {
    public final AppComponent component;

    public BrowseFragmentSubcomponentImpl(AppComponent component, BrowseFragment fragment) {
      this.component = component;
    }

    @Override
    public void a(Object instance) {
      BrowseFragment fragment = (BrowseFragment) instance;
      AppComponent.repository_Factory2(component);
      fragment.settings = component.sessionRepo.get();
    }
  }

  /**
   * Writes only viewModelFactory.
   */
  public static final class GenresGridFragmentSubcomponentImpl implements ac.a_2 {
    public final AppComponent component;

    public GenresGridFragmentSubcomponentImpl(AppComponent component, GenresGridFragment fragment) {
      this.component = component;
    }

    @Override
    public void a(Object instance) {
      ((GenresGridFragment) instance).viewModelFactory = component.viewModelFactory.get();
    }
  }

  /**
   * Writes only viewModelFactory.
   */
  public static final class GenresFragmentSubcomponentImpl implements ac.a_2 {
    public final AppComponent component;

    public GenresFragmentSubcomponentImpl(AppComponent component, GenresFragment fragment) {
      this.component = component;
    }

    @Override
    public void a(Object instance) {
      ((GenresFragment) instance).viewModelFactory = component.viewModelFactory.get();
    }
  }

  /**
   * imageLoader gets the ConfigProvider, posterSize the AppConfigHolder, sizeConfig the
   * SettingsProvider, imageOptions the MediaRepository and placeholder the AnimeRepository;
   * viewModelFactory is written last.
   */
  public static final class SearchFragmentSubcomponentImpl implements ac.a_2 {
    public final AppComponent component;

    public SearchFragmentSubcomponentImpl(AppComponent component, SearchFragment fragment) {
      this.component = component;
    }

    @Override
    public void a(Object instance) {
      SearchFragment fragment = (SearchFragment) instance;
      fragment.imageLoader = component.prefsStore.get();
      component.sharedPreferences.get();
      fragment.posterSize = component.userPrefs.get();
      fragment.sizeConfig = component.sessionRepo.get();
      fragment.imageOptions = component.userSession.get();
      fragment.placeholder = component.animeRepo.get();
      fragment.viewModelFactory = component.viewModelFactory.get();
    }
  }

  /**
   * Stores the SettingsProvider and the view-model factory on the holder.
   */
  public static final class UpcomingHolderSubcomponentImpl implements ac.a_2 {
    public final AppComponent component;

    public UpcomingHolderSubcomponentImpl(AppComponent component, UpcomingHolder holder) {
      this.component = component;
    }

    @Override
    public void a(Object instance) {
      UpcomingHolder holder = (UpcomingHolder) instance;
      holder.settingsProvider = component.sessionRepo.get();
      holder.viewModelFactory = component.viewModelFactory.get();
    }
  }

  /**
   * Writes ten fields. sessionRepository is a new FavoriteRepository, apiRepository the
   * AnimeRepository, configManager the SettingsProvider, deviceStore the AppConfigHolder,
   * sessionStore the SessionStore from genreRepo and cacheStore the CacheStore from locale.
   */
  public static final class HomeFragmentSubcomponentImpl implements ac.a_2 {
    public final AppComponent component;

    public HomeFragmentSubcomponentImpl(AppComponent component, HomeFragment fragment) {
      this.component = component;
    }

    @Override
    public void a(Object instance) {
      HomeFragment fragment = (HomeFragment) instance;
      fragment.viewModelFactory = component.viewModelFactory.get();
      fragment.prefs = component.sharedPreferences.get();
      fragment.repository = component.userSession.get();
      fragment.apiRepository = component.animeRepo.get();
      AppComponent.repository_Factory2(component);
      fragment.sessionRepository = AppComponent.repository_Factory(component);
      fragment.prefsEditor = component.editorProvider.get();
      fragment.configManager = component.sessionRepo.get();
      fragment.deviceStore = component.userPrefs.get();
      fragment.sessionStore = component.genreRepo.get();
      fragment.cacheStore = component.locale.get();
      component.baseUrl.get();
      component.apiKey.get();
      component.userPrefs.get();
      component.theme.get();
      component.videoQuality.get();
      component.subtitleLang.get();
      component.playerType.get();
      component.downloadPath.get();
      component.apiBaseUrl.get();
      component.apiToken.get();
      component.imageBaseUrl.get();
      component.trailerBaseUrl.get();
    }
  }

  /**
   * Stores the MediaRepository and the SettingsProvider. The download player activity and fragment
   * injectors write the same two fields from the same providers.
   */
  public static final class DownloadHostFragmentSubcomponentImpl implements ac.a_2 {
    public final AppComponent component;

    public DownloadHostFragmentSubcomponentImpl(AppComponent component, DownloadHostFragment fragment) {
      this.component = component;
    }

    @Override
    public void a(Object instance) {
      DownloadHostFragment fragment = (DownloadHostFragment) instance;
      fragment.mediaRepository = component.userSession.get();
      fragment.settingsProvider = component.sessionRepo.get();
    }
  }

  public static final class DownloadPlayerActivitySubcomponentImpl implements ac.a_2 {
    public final AppComponent component;

    public DownloadPlayerActivitySubcomponentImpl(
        AppComponent component, DownloadPlayerActivity activity) {
      this.component = component;
    }

    @Override
    public void a(Object instance) {
      // The variable is typed DownloadHostFragment, so the two fields written are the ones that
      // type declares.
      DownloadHostFragment fragment = (DownloadPlayerActivity) instance;
      fragment.mediaRepository = component.userSession.get();
      fragment.settingsProvider = component.sessionRepo.get();
    }
  }

  public static final class DownloadPlayerFragmentSubcomponentImpl implements ac.a_2 {
    public final AppComponent component;

    public DownloadPlayerFragmentSubcomponentImpl(
        AppComponent component, DownloadPlayerFragment fragment) {
      this.component = component;
    }

    @Override
    public void a(Object instance) {
      // Same two DownloadHostFragment fields as the host and player-activity injectors.
      DownloadHostFragment fragment = (DownloadPlayerFragment) instance;
      fragment.mediaRepository = component.userSession.get();
      fragment.settingsProvider = component.sessionRepo.get();
    }
  }

  /**
   * navigator gets the ConfigProvider, preferencesHelper the MediaRepository, preferences the
   * SharedPreferences, database the AppConfigHolder and repository the SettingsProvider.
   */
  public static final class EpisodesFragmentSubcomponentImpl implements ac.a_2 {
    public final AppComponent component;

    public EpisodesFragmentSubcomponentImpl(AppComponent component, EpisodesFragment fragment) {
      this.component = component;
    }

    @Override
    public void a(Object instance) {
      EpisodesFragment fragment = (EpisodesFragment) instance;
      fragment.viewModelFactory = component.viewModelFactory.get();
      fragment.navigator = component.prefsStore.get();
      fragment.preferencesHelper = component.userSession.get();
      fragment.preferences = component.sharedPreferences.get();
      fragment.database = component.userPrefs.get();
      fragment.repository = component.sessionRepo.get();
    }
  }

  /**
   * Five fields, all taken from stored providers; this injector constructs no repository of its
   * own.
   */
  public static final class MovieNotificationLaunchActivitySubcomponentImpl implements ac.a_2 {
    public final AppComponent component;

    public MovieNotificationLaunchActivitySubcomponentImpl(
        AppComponent component, MovieNotificationLaunchActivity activity) {
      this.component = component;
    }

    @Override
    public void a(Object instance) {
      MovieNotificationLaunchActivity activity = (MovieNotificationLaunchActivity) instance;
      activity.viewModelFactory = component.viewModelFactory.get();
      activity.settingsProvider = component.sessionRepo.get();
      activity.appConfigHolder = component.userPrefs.get();
      activity.configProvider = component.prefsStore.get();
      activity.mediaRepository = component.userSession.get();
    }
  }

  public static final class EpisodeDetailsActivitySubcomponentImpl implements ac.a_2 {
    public final AppComponent component;

    public EpisodeDetailsActivitySubcomponentImpl(
        AppComponent component, EpisodeDetailsActivity activity) {
      this.component = component;
    }

    @Override
    public void a(Object instance) {
      EpisodeDetailsActivity activity = (EpisodeDetailsActivity) instance;
      // Stored as a primitive boolean, so a null Boolean from the provider throws
      // NullPointerException here. appInfo and packageInfo then go to fields of the same names.
      activity.debugFlag = component.debugFlag.get().booleanValue();
      activity.packageInfo = component.packageInfo.get();
      activity.appInfo = component.appInfo.get();
      activity.settingsProvider = component.sessionRepo.get();
      activity.appConfigHolder = component.userPrefs.get();
      activity.configProvider = component.prefsStore.get();
      activity.mediaRepository = component.userSession.get();
    }
  }

  /**
   * vpnCheckRequired takes the unboxed debugFlag, snifferInfo the appInfo binding and rootInfo the
   * packageInfo binding. adLoader is a new FavoriteRepository, adHelper the MediaRepository,
   * userState the AppConfigHolder and streamHelper the ConfigProvider.
   */
  public static final class StreamingetailsActivitySubcomponentImpl implements ac.a_2 {
    public final AppComponent component;

    public StreamingetailsActivitySubcomponentImpl(
        AppComponent component, StreamingetailsActivity activity) {
      this.component = component;
    }

    @Override
    public void a(Object instance) {
      StreamingetailsActivity activity = (StreamingetailsActivity) instance;
      activity.vpnCheckRequired = component.debugFlag.get().booleanValue();
      activity.snifferInfo = component.appInfo.get();
      activity.rootInfo = component.packageInfo.get();
      activity.viewModelFactory = component.viewModelFactory.get();
      activity.preferences = component.sharedPreferences.get();
      component.isLoggedIn.get().booleanValue();
      component.editorProvider.get();
      activity.settings = component.sessionRepo.get();
      AppComponent.repository_Factory2(component);
      activity.adLoader = AppComponent.repository_Factory(component);
      activity.adHelper = component.userSession.get();
      component.baseUrl.get();
      component.apiKey.get();
      activity.userState = component.userPrefs.get();
      component.videoQuality.get();
      component.subtitleLang.get();
      component.playerType.get();
      component.downloadPath.get();
      activity.streamHelper = component.prefsStore.get();
    }
  }

  /**
   * Of the values it reads, it stores only viewModelFactory on the activity.
   */
  public static final class CastDetailsActivitySubcomponentImpl implements ac.a_2 {
    public final AppComponent component;

    public CastDetailsActivitySubcomponentImpl(AppComponent component, CastDetailsActivity activity) {
      this.component = component;
    }

    @Override
    public void a(Object instance) {
      ((CastDetailsActivity) instance).viewModelFactory = component.viewModelFactory.get();
      component.sharedPreferences.get();
      component.editorProvider.get();
      component.sessionRepo.get();
      AppComponent.repository_Factory2(component);
      AppComponent.repository_Factory(component);
      component.userSession.get();
      component.isLoggedIn.get().booleanValue();
      component.baseUrl.get();
      component.apiKey.get();
      component.userPrefs.get();
      component.videoQuality.get();
      component.subtitleLang.get();
      component.playerType.get();
      component.downloadPath.get();
      component.prefsStore.get();
    }
  }

  public static final class PasswordForgetSubcomponentImpl implements ac.a_2 {
    public final AppComponent component;

    public PasswordForgetSubcomponentImpl(AppComponent component, PasswordForget forget) {
      this.component = component;
    }

    @Override
    public void a(Object instance) {
      PasswordForget forget = (PasswordForget) instance;
      // Receives a new map from injectorsOfObject on each injection, so two PasswordForget screens
      // never share one map.
      forget.androidInjector = component.injectorsOfObject();
      component.editorProvider.get();
      forget.configProvider = component.prefsStore.get();
      forget.settingsProvider = component.sessionRepo.get();
      forget.viewModelFactory = component.viewModelFactory.get();
    }
  }

  public static final class EasyPlexMainPlayerSubcomponentImpl implements ac.a_2 {
    public final AppComponent component;

    public EasyPlexMainPlayerSubcomponentImpl(AppComponent component, EasyPlexMainPlayer player) {
      this.component = component;
    }

    @Override
    public void a(Object instance) {
      // Stores eleven fields. authManager gets the AppConfigHolder, settingsManager the
      // SettingsProvider, configProvider and editor their namesakes, repository the
      // MediaRepository and localRepository the AnimeRepository.
      EasyPlexMainPlayer player = (EasyPlexMainPlayer) instance;
      player.viewModelFactory = component.viewModelFactory.get();
      // deviceId is an application-based String; the player declares no field for it.
      component.deviceId.get();
      component.isLoggedIn.get().booleanValue();
      player.preferences = component.sharedPreferences.get();
      player.authManager = component.userPrefs.get();
      component.locale.get();
      player.settingsManager = component.sessionRepo.get();
      component.apiKey.get();
      component.baseUrl.get();
      // licenseKey and licenseDefault take the videoQuality and subtitleLang Strings, the same
      // pair that MovieDetailsActivity and ValleVoActivity store as prefKey and prefDefault.
      player.licenseKey = component.videoQuality.get();
      player.licenseDefault = component.subtitleLang.get();
      // The player declares no field for the services below; each provider is still read once.
      component.retrofit.get();
      component.tmdbService.get();
      component.authService.get();
      component.streamService.get();
      component.ratingRepo.get();
      component.commentRepo.get();
      component.castRepo.get();
      component.genreRepo.get();
      component.networkRepo.get();
      component.searchRepo.get();
      component.sessionRepo.get();
      component.theme.get();
      player.configProvider = component.prefsStore.get();
      player.editor = component.editorProvider.get();
      // sessionData comes from notifyRepo, which holds a PlayerViewState.
      player.sessionData = component.notifyRepo.get();
      player.repository = component.userSession.get();
      player.localRepository = component.animeRepo.get();
    }
  }

  /**
   * Writes eight fields. favoriteRepository is a new FavoriteRepository for each injection, and
   * cacheStore is taken from the provider named locale.
   */
  public static final class SettingsActivitySubcomponentImpl implements ac.a_2 {
    public final AppComponent component;

    public SettingsActivitySubcomponentImpl(AppComponent component, SettingsActivity activity) {
      this.component = component;
    }

    @Override
    public void a(Object instance) {
      SettingsActivity activity = (SettingsActivity) instance;
      activity.viewModelFactory = component.viewModelFactory.get();
      activity.favoriteRepository = AppComponent.repository_Factory(component);
      activity.editor = component.editorProvider.get();
      activity.preferences = component.sharedPreferences.get();
      activity.configProvider = component.prefsStore.get();
      activity.settingsProvider = component.sessionRepo.get();
      activity.cacheStore = component.locale.get();
      activity.appConfigHolder = component.userPrefs.get();
    }
  }

  public static final class EmbedActivitySubcomponentImpl implements ac.a_2 {
    public final AppComponent component;

    public EmbedActivitySubcomponentImpl(AppComponent component, EmbedActivity activity) {
      this.component = component;
    }

    /**
     * Reads the SettingsProvider but writes no field and does not cast, so any object passes
     * without ClassCastException.
     */
    @Override
    public void a(Object instance) {
      component.sessionRepo.get();
    }
  }

  public static final class SplashActivitySubcomponentImpl implements ac.a_2 {
    public final AppComponent component;

    public SplashActivitySubcomponentImpl(AppComponent component, SplashActivity activity) {
      this.component = component;
    }

    @Override
    public void a(Object instance) {
      // preferences receives the SettingsProvider and sessionStore the CacheStore. applicationInfo
      // comes from the appInfo binding, and vpnActive from the unboxed debugFlag, which throws
      // NullPointerException if the provider returns null.
      SplashActivity activity = (SplashActivity) instance;
      activity.preferences = component.sessionRepo.get();
      activity.sessionStore = component.locale.get();
      component.theme.get();
      activity.viewModelFactory = component.viewModelFactory.get();
      activity.applicationInfo = component.appInfo.get();
      component.fcmToken.get();
      activity.vpnActive = component.debugFlag.get().booleanValue();
    }
  }

  public static final class AnimeDetailsActivitySubcomponentImpl implements ac.a_2 {
    public final AppComponent component;

    public AnimeDetailsActivitySubcomponentImpl(AppComponent component, AnimeDetailsActivity activity) {
      this.component = component;
    }

    @Override
    public void a(Object instance) {
      // Writes eleven fields. isLoggedIn and debugFlag are stored unboxed, and favoriteRepository
      // is a new FavoriteRepository for each injection.
      AnimeDetailsActivity activity = (AnimeDetailsActivity) instance;
      activity.viewModelFactory = component.viewModelFactory.get();
      activity.favoriteRepository = AppComponent.repository_Factory(component);
      component.editorProvider.get();
      activity.isLoggedIn = component.isLoggedIn.get().booleanValue();
      activity.preferences = component.sharedPreferences.get();
      activity.configProvider = component.prefsStore.get();
      activity.settingsProvider = component.sessionRepo.get();
      activity.appConfigHolder = component.userPrefs.get();
      activity.mediaRepository = component.userSession.get();
      activity.debugFlag = component.debugFlag.get().booleanValue();
      activity.appInfo = component.appInfo.get();
      activity.packageInfo = component.packageInfo.get();
    }
  }

  public static final class UpcomingTitlesActivitySubcomponentImpl implements ac.a_2 {
    public final AppComponent component;

    public UpcomingTitlesActivitySubcomponentImpl(
        AppComponent component, UpcomingTitlesActivity activity) {
      this.component = component;
    }

    @Override
    public void a(Object instance) {
      // androidInjector gets a new map from injectorsOfObject, followed by the SettingsProvider
      // and the view-model factory.
      UpcomingTitlesActivity activity = (UpcomingTitlesActivity) instance;
      activity.androidInjector = component.injectorsOfObject();
      activity.settingsProvider = component.sessionRepo.get();
      activity.viewModelFactory = component.viewModelFactory.get();
    }
  }

  public static final class TrailerPreviewActivitySubcomponentImpl implements ac.a_2 {
    public final AppComponent component;

    public TrailerPreviewActivitySubcomponentImpl(
        AppComponent component, TrailerPreviewActivity activity) {
      this.component = component;
    }

    @Override
    public void a(Object instance) {
      // Same shape as the UpcomingTitlesActivity injector, except that the SettingsProvider goes
      // into a field named preferences.
      TrailerPreviewActivity activity = (TrailerPreviewActivity) instance;
      activity.androidInjector = component.injectorsOfObject();
      activity.preferences = component.sessionRepo.get();
      activity.viewModelFactory = component.viewModelFactory.get();
    }
  }

  public static final class RegisterActivitySubcomponentImpl implements ac.a_2 {
    public final AppComponent component;

    public RegisterActivitySubcomponentImpl(AppComponent component, RegisterActivity activity) {
      this.component = component;
    }

    @Override
    public void a(Object instance) {
      // Writes configProvider, settingsProvider, a new FavoriteRepository and viewModelFactory.
      // Unlike LoginActivity, it stores no SharedPreferences or editor.
      RegisterActivity activity = (RegisterActivity) instance;
      component.editorProvider.get();
      activity.configProvider = component.prefsStore.get();
      activity.settingsProvider = component.sessionRepo.get();
      activity.favoriteRepository = AppComponent.repository_Factory(component);
      activity.viewModelFactory = component.viewModelFactory.get();
    }
  }

  public static final class LoginActivitySubcomponentImpl implements ac.a_2 {
    public final AppComponent component;

    public LoginActivitySubcomponentImpl(AppComponent component, LoginActivity activity) {
      this.component = component;
    }

    @Override
    public void a(Object instance) {
      // Six fields; preferences and editor hold the SharedPreferences and editor bindings, and
      // favoriteRepository is a new FavoriteRepository.
      LoginActivity activity = (LoginActivity) instance;
      activity.preferences = component.sharedPreferences.get();
      activity.editor = component.editorProvider.get();
      activity.configProvider = component.prefsStore.get();
      activity.settingsProvider = component.sessionRepo.get();
      activity.favoriteRepository = AppComponent.repository_Factory(component);
      activity.viewModelFactory = component.viewModelFactory.get();
    }
  }

  /**
   * Injector for ValleVoActivity. isLoggedIn and debugFlag are unboxed once per injection.
   */
  public static final class ValleVoActivitySubcomponentImpl implements ac.a_2 {
    public final AppComponent component;

    public ValleVoActivitySubcomponentImpl(AppComponent component, ValleVoActivity activity) {
      this.component = component;
    }

    @Override
    public void a(Object instance) {
      ValleVoActivity activity = (ValleVoActivity) instance;
      // vpnBlocked stores the unboxed debugFlag, rootAppInfo the packageInfo binding and
      // snifferAppInfo the appInfo binding.
      activity.vpnBlocked = component.debugFlag.get().booleanValue();
      activity.rootAppInfo = component.packageInfo.get();
      activity.snifferAppInfo = component.appInfo.get();
      activity.repository = component.userSession.get();
      component.isLoggedIn.get().booleanValue();
      activity.appConfig = component.sessionRepo.get();
      // dialogHelper receives the ConfigProvider; prefsHelper below receives the AppConfigHolder,
      // and appConfig above receives the SettingsProvider.
      activity.dialogHelper = component.prefsStore.get();
      activity.viewModelFactory = component.viewModelFactory.get();
      activity.preferences = component.sharedPreferences.get();
      activity.prefsHelper = component.userPrefs.get();
      // A new FavoriteRepository each time the activity is injected.
      activity.mediaLoader = AppComponent.repository_Factory(component);
      component.apiKey.get();
      component.baseUrl.get();
      // prefKey and prefDefault take the videoQuality and subtitleLang Strings.
      activity.prefKey = component.videoQuality.get();
      activity.prefDefault = component.subtitleLang.get();
      component.editorProvider.get();
      component.userSession.get();
      AppComponent.repository_Factory2(component);
    }
  }

  /**
   * Injector for MovieDetailsActivity. It writes the same set of fields as ValleVoActivity,
   * in a different order.
   */
  public static final class MovieDetailsActivitySubcomponentImpl implements ac.a_2 {
    public final AppComponent component;

    public MovieDetailsActivitySubcomponentImpl(AppComponent component, MovieDetailsActivity activity) {
      this.component = component;
    }

    @Override
    public void a(Object instance) {
      MovieDetailsActivity activity = (MovieDetailsActivity) instance;
      activity.viewModelFactory = component.viewModelFactory.get();
      activity.preferences = component.sharedPreferences.get();
      component.editorProvider.get();
      activity.appConfig = component.sessionRepo.get();
      AppComponent.repository_Factory2(component);
      // A new FavoriteRepository for each injection.
      activity.userProfile = AppComponent.repository_Factory(component);
      activity.detailRepository = component.userSession.get();
      component.isLoggedIn.get().booleanValue();
      component.baseUrl.get();
      component.apiKey.get();
      // The field named userSession receives the AppConfigHolder from userPrefs; the component's
      // userSession MediaRepository goes to detailRepository instead.
      activity.userSession = component.userPrefs.get();
      activity.prefKey = component.videoQuality.get();
      activity.prefDefault = component.subtitleLang.get();
      component.playerType.get();
      component.downloadPath.get();
      // vpnDetected stores the unboxed debugFlag, while snifferInfo and rootedInfo take the
      // appInfo and packageInfo bindings.
      activity.vpnDetected = component.debugFlag.get().booleanValue();
      activity.snifferInfo = component.appInfo.get();
      activity.rootedInfo = component.packageInfo.get();
      activity.playerSettings = component.prefsStore.get();
    }
  }

  /**
   * Stores the view-model factory and the SettingsProvider.
   */
  public static final class EditProfileActivitySubcomponentImpl implements ac.a_2 {
    public final AppComponent component;

    public EditProfileActivitySubcomponentImpl(AppComponent component, EditProfileActivity activity) {
      this.component = component;
    }

    @Override
    public void a(Object instance) {
      EditProfileActivity activity = (EditProfileActivity) instance;
      activity.viewModelFactory = component.viewModelFactory.get();
      activity.settingsProvider = component.sessionRepo.get();
    }
  }

  /**
   * Stores only the SettingsProvider.
   */
  public static final class RegistrationSucessSubcomponentImpl implements ac.a_2 {
    public final AppComponent component;

    public RegistrationSucessSubcomponentImpl(AppComponent component, RegistrationSucess sucess) {
      this.component = component;
    }

    @Override
    public void a(Object instance) {
      ((RegistrationSucess) instance).settingsProvider = component.sessionRepo.get();
    }
  }

  /**
   * Stores only viewModelFactory.
   */
  public static final class PaymentDetailsSubcomponentImpl implements ac.a_2 {
    public final AppComponent component;

    public PaymentDetailsSubcomponentImpl(AppComponent component, PaymentDetails details) {
      this.component = component;
    }

    @Override
    public void a(Object instance) {
      ((PaymentDetails) instance).viewModelFactory = component.viewModelFactory.get();
    }
  }

  /**
   * Stores the SettingsProvider on the manager.
   */
  public static final class NotificationManagerSubcomponentImpl implements ac.a_2 {
    public final AppComponent component;

    public NotificationManagerSubcomponentImpl(AppComponent component, NotificationManager manager) {
      this.component = component;
    }

    @Override
    public void a(Object instance) {
      ((NotificationManager) instance).settingsProvider = component.sessionRepo.get();
      component.animeRepo.get();
    }
  }

  /**
   * The Stripe and PayPal injectors write the same two fields from the same providers.
   */
  public static final class PaymentStripeSubcomponentImpl implements ac.a_2 {
    public final AppComponent component;

    public PaymentStripeSubcomponentImpl(AppComponent component, PaymentStripe stripe) {
      this.component = component;
    }

    @Override
    public void a(Object instance) {
      PaymentStripe stripe = (PaymentStripe) instance;
      stripe.settingsProvider = component.sessionRepo.get();
      stripe.viewModelFactory = component.viewModelFactory.get();
    }
  }

  public static final class PaymentPaypalSubcomponentImpl implements ac.a_2 {
    public final AppComponent component;

    public PaymentPaypalSubcomponentImpl(AppComponent component, PaymentPaypal paypal) {
      this.component = component;
    }

    @Override
    public void a(Object instance) {
      PaymentPaypal paypal = (PaymentPaypal) instance;
      paypal.settingsProvider = component.sessionRepo.get();
      paypal.viewModelFactory = component.viewModelFactory.get();
    }
  }

  /**
   * Stores settingsProvider and viewModelFactory, like the Stripe and PayPal injectors.
   */
  public static final class PaymentSubcomponentImpl implements ac.a_2 {
    public final AppComponent component;

    public PaymentSubcomponentImpl(AppComponent component, Payment payment) {
      this.component = component;
    }

    @Override
    public void a(Object instance) {
      Payment payment = (Payment) instance;
      AppComponent.repository_Factory(component);
      payment.settingsProvider = component.sessionRepo.get();
      payment.viewModelFactory = component.viewModelFactory.get();
    }
  }

  /**
   * Keeps no reference to the component. a(Object) only casts, so it writes no field but still
   * throws ClassCastException for another type.
   */
  public static final class DownloadActionsFragmentSubcomponentImpl implements ac.a_2 {
    public DownloadActionsFragmentSubcomponentImpl(
        AppComponent component, DownloadActionsFragment fragment) {}

    @Override
    public void a(Object instance) {
      DownloadActionsFragment fragment = (DownloadActionsFragment) instance;
    }
  }

  /**
   * Eight fields: appInfo and originalAppInfo take the appInfo and packageInfo bindings, adHelper
   * the ConfigProvider, analyticsTracker the AppConfigHolder and remoteConfig the
   * SettingsProvider, plus preferences, preferencesEditor and viewModelFactory.
   */
  public static final class BaseActivitySubcomponentImpl implements ac.a_2 {
    public final AppComponent component;

    public BaseActivitySubcomponentImpl(AppComponent component, BaseActivity activity) {
      this.component = component;
    }

    @Override
    public void a(Object instance) {
      BaseActivity activity = (BaseActivity) instance;
      activity.appInfo = component.appInfo.get();
      activity.originalAppInfo = component.packageInfo.get();
      component.debugFlag.get().booleanValue();
      component.userSession.get();
      activity.adHelper = component.prefsStore.get();
      component.isLoggedIn.get().booleanValue();
      activity.analyticsTracker = component.userPrefs.get();
      activity.remoteConfig = component.sessionRepo.get();
      component.locale.get();
      component.theme.get();
      activity.preferences = component.sharedPreferences.get();
      activity.preferencesEditor = component.editorProvider.get();
      activity.viewModelFactory = component.viewModelFactory.get();
    }
  }

  /**
   * Creates the FavouriteMoviesFragment2 injector. Every SubcomponentFactory here follows the same
   * steps: cast, null check, then a new injector bound to the component.
   */
  public static final class FavouriteMoviesFragment2SubcomponentFactory implements ac.a_2.a_3 {
    public final AppComponent component;

    public FavouriteMoviesFragment2SubcomponentFactory(
        AppComponent component, FavouriteMoviesFragment2FactoryTag tag) {
      this.component = component;
    }

    @Override
    public ac.a_2 a(Object instance) {
      // A null argument survives this cast; any other type throws ClassCastException here.
      FavouriteMoviesFragment2 fragment = (FavouriteMoviesFragment2) instance;
      // Rejects null with a NullPointerException that has no message, so no injector is created
      // for a null screen.
      Objects.requireNonNull(fragment);
      // A new injector on every call; injectors are not cached or reused.
      return new FavouriteMoviesFragment2SubcomponentImpl(component, fragment);
    }
  }

  /**
   * Produces the injector that writes viewModelFactory and the MediaRepository-typed settings
   * field.
   */
  public static final class NetworksFragmentSubcomponentFactory implements ac.a_2.a_3 {
    public final AppComponent component;

    public NetworksFragmentSubcomponentFactory(AppComponent component, NetworksFragmentFactoryTag tag) {
      this.component = component;
    }

    @Override
    public ac.a_2 a(Object instance) {
      NetworksFragment fragment = (NetworksFragment) instance;
      Objects.requireNonNull(fragment);
      return new NetworksFragmentSubcomponentImpl(component, fragment);
    }
  }

  /**
   * Produces the injector that writes only viewModelFactory on NetworkBrowseFragment.
   */
  public static final class NetworkBrowseFragmentSubcomponentFactory implements ac.a_2.a_3 {
    public final AppComponent component;

    public NetworkBrowseFragmentSubcomponentFactory(
        AppComponent component, NetworkBrowseFragmentFactoryTag tag) {
      this.component = component;
    }

    @Override
    public ac.a_2 a(Object instance) {
      NetworkBrowseFragment fragment = (NetworkBrowseFragment) instance;
      Objects.requireNonNull(fragment);
      return new NetworkBrowseFragmentSubcomponentImpl(component, fragment);
    }
  }

  /**
   * Produces the injector that writes five fields, including a new FavoriteRepository.
   */
  public static final class FavouriteMoviesFragmentSubcomponentFactory implements ac.a_2.a_3 {
    public final AppComponent component;

    public FavouriteMoviesFragmentSubcomponentFactory(
        AppComponent component, FavouriteMoviesFragmentFactoryTag tag) {
      this.component = component;
    }

    @Override
    public ac.a_2 a(Object instance) {
      FavouriteMoviesFragment fragment = (FavouriteMoviesFragment) instance;
      Objects.requireNonNull(fragment);
      return new FavouriteMoviesFragmentSubcomponentImpl(component, fragment);
    }
  }

  /**
   * Produces the FavouriteMoviesFragment3 injector; a null or wrongly typed argument fails before
   * any injector exists.
   */
  public static final class FavouriteMoviesFragment3SubcomponentFactory implements ac.a_2.a_3 {
    public final AppComponent component;

    public FavouriteMoviesFragment3SubcomponentFactory(
        AppComponent component, FavouriteMoviesFragment3FactoryTag tag) {
      this.component = component;
    }

    @Override
    public ac.a_2 a(Object instance) {
      FavouriteMoviesFragment3 fragment = (FavouriteMoviesFragment3) instance;
      Objects.requireNonNull(fragment);
      return new FavouriteMoviesFragment3SubcomponentImpl(component, fragment);
    }
  }

  /**
   * Casts to app.ui.browse.BrowseFragment, not the genres BrowseFragment, matching the key this
   * factory's provider is stored under.
   */
  public static final class BrowseFragment2SubcomponentFactory implements ac.a_2.a_3 {
    public final AppComponent component;

    public BrowseFragment2SubcomponentFactory(AppComponent component, BrowseFragment2FactoryTag tag) {
      this.component = component;
    }

    @Override
    public ac.a_2 a(Object instance) {
      app.ui.browse.BrowseFragment fragment = (app.ui.browse.BrowseFragment) instance;
      Objects.requireNonNull(fragment);
      return new BrowseFragment2SubcomponentImpl(component, fragment);
    }
  }

  /**
   * Produces the SettingsConstants injector, which mirrors the SettingsActivity injector field for
   * field.
   */
  public static final class SettingsConstantsSubcomponentFactory implements ac.a_2.a_3 {
    public final AppComponent component;

    public SettingsConstantsSubcomponentFactory(AppComponent component, SettingsConstantsFactoryTag tag) {
      this.component = component;
    }

    @Override
    public ac.a_2 a(Object instance) {
      SettingsConstants settings = (SettingsConstants) instance;
      Objects.requireNonNull(settings);
      return new SettingsConstantsSubcomponentImpl(component, settings);
    }
  }

  /**
   * Produces the StreamingFragment injector; passing the wrong fragment type fails here with
   * ClassCastException.
   */
  public static final class StreamingFragmentSubcomponentFactory implements ac.a_2.a_3 {
    public final AppComponent component;

    public StreamingFragmentSubcomponentFactory(AppComponent component, StreamingFragmentFactoryTag tag) {
      this.component = component;
    }

    @Override
    public ac.a_2 a(Object instance) {
      StreamingFragment fragment = (StreamingFragment) instance;
      Objects.requireNonNull(fragment);
      return new StreamingFragmentSubcomponentImpl(component, fragment);
    }
  }

  /**
   * Produces the GenresFilterFragment injector, which writes only viewModelFactory.
   */
  public static final class GenresFilterFragmentSubcomponentFactory implements ac.a_2.a_3 {
    public final AppComponent component;

    public GenresFilterFragmentSubcomponentFactory(
        AppComponent component, GenresFilterFragmentFactoryTag tag) {
      this.component = component;
    }

    @Override
    public ac.a_2 a(Object instance) {
      GenresFilterFragment fragment = (GenresFilterFragment) instance;
      Objects.requireNonNull(fragment);
      return new GenresFilterFragmentSubcomponentImpl(component, fragment);
    }
  }

  /**
   * Produces the MoviesFragment injector, which also builds its own MoviesListViewModel.
   */
  public static final class MoviesFragmentSubcomponentFactory implements ac.a_2.a_3 {
    public final AppComponent component;

    public MoviesFragmentSubcomponentFactory(AppComponent component, MoviesFragmentFactoryTag tag) {
      this.component = component;
    }

    @Override
    public ac.a_2 a(Object instance) {
      MoviesFragment fragment = (MoviesFragment) instance;
      Objects.requireNonNull(fragment);
      return new MoviesFragmentSubcomponentImpl(component, fragment);
    }
  }

  /**
   * Casts to the genres-package BrowseFragment from the imports, the class used as this provider's
   * key.
   */
  public static final class BrowseFragmentSubcomponentFactory implements ac.a_2.a_3 {
    public final AppComponent component;

    public BrowseFragmentSubcomponentFactory(AppComponent component, BrowseFragmentFactoryTag tag) {
      this.component = component;
    }

    @Override
    public ac.a_2 a(Object instance) {
      BrowseFragment fragment = (BrowseFragment) instance;
      Objects.requireNonNull(fragment);
      return new BrowseFragmentSubcomponentImpl(component, fragment);
    }
  }

  /**
   * Produces the GenresGridFragment injector, which writes only viewModelFactory.
   */
  public static final class GenresGridFragmentSubcomponentFactory implements ac.a_2.a_3 {
    public final AppComponent component;

    public GenresGridFragmentSubcomponentFactory(AppComponent component, GenresGridFragmentFactoryTag tag) {
      this.component = component;
    }

    @Override
    public ac.a_2 a(Object instance) {
      GenresGridFragment fragment = (GenresGridFragment) instance;
      Objects.requireNonNull(fragment);
      return new GenresGridFragmentSubcomponentImpl(component, fragment);
    }
  }

  /**
   * Produces the GenresFragment injector, which writes only viewModelFactory.
   */
  public static final class GenresFragmentSubcomponentFactory implements ac.a_2.a_3 {
    public final AppComponent component;

    public GenresFragmentSubcomponentFactory(AppComponent component, GenresFragmentFactoryTag tag) {
      this.component = component;
    }

    @Override
    public ac.a_2 a(Object instance) {
      GenresFragment fragment = (GenresFragment) instance;
      Objects.requireNonNull(fragment);
      return new GenresFragmentSubcomponentImpl(component, fragment);
    }
  }

  /**
   * Produces the SearchFragment injector, which writes six fields, including the AnimeRepository.
   */
  public static final class SearchFragmentSubcomponentFactory implements ac.a_2.a_3 {
    public final AppComponent component;

    public SearchFragmentSubcomponentFactory(AppComponent component, SearchFragmentFactoryTag tag) {
      this.component = component;
    }

    @Override
    public ac.a_2 a(Object instance) {
      SearchFragment fragment = (SearchFragment) instance;
      Objects.requireNonNull(fragment);
      return new SearchFragmentSubcomponentImpl(component, fragment);
    }
  }

  /**
   * Produces the UpcomingHolder injector; the holder is null-checked like the fragments.
   */
  public static final class UpcomingHolderSubcomponentFactory implements ac.a_2.a_3 {
    public final AppComponent component;

    public UpcomingHolderSubcomponentFactory(AppComponent component, UpcomingHolderFactoryTag tag) {
      this.component = component;
    }

    @Override
    public ac.a_2 a(Object instance) {
      UpcomingHolder holder = (UpcomingHolder) instance;
      Objects.requireNonNull(holder);
      return new UpcomingHolderSubcomponentImpl(component, holder);
    }
  }

  /**
   * Produces the HomeFragment injector, the one that writes the most fragment fields.
   */
  public static final class HomeFragmentSubcomponentFactory implements ac.a_2.a_3 {
    public final AppComponent component;

    public HomeFragmentSubcomponentFactory(AppComponent component, HomeFragmentFactoryTag tag) {
      this.component = component;
    }

    @Override
    public ac.a_2 a(Object instance) {
      HomeFragment fragment = (HomeFragment) instance;
      Objects.requireNonNull(fragment);
      return new HomeFragmentSubcomponentImpl(component, fragment);
    }
  }

  /**
   * Produces the DownloadHostFragment injector, which writes mediaRepository and settingsProvider.
   */
  public static final class DownloadHostFragmentSubcomponentFactory implements ac.a_2.a_3 {
    public final AppComponent component;

    public DownloadHostFragmentSubcomponentFactory(
        AppComponent component, DownloadHostFragmentFactoryTag tag) {
      this.component = component;
    }

    @Override
    public ac.a_2 a(Object instance) {
      DownloadHostFragment fragment = (DownloadHostFragment) instance;
      Objects.requireNonNull(fragment);
      return new DownloadHostFragmentSubcomponentImpl(component, fragment);
    }
  }

  /**
   * Casts to DownloadPlayerActivity before the null check; the injector it returns writes the
   * DownloadHostFragment fields.
   */
  public static final class DownloadPlayerActivitySubcomponentFactory implements ac.a_2.a_3 {
    public final AppComponent component;

    public DownloadPlayerActivitySubcomponentFactory(
        AppComponent component, DownloadPlayerActivityFactoryTag tag) {
      this.component = component;
    }

    @Override
    public ac.a_2 a(Object instance) {
      DownloadPlayerActivity activity = (DownloadPlayerActivity) instance;
      Objects.requireNonNull(activity);
      return new DownloadPlayerActivitySubcomponentImpl(component, activity);
    }
  }

  /**
   * Casts to DownloadPlayerFragment; the injector it returns writes the same two fields as the
   * host fragment's.
   */
  public static final class DownloadPlayerFragmentSubcomponentFactory implements ac.a_2.a_3 {
    public final AppComponent component;

    public DownloadPlayerFragmentSubcomponentFactory(
        AppComponent component, DownloadPlayerFragmentFactoryTag tag) {
      this.component = component;
    }

    @Override
    public ac.a_2 a(Object instance) {
      DownloadPlayerFragment fragment = (DownloadPlayerFragment) instance;
      Objects.requireNonNull(fragment);
      return new DownloadPlayerFragmentSubcomponentImpl(component, fragment);
    }
  }

  /**
   * Produces the EpisodesFragment injector, which writes six fields.
   */
  public static final class EpisodesFragmentSubcomponentFactory implements ac.a_2.a_3 {
    public final AppComponent component;

    public EpisodesFragmentSubcomponentFactory(AppComponent component, EpisodesFragmentFactoryTag tag) {
      this.component = component;
    }

    @Override
    public ac.a_2 a(Object instance) {
      EpisodesFragment fragment = (EpisodesFragment) instance;
      Objects.requireNonNull(fragment);
      return new EpisodesFragmentSubcomponentImpl(component, fragment);
    }
  }

  /**
   * Produces the MovieNotificationLaunchActivity injector, which writes five fields from stored
   * providers.
   */
  public static final class MovieNotificationLaunchActivitySubcomponentFactory implements ac.a_2.a_3 {
    public final AppComponent component;

    public MovieNotificationLaunchActivitySubcomponentFactory(
        AppComponent component, MovieNotificationLaunchActivityFactoryTag tag) {
      this.component = component;
    }

    @Override
    public ac.a_2 a(Object instance) {
      MovieNotificationLaunchActivity activity = (MovieNotificationLaunchActivity) instance;
      Objects.requireNonNull(activity);
      return new MovieNotificationLaunchActivitySubcomponentImpl(component, activity);
    }
  }

  /**
   * Produces the EpisodeDetailsActivity injector, which unboxes debugFlag.
   */
  public static final class EpisodeDetailsActivitySubcomponentFactory implements ac.a_2.a_3 {
    public final AppComponent component;

    public EpisodeDetailsActivitySubcomponentFactory(
        AppComponent component, EpisodeDetailsActivityFactoryTag tag) {
      this.component = component;
    }

    @Override
    public ac.a_2 a(Object instance) {
      EpisodeDetailsActivity activity = (EpisodeDetailsActivity) instance;
      Objects.requireNonNull(activity);
      return new EpisodeDetailsActivitySubcomponentImpl(component, activity);
    }
  }

  /**
   * Produces the StreamingetailsActivity injector; a null activity is rejected before any provider
   * is read.
   */
  public static final class StreamingetailsActivitySubcomponentFactory implements ac.a_2.a_3 {
    public final AppComponent component;

    public StreamingetailsActivitySubcomponentFactory(
        AppComponent component, StreamingetailsActivityFactoryTag tag) {
      this.component = component;
    }

    @Override
    public ac.a_2 a(Object instance) {
      StreamingetailsActivity activity = (StreamingetailsActivity) instance;
      Objects.requireNonNull(activity);
      return new StreamingetailsActivitySubcomponentImpl(component, activity);
    }
  }

  /**
   * Produces the CastDetailsActivity injector, which stores only viewModelFactory.
   */
  public static final class CastDetailsActivitySubcomponentFactory implements ac.a_2.a_3 {
    public final AppComponent component;

    public CastDetailsActivitySubcomponentFactory(
        AppComponent component, CastDetailsActivityFactoryTag tag) {
      this.component = component;
    }

    @Override
    public ac.a_2 a(Object instance) {
      CastDetailsActivity activity = (CastDetailsActivity) instance;
      Objects.requireNonNull(activity);
      return new CastDetailsActivitySubcomponentImpl(component, activity);
    }
  }

  /**
   * Produces the PasswordForget injector, which builds a new injectorsOfObject map on every
   * injection.
   */
  public static final class PasswordForgetSubcomponentFactory implements ac.a_2.a_3 {
    public final AppComponent component;

    public PasswordForgetSubcomponentFactory(AppComponent component, PasswordForgetFactoryTag tag) {
      this.component = component;
    }

    @Override
    public ac.a_2 a(Object instance) {
      PasswordForget forget = (PasswordForget) instance;
      Objects.requireNonNull(forget);
      return new PasswordForgetSubcomponentImpl(component, forget);
    }
  }

  /**
   * Produces the EasyPlexMainPlayer injector, which reads every module service provider.
   */
  public static final class EasyPlexMainPlayerSubcomponentFactory implements ac.a_2.a_3 {
    public final AppComponent component;

    public EasyPlexMainPlayerSubcomponentFactory(
        AppComponent component, EasyPlexMainPlayerFactoryTag tag) {
      this.component = component;
    }

    @Override
    public ac.a_2 a(Object instance) {
      EasyPlexMainPlayer player = (EasyPlexMainPlayer) instance;
      Objects.requireNonNull(player);
      return new EasyPlexMainPlayerSubcomponentImpl(component, player);
    }
  }

  /**
   * Produces the SettingsActivity injector, which writes eight fields.
   */
  public static final class SettingsActivitySubcomponentFactory implements ac.a_2.a_3 {
    public final AppComponent component;

    public SettingsActivitySubcomponentFactory(AppComponent component, SettingsActivityFactoryTag tag) {
      this.component = component;
    }

    @Override
    public ac.a_2 a(Object instance) {
      SettingsActivity activity = (SettingsActivity) instance;
      Objects.requireNonNull(activity);
      return new SettingsActivitySubcomponentImpl(component, activity);
    }
  }

  /**
   * Casts to EmbedActivity here, although the injector it returns does not cast again.
   */
  public static final class EmbedActivitySubcomponentFactory implements ac.a_2.a_3 {
    public final AppComponent component;

    public EmbedActivitySubcomponentFactory(AppComponent component, EmbedActivityFactoryTag tag) {
      this.component = component;
    }

    @Override
    public ac.a_2 a(Object instance) {
      EmbedActivity activity = (EmbedActivity) instance;
      Objects.requireNonNull(activity);
      return new EmbedActivitySubcomponentImpl(component, activity);
    }
  }

  /**
   * Produces the SplashActivity injector, which unboxes debugFlag into vpnActive.
   */
  public static final class SplashActivitySubcomponentFactory implements ac.a_2.a_3 {
    public final AppComponent component;

    public SplashActivitySubcomponentFactory(AppComponent component, SplashActivityFactoryTag tag) {
      this.component = component;
    }

    @Override
    public ac.a_2 a(Object instance) {
      SplashActivity activity = (SplashActivity) instance;
      Objects.requireNonNull(activity);
      return new SplashActivitySubcomponentImpl(component, activity);
    }
  }

  /**
   * Produces the AnimeDetailsActivity injector, which unboxes both isLoggedIn and debugFlag.
   */
  public static final class AnimeDetailsActivitySubcomponentFactory implements ac.a_2.a_3 {
    public final AppComponent component;

    public AnimeDetailsActivitySubcomponentFactory(
        AppComponent component, AnimeDetailsActivityFactoryTag tag) {
      this.component = component;
    }

    @Override
    public ac.a_2 a(Object instance) {
      AnimeDetailsActivity activity = (AnimeDetailsActivity) instance;
      Objects.requireNonNull(activity);
      return new AnimeDetailsActivitySubcomponentImpl(component, activity);
    }
  }

  /**
   * Produces the UpcomingTitlesActivity injector, which also receives an injectorsOfObject map.
   */
  public static final class UpcomingTitlesActivitySubcomponentFactory implements ac.a_2.a_3 {
    public final AppComponent component;

    public UpcomingTitlesActivitySubcomponentFactory(
        AppComponent component, UpcomingTitlesActivityFactoryTag tag) {
      this.component = component;
    }

    @Override
    public ac.a_2 a(Object instance) {
      UpcomingTitlesActivity activity = (UpcomingTitlesActivity) instance;
      Objects.requireNonNull(activity);
      return new UpcomingTitlesActivitySubcomponentImpl(component, activity);
    }
  }

  /**
   * Produces the TrailerPreviewActivity injector, which also receives an injectorsOfObject map.
   */
  public static final class TrailerPreviewActivitySubcomponentFactory implements ac.a_2.a_3 {
    public final AppComponent component;

    public TrailerPreviewActivitySubcomponentFactory(
        AppComponent component, TrailerPreviewActivityFactoryTag tag) {
      this.component = component;
    }

    @Override
    public ac.a_2 a(Object instance) {
      TrailerPreviewActivity activity = (TrailerPreviewActivity) instance;
      Objects.requireNonNull(activity);
      return new TrailerPreviewActivitySubcomponentImpl(component, activity);
    }
  }

  /**
   * Produces the RegisterActivity injector, which writes four fields.
   */
  public static final class RegisterActivitySubcomponentFactory implements ac.a_2.a_3 {
    public final AppComponent component;

    public RegisterActivitySubcomponentFactory(AppComponent component, RegisterActivityFactoryTag tag) {
      this.component = component;
    }

    @Override
    public ac.a_2 a(Object instance) {
      RegisterActivity activity = (RegisterActivity) instance;
      Objects.requireNonNull(activity);
      return new RegisterActivitySubcomponentImpl(component, activity);
    }
  }

  /**
   * Produces the LoginActivity injector, which writes six fields.
   */
  public static final class LoginActivitySubcomponentFactory implements ac.a_2.a_3 {
    public final AppComponent component;

    public LoginActivitySubcomponentFactory(AppComponent component, LoginActivityFactoryTag tag) {
      this.component = component;
    }

    @Override
    public ac.a_2 a(Object instance) {
      LoginActivity activity = (LoginActivity) instance;
      Objects.requireNonNull(activity);
      return new LoginActivitySubcomponentImpl(component, activity);
    }
  }

  /**
   * Produces the ValleVoActivity injector; the activity is cast and null-checked before
   * construction.
   */
  public static final class ValleVoActivitySubcomponentFactory implements ac.a_2.a_3 {
    public final AppComponent component;

    public ValleVoActivitySubcomponentFactory(
        AppComponent component, ValleVoActivityFactoryTag tag) {
      this.component = component;
    }

    @Override
    public ac.a_2 a(Object instance) {
      ValleVoActivity activity = (ValleVoActivity) instance;
      Objects.requireNonNull(activity);
      return new ValleVoActivitySubcomponentImpl(component, activity);
    }
  }

  /**
   * Produces the MovieDetailsActivity injector; the activity is cast and null-checked before
   * construction.
   */
  public static final class MovieDetailsActivitySubcomponentFactory implements ac.a_2.a_3 {
    public final AppComponent component;

    public MovieDetailsActivitySubcomponentFactory(
        AppComponent component, MovieDetailsActivityFactoryTag tag) {
      this.component = component;
    }

    @Override
    public ac.a_2 a(Object instance) {
      MovieDetailsActivity activity = (MovieDetailsActivity) instance;
      Objects.requireNonNull(activity);
      return new MovieDetailsActivitySubcomponentImpl(component, activity);
    }
  }

  /**
   * Produces the EditProfileActivity injector, which writes two fields.
   */
  public static final class EditProfileActivitySubcomponentFactory implements ac.a_2.a_3 {
    public final AppComponent component;

    public EditProfileActivitySubcomponentFactory(
        AppComponent component, EditProfileActivityFactoryTag tag) {
      this.component = component;
    }

    @Override
    public ac.a_2 a(Object instance) {
      EditProfileActivity activity = (EditProfileActivity) instance;
      Objects.requireNonNull(activity);
      return new EditProfileActivitySubcomponentImpl(component, activity);
    }
  }

  /**
   * Produces the RegistrationSucess injector, which stores only the SettingsProvider.
   */
  public static final class RegistrationSucessSubcomponentFactory implements ac.a_2.a_3 {
    public final AppComponent component;

    public RegistrationSucessSubcomponentFactory(
        AppComponent component, RegistrationSucessFactoryTag tag) {
      this.component = component;
    }

    @Override
    public ac.a_2 a(Object instance) {
      RegistrationSucess sucess = (RegistrationSucess) instance;
      Objects.requireNonNull(sucess);
      return new RegistrationSucessSubcomponentImpl(component, sucess);
    }
  }

  /**
   * Produces the PaymentDetails injector, which stores only viewModelFactory.
   */
  public static final class PaymentDetailsSubcomponentFactory implements ac.a_2.a_3 {
    public final AppComponent component;

    public PaymentDetailsSubcomponentFactory(AppComponent component, PaymentDetailsFactoryTag tag) {
      this.component = component;
    }

    @Override
    public ac.a_2 a(Object instance) {
      PaymentDetails details = (PaymentDetails) instance;
      Objects.requireNonNull(details);
      return new PaymentDetailsSubcomponentImpl(component, details);
    }
  }

  /**
   * Produces the NotificationManager injector, which stores the SettingsProvider.
   */
  public static final class NotificationManagerSubcomponentFactory implements ac.a_2.a_3 {
    public final AppComponent component;

    public NotificationManagerSubcomponentFactory(
        AppComponent component, NotificationManagerFactoryTag tag) {
      this.component = component;
    }

    @Override
    public ac.a_2 a(Object instance) {
      NotificationManager manager = (NotificationManager) instance;
      Objects.requireNonNull(manager);
      return new NotificationManagerSubcomponentImpl(component, manager);
    }
  }

  /**
   * Produces the PaymentStripe injector, which writes two fields.
   */
  public static final class PaymentStripeSubcomponentFactory implements ac.a_2.a_3 {
    public final AppComponent component;

    public PaymentStripeSubcomponentFactory(AppComponent component, PaymentStripeFactoryTag tag) {
      this.component = component;
    }

    @Override
    public ac.a_2 a(Object instance) {
      PaymentStripe stripe = (PaymentStripe) instance;
      Objects.requireNonNull(stripe);
      return new PaymentStripeSubcomponentImpl(component, stripe);
    }
  }

  /**
   * Produces the PaymentPaypal injector, which writes two fields.
   */
  public static final class PaymentPaypalSubcomponentFactory implements ac.a_2.a_3 {
    public final AppComponent component;

    public PaymentPaypalSubcomponentFactory(AppComponent component, PaymentPaypalFactoryTag tag) {
      this.component = component;
    }

    @Override
    public ac.a_2 a(Object instance) {
      PaymentPaypal paypal = (PaymentPaypal) instance;
      Objects.requireNonNull(paypal);
      return new PaymentPaypalSubcomponentImpl(component, paypal);
    }
  }

  /**
   * Produces the Payment injector, which writes settingsProvider and viewModelFactory.
   */
  public static final class PaymentSubcomponentFactory implements ac.a_2.a_3 {
    public final AppComponent component;

    public PaymentSubcomponentFactory(AppComponent component, PaymentFactoryTag tag) {
      this.component = component;
    }

    @Override
    public ac.a_2 a(Object instance) {
      Payment payment = (Payment) instance;
      Objects.requireNonNull(payment);
      return new PaymentSubcomponentImpl(component, payment);
    }
  }

  /**
   * Keeps the component, although the injector it creates does not store it; the null check still
   * applies.
   */
  public static final class DownloadActionsFragmentSubcomponentFactory implements ac.a_2.a_3 {
    public final AppComponent component;

    public DownloadActionsFragmentSubcomponentFactory(
        AppComponent component, DownloadActionsFragmentFactoryTag tag) {
      this.component = component;
    }

    @Override
    public ac.a_2 a(Object instance) {
      DownloadActionsFragment fragment = (DownloadActionsFragment) instance;
      Objects.requireNonNull(fragment);
      return new DownloadActionsFragmentSubcomponentImpl(component, fragment);
    }
  }

  /**
   * Produces the BaseActivity injector, which writes eight fields.
   */
  public static final class BaseActivitySubcomponentFactory implements ac.a_2.a_3 {
    public final AppComponent component;

    public BaseActivitySubcomponentFactory(AppComponent component, BaseActivityFactoryTag tag) {
      this.component = component;
    }

    @Override
    public ac.a_2 a(Object instance) {
      BaseActivity activity = (BaseActivity) instance;
      Objects.requireNonNull(activity);
      return new BaseActivitySubcomponentImpl(component, activity);
    }
  }
}
