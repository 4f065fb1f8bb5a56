package app.di;

/*
 * The component's factory providers, one per injected screen: each get() hands out the screen's
 * subcomponent factory (AppComponent.*SubcomponentFactory), which builds its injector.
 */

final class BaseActivityFactoryProvider implements fe.a_2<Object> {
    private final AppComponent component;

    BaseActivityFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.BaseActivitySubcomponentFactory(component, new BaseActivityFactoryTag());
    }
}

/** Marks the construction of BaseActivity's subcomponent factory by its provider. */
final class BaseActivityFactoryTag {
}

final class DownloadActionsFragmentFactoryProvider implements fe.a_2<Object> {
    private final AppComponent component;

    DownloadActionsFragmentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.DownloadActionsFragmentSubcomponentFactory(component, new DownloadActionsFragmentFactoryTag());
    }
}

/** Marks the construction of DownloadActionsFragment's subcomponent factory by its provider. */
final class DownloadActionsFragmentFactoryTag {
}

final class PaymentFactoryProvider implements fe.a_2<Object> {
    private final AppComponent component;

    PaymentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.PaymentSubcomponentFactory(component, new PaymentFactoryTag());
    }
}

/** Marks the construction of Payment's subcomponent factory by its provider. */
final class PaymentFactoryTag {
}

final class PaymentPaypalFactoryProvider implements fe.a_2<Object> {
    private final AppComponent component;

    PaymentPaypalFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.PaymentPaypalSubcomponentFactory(component, new PaymentPaypalFactoryTag());
    }
}

/** Marks the construction of PaymentPaypal's subcomponent factory by its provider. */
final class PaymentPaypalFactoryTag {
}

final class PaymentStripeFactoryProvider implements fe.a_2<Object> {
    private final AppComponent component;

    PaymentStripeFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.PaymentStripeSubcomponentFactory(component, new PaymentStripeFactoryTag());
    }
}

/** Marks the construction of PaymentStripe's subcomponent factory by its provider. */
final class PaymentStripeFactoryTag {
}

final class NotificationManagerFactoryProvider implements fe.a_2<Object> {
    private final AppComponent component;

    NotificationManagerFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.NotificationManagerSubcomponentFactory(component, new NotificationManagerFactoryTag());
    }
}

/** Marks the construction of NotificationManager's subcomponent factory by its provider. */
final class NotificationManagerFactoryTag {
}

final class PaymentDetailsFactoryProvider implements fe.a_2<Object> {
    private final AppComponent component;

    PaymentDetailsFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.PaymentDetailsSubcomponentFactory(component, new PaymentDetailsFactoryTag());
    }
}

/** Marks the construction of PaymentDetails's subcomponent factory by its provider. */
final class PaymentDetailsFactoryTag {
}

final class RegistrationSucessFactoryProvider implements fe.a_2<Object> {
    private final AppComponent component;

    RegistrationSucessFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.RegistrationSucessSubcomponentFactory(component, new RegistrationSucessFactoryTag());
    }
}

/** Marks the construction of RegistrationSucess's subcomponent factory by its provider. */
final class RegistrationSucessFactoryTag {
}

final class EditProfileActivityFactoryProvider implements fe.a_2<Object> {
    private final AppComponent component;

    EditProfileActivityFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.EditProfileActivitySubcomponentFactory(component, new EditProfileActivityFactoryTag());
    }
}

/** Marks the construction of EditProfileActivity's subcomponent factory by its provider. */
final class EditProfileActivityFactoryTag {
}

final class MovieDetailsActivityFactoryProvider implements fe.a_2<Object> {
    private final AppComponent component;

    MovieDetailsActivityFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.MovieDetailsActivitySubcomponentFactory(component, new MovieDetailsActivityFactoryTag());
    }
}

/** Marks the construction of MovieDetailsActivity's subcomponent factory by its provider. */
final class MovieDetailsActivityFactoryTag {
}

final class ValleVoActivityFactoryProvider implements fe.a_2<Object> {
    private final AppComponent component;

    ValleVoActivityFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.ValleVoActivitySubcomponentFactory(component, new ValleVoActivityFactoryTag());
    }
}

/** Marks the construction of ValleVoActivity's subcomponent factory by its provider. */
final class ValleVoActivityFactoryTag {
}

final class LoginActivityFactoryProvider implements fe.a_2<Object> {
    private final AppComponent component;

    LoginActivityFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.LoginActivitySubcomponentFactory(component, new LoginActivityFactoryTag());
    }
}

/** Marks the construction of LoginActivity's subcomponent factory by its provider. */
final class LoginActivityFactoryTag {
}

final class RegisterActivityFactoryProvider implements fe.a_2<Object> {
    private final AppComponent component;

    RegisterActivityFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.RegisterActivitySubcomponentFactory(component, new RegisterActivityFactoryTag());
    }
}

/** Marks the construction of RegisterActivity's subcomponent factory by its provider. */
final class RegisterActivityFactoryTag {
}

final class TrailerPreviewActivityFactoryProvider implements fe.a_2<Object> {
    private final AppComponent component;

    TrailerPreviewActivityFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.TrailerPreviewActivitySubcomponentFactory(component, new TrailerPreviewActivityFactoryTag());
    }
}

/** Marks the construction of TrailerPreviewActivity's subcomponent factory by its provider. */
final class TrailerPreviewActivityFactoryTag {
}

final class UpcomingTitlesActivityFactoryProvider implements fe.a_2<Object> {
    private final AppComponent component;

    UpcomingTitlesActivityFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.UpcomingTitlesActivitySubcomponentFactory(component, new UpcomingTitlesActivityFactoryTag());
    }
}

/** Marks the construction of UpcomingTitlesActivity's subcomponent factory by its provider. */
final class UpcomingTitlesActivityFactoryTag {
}

final class AnimeDetailsActivityFactoryProvider implements fe.a_2<Object> {
    private final AppComponent component;

    AnimeDetailsActivityFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.AnimeDetailsActivitySubcomponentFactory(component, new AnimeDetailsActivityFactoryTag());
    }
}

/** Marks the construction of AnimeDetailsActivity's subcomponent factory by its provider. */
final class AnimeDetailsActivityFactoryTag {
}

final class SplashActivityFactoryProvider implements fe.a_2<Object> {
    private final AppComponent component;

    SplashActivityFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.SplashActivitySubcomponentFactory(component, new SplashActivityFactoryTag());
    }
}

/** Marks the construction of SplashActivity's subcomponent factory by its provider. */
final class SplashActivityFactoryTag {
}

final class EmbedActivityFactoryProvider implements fe.a_2<Object> {
    private final AppComponent component;

    EmbedActivityFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.EmbedActivitySubcomponentFactory(component, new EmbedActivityFactoryTag());
    }
}

/** Marks the construction of EmbedActivity's subcomponent factory by its provider. */
final class EmbedActivityFactoryTag {
}

final class SettingsActivityFactoryProvider implements fe.a_2<Object> {
    private final AppComponent component;

    SettingsActivityFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.SettingsActivitySubcomponentFactory(component, new SettingsActivityFactoryTag());
    }
}

/** Marks the construction of SettingsActivity's subcomponent factory by its provider. */
final class SettingsActivityFactoryTag {
}

final class EasyPlexMainPlayerFactoryProvider implements fe.a_2<Object> {
    private final AppComponent component;

    EasyPlexMainPlayerFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.EasyPlexMainPlayerSubcomponentFactory(component, new EasyPlexMainPlayerFactoryTag());
    }
}

/** Marks the construction of EasyPlexMainPlayer's subcomponent factory by its provider. */
final class EasyPlexMainPlayerFactoryTag {
}

final class PasswordForgetFactoryProvider implements fe.a_2<Object> {
    private final AppComponent component;

    PasswordForgetFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.PasswordForgetSubcomponentFactory(component, new PasswordForgetFactoryTag());
    }
}

/** Marks the construction of PasswordForget's subcomponent factory by its provider. */
final class PasswordForgetFactoryTag {
}

final class CastDetailsActivityFactoryProvider implements fe.a_2<Object> {
    private final AppComponent component;

    CastDetailsActivityFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.CastDetailsActivitySubcomponentFactory(component, new CastDetailsActivityFactoryTag());
    }
}

/** Marks the construction of CastDetailsActivity's subcomponent factory by its provider. */
final class CastDetailsActivityFactoryTag {
}

final class StreamingetailsActivityFactoryProvider implements fe.a_2<Object> {
    private final AppComponent component;

    StreamingetailsActivityFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.StreamingetailsActivitySubcomponentFactory(component, new StreamingetailsActivityFactoryTag());
    }
}

/** Marks the construction of StreamingetailsActivity's subcomponent factory by its provider. */
final class StreamingetailsActivityFactoryTag {
}

final class EpisodeDetailsActivityFactoryProvider implements fe.a_2<Object> {
    private final AppComponent component;

    EpisodeDetailsActivityFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.EpisodeDetailsActivitySubcomponentFactory(component, new EpisodeDetailsActivityFactoryTag());
    }
}

/** Marks the construction of EpisodeDetailsActivity's subcomponent factory by its provider. */
final class EpisodeDetailsActivityFactoryTag {
}

final class MovieNotificationLaunchActivityFactoryProvider implements fe.a_2<Object> {
    private final AppComponent component;

    MovieNotificationLaunchActivityFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.MovieNotificationLaunchActivitySubcomponentFactory(component, new MovieNotificationLaunchActivityFactoryTag());
    }
}

/** Marks the construction of MovieNotificationLaunchActivity's subcomponent factory by its provider. */
final class MovieNotificationLaunchActivityFactoryTag {
}

final class EpisodesFragmentFactoryProvider implements fe.a_2<Object> {
    private final AppComponent component;

    EpisodesFragmentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.EpisodesFragmentSubcomponentFactory(component, new EpisodesFragmentFactoryTag());
    }
}

/** Marks the construction of EpisodesFragment's subcomponent factory by its provider. */
final class EpisodesFragmentFactoryTag {
}

final class DownloadPlayerFragmentFactoryProvider implements fe.a_2<Object> {
    private final AppComponent component;

    DownloadPlayerFragmentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.DownloadPlayerFragmentSubcomponentFactory(component, new DownloadPlayerFragmentFactoryTag());
    }
}

/** Marks the construction of DownloadPlayerFragment's subcomponent factory by its provider. */
final class DownloadPlayerFragmentFactoryTag {
}

final class DownloadPlayerActivityFactoryProvider implements fe.a_2<Object> {
    private final AppComponent component;

    DownloadPlayerActivityFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.DownloadPlayerActivitySubcomponentFactory(component, new DownloadPlayerActivityFactoryTag());
    }
}

/** Marks the construction of DownloadPlayerActivity's subcomponent factory by its provider. */
final class DownloadPlayerActivityFactoryTag {
}

final class DownloadHostFragmentFactoryProvider implements fe.a_2<Object> {
    private final AppComponent component;

    DownloadHostFragmentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.DownloadHostFragmentSubcomponentFactory(component, new DownloadHostFragmentFactoryTag());
    }
}

/** Marks the construction of DownloadHostFragment's subcomponent factory by its provider. */
final class DownloadHostFragmentFactoryTag {
}

final class HomeFragmentFactoryProvider implements fe.a_2<Object> {
    private final AppComponent component;

    HomeFragmentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.HomeFragmentSubcomponentFactory(component, new HomeFragmentFactoryTag());
    }
}

/** Marks the construction of HomeFragment's subcomponent factory by its provider. */
final class HomeFragmentFactoryTag {
}

final class UpcomingHolderFactoryProvider implements fe.a_2<Object> {
    private final AppComponent component;

    UpcomingHolderFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.UpcomingHolderSubcomponentFactory(component, new UpcomingHolderFactoryTag());
    }
}

/** Marks the construction of UpcomingHolder's subcomponent factory by its provider. */
final class UpcomingHolderFactoryTag {
}

final class SearchFragmentFactoryProvider implements fe.a_2<Object> {
    private final AppComponent component;

    SearchFragmentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.SearchFragmentSubcomponentFactory(component, new SearchFragmentFactoryTag());
    }
}

/** Marks the construction of SearchFragment's subcomponent factory by its provider. */
final class SearchFragmentFactoryTag {
}

final class GenresFragmentFactoryProvider implements fe.a_2<Object> {
    private final AppComponent component;

    GenresFragmentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.GenresFragmentSubcomponentFactory(component, new GenresFragmentFactoryTag());
    }
}

/** Marks the construction of GenresFragment's subcomponent factory by its provider. */
final class GenresFragmentFactoryTag {
}

final class GenresGridFragmentFactoryProvider implements fe.a_2<Object> {
    private final AppComponent component;

    GenresGridFragmentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.GenresGridFragmentSubcomponentFactory(component, new GenresGridFragmentFactoryTag());
    }
}

/** Marks the construction of GenresGridFragment's subcomponent factory by its provider. */
final class GenresGridFragmentFactoryTag {
}

final class BrowseFragmentFactoryProvider implements fe.a_2<Object> {
    private final AppComponent component;

    BrowseFragmentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.BrowseFragmentSubcomponentFactory(component, new BrowseFragmentFactoryTag());
    }
}

/** Marks the construction of BrowseFragment's subcomponent factory by its provider. */
final class BrowseFragmentFactoryTag {
}

final class MoviesFragmentFactoryProvider implements fe.a_2<Object> {
    private final AppComponent component;

    MoviesFragmentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.MoviesFragmentSubcomponentFactory(component, new MoviesFragmentFactoryTag());
    }
}

/** Marks the construction of MoviesFragment's subcomponent factory by its provider. */
final class MoviesFragmentFactoryTag {
}

final class GenresFilterFragmentFactoryProvider implements fe.a_2<Object> {
    private final AppComponent component;

    GenresFilterFragmentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.GenresFilterFragmentSubcomponentFactory(component, new GenresFilterFragmentFactoryTag());
    }
}

/** Marks the construction of GenresFilterFragment's subcomponent factory by its provider. */
final class GenresFilterFragmentFactoryTag {
}

final class StreamingFragmentFactoryProvider implements fe.a_2<Object> {
    private final AppComponent component;

    StreamingFragmentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.StreamingFragmentSubcomponentFactory(component, new StreamingFragmentFactoryTag());
    }
}

/** Marks the construction of StreamingFragment's subcomponent factory by its provider. */
final class StreamingFragmentFactoryTag {
}

final class SettingsConstantsFactoryProvider implements fe.a_2<Object> {
    private final AppComponent component;

    SettingsConstantsFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.SettingsConstantsSubcomponentFactory(component, new SettingsConstantsFactoryTag());
    }
}

/** Marks the construction of SettingsConstants's subcomponent factory by its provider. */
final class SettingsConstantsFactoryTag {
}

final class BrowseFragment2FactoryProvider implements fe.a_2<Object> {
    private final AppComponent component;

    BrowseFragment2FactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.BrowseFragment2SubcomponentFactory(component, new BrowseFragment2FactoryTag());
    }
}

/** Marks the construction of BrowseFragment2's subcomponent factory by its provider. */
final class BrowseFragment2FactoryTag {
}

final class FavouriteMoviesFragment3FactoryProvider implements fe.a_2<Object> {
    private final AppComponent component;

    FavouriteMoviesFragment3FactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.FavouriteMoviesFragment3SubcomponentFactory(component, new FavouriteMoviesFragment3FactoryTag());
    }
}

/** Marks the construction of FavouriteMoviesFragment3's subcomponent factory by its provider. */
final class FavouriteMoviesFragment3FactoryTag {
}

final class FavouriteMoviesFragmentFactoryProvider implements fe.a_2<Object> {
    private final AppComponent component;

    FavouriteMoviesFragmentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.FavouriteMoviesFragmentSubcomponentFactory(component, new FavouriteMoviesFragmentFactoryTag());
    }
}

/** Marks the construction of FavouriteMoviesFragment's subcomponent factory by its provider. */
final class FavouriteMoviesFragmentFactoryTag {
}

final class NetworkBrowseFragmentFactoryProvider implements fe.a_2<Object> {
    private final AppComponent component;

    NetworkBrowseFragmentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.NetworkBrowseFragmentSubcomponentFactory(component, new NetworkBrowseFragmentFactoryTag());
    }
}

/** Marks the construction of NetworkBrowseFragment's subcomponent factory by its provider. */
final class NetworkBrowseFragmentFactoryTag {
}

final class NetworksFragmentFactoryProvider implements fe.a_2<Object> {
    private final AppComponent component;

    NetworksFragmentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.NetworksFragmentSubcomponentFactory(component, new NetworksFragmentFactoryTag());
    }
}

/** Marks the construction of NetworksFragment's subcomponent factory by its provider. */
final class NetworksFragmentFactoryTag {
}

final class FavouriteMoviesFragment2FactoryProvider implements fe.a_2<Object> {
    private final AppComponent component;

    FavouriteMoviesFragment2FactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.FavouriteMoviesFragment2SubcomponentFactory(component, new FavouriteMoviesFragment2FactoryTag());
    }
}

/** Marks the construction of FavouriteMoviesFragment2's subcomponent factory by its provider. */
final class FavouriteMoviesFragment2FactoryTag {
}
