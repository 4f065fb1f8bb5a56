package app.ui.browse;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.R;
import com.torbetix.StartDriver;
import com.torbetix.ui.base.BaseActivity;
import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.animes.AnimeDetailsActivity;
import com.torbetix.ui.moviedetails.MovieDetailsActivity;
import com.torbetix.ui.streaming.StreamingetailsActivity;
import com.torbetix.ui.vallevo.ValleVoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

import app.streaming.listeners.MediaListAdapter;
import app.media.actions.MediaListAdapter2;
import app.media.actions.MediaListAdapter4;
import app.ads2.MediaAdapter;
import app.model3.AccountResponse;
import app.databinding.ItemFavBinding;
import app.di2.AppModule;
import backend.BackendServer;
import network.ApiClient;
import network.ApiService;
import kd.h_2;
import tokens.TokenManager;

/**
 * From the start: a movie put on My List on its details screen shows in the library's movies tab (the
 * home drawer's My List), from the local table without a token and from the server's list for a signed-in user;
 * the list button of a movie's, a series', an anime's and a stream's screen adds the title, and on the screen
 * opened again removes it, on the device for a guest and on the server for a signed-in user; the series and
 * anime tabs' remove dialogs name the title and take it off the tab, and off the server when signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class MyListFromStartTest {

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void aMovieAddedOnItsScreenShowsInTheLibrary() throws Exception {
        assertEquals(1, addAndOpenTheLibrary(false).binding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void signedInTheMovieGoesOnTheServersListAndTheLibraryShowsIt() throws Exception {
        MoviesFragment movies = addAndOpenTheLibrary(true);
        assertEquals(1, movies.binding.recyclerView.getAdapter().getItemCount());
        // Kept online, not in the local table.
        assertEquals(0, movies.moviesListViewModel.repository.mediaDao.getAll().blockingFirst().size());
    }

    private static MoviesFragment addAndOpenTheLibrary(boolean signedIn) throws Exception {
        StartDriver.startBackend();
        if (signedIn) {
            new TokenManager(AppModule.preferences()).saveToken(ApiClient.createService(ApiService.class)
                    .register("Ann", "mylist" + System.nanoTime() + "@example.org", "secret").blockingFirst());
        }
        StartDriver driver = new StartDriver();
        BaseActivity main = (BaseActivity) driver.launchToHome();
        RecyclerView latest = main.findViewById(R.id.rv_latest);
        StartDriver.tap(((MediaListAdapter4.MediaViewHolder) latest.getChildViewHolder(latest.getChildAt(0))).binding.rootLayout);
        MovieDetailsActivity details = (MovieDetailsActivity) driver.follow(Duration.ZERO, Duration.ofSeconds(3));
        StartDriver.tap(details.binding.watchlistIcon);
        StartDriver.settle(Duration.ofSeconds(1));

        return libraryTab(main, MoviesFragment.class);
    }

    /** Opens My List from the home drawer and answers its tab of that type. */
    private static <T extends Fragment> T libraryTab(BaseActivity main, Class<T> type) throws Exception {
        StartDriver.home(main).homeBinding.navigationView.getMenu().performIdentifierAction(R.id.nav_mylist, 0);
        StartDriver.settle(Duration.ofSeconds(2));
        return shownTab(main, type);
    }

    /** Answers My List's shown tab of that type. */
    private static <T extends Fragment> T shownTab(BaseActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof BrowseFragment) {
                for (Fragment tab : f.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(tab)) return type.cast(tab);
                }
            }
        }
        return null;
    }

    @Test
    public void aGuestsStreamShowsInTheLiveTvTabAndItsRemoveTakesItOff() throws Exception {
        removeFromTheLiveTvTab(null);
    }

    @Test
    public void signedInTheStreamShowsInTheLiveTvTabAndItsRemoveTakesItOffTheServer() throws Exception {
        removeFromTheLiveTvTab("tab" + System.nanoTime() + "@example.org");
    }

    /** Puts the first live stream on My List on its screen, then removes it from the library's Live TV tab. */
    private static void removeFromTheLiveTvTab(String signedInAs) throws Exception {
        StartDriver.startBackend();
        ApiService api = signedInAs == null ? null : StartDriver.signUp(signedInAs);
        BaseActivity main = (BaseActivity) new StartDriver().launchToHome();
        RecyclerView cards = main.findViewById(R.id.rv_latest_streaming);
        tapCard(cards.getChildViewHolder(cards.getChildAt(0)));
        StartDriver driver = new StartDriver();
        driver.screens.add(main);
        StreamingetailsActivity stream = (StreamingetailsActivity) driver.follow(Duration.ZERO, Duration.ofSeconds(3));
        StartDriver.tap(STREAM.apply(stream));
        StartDriver.settle(Duration.ofSeconds(1));

        RecyclerView shown = libraryTab(main, FavouriteMoviesFragment2.class).binding.recyclerView;
        assertEquals(1, shown.getAdapter().getItemCount());
        shown.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        shown.layout(0, 0, 480, 800);
        RecyclerView.ViewHolder card = shown.findViewHolderForAdapterPosition(0);
        StartDriver.tap((card instanceof HistoryAdapter.HistoryViewHolder ? ((HistoryAdapter.HistoryViewHolder) card).binding
                : ((StreamsAdapter.StreamViewHolder) card).binding).showCardImage);
        StartDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.view_delete_from_history));
        StartDriver.settle(Duration.ofSeconds(1));

        String id = stream.currentMedia.getId();
        boolean[] listed = new boolean[1];
        Thread ask = new Thread(() -> listed[0] = api == null ? stream.adHelper.streamDao.exists(Integer.parseInt(id))
                : api.streamingIsFavorite(id).blockingFirst().getStatus() == 1);
        ask.start();
        ask.join();
        assertEquals(false, listed[0]);
    }

    @Test
    public void aGuestsSeriesAndAnimeTabsRemoveDialogsNameTheTitleAndTakeItOff() throws Exception {
        removeFromTheSeriesAndAnimeTabs(null);
    }

    @Test
    public void signedInTheSeriesAndAnimeTabsRemoveDialogsNameTheTitleAndTakeItOffTheServer() throws Exception {
        removeFromTheSeriesAndAnimeTabs("tabs" + System.nanoTime() + "@example.org");
    }

    /** Lists the first popular series and the first anime on their screens, then removes each from its library tab. */
    private static void removeFromTheSeriesAndAnimeTabs(String signedInAs) throws Exception {
        StartDriver.startBackend();
        ApiService api = signedInAs == null ? null : StartDriver.signUp(signedInAs);
        BaseActivity main = (BaseActivity) new StartDriver().launchToHome();
        Media series = add(main, R.id.rv_series_popular, SERIES);
        Media anime = add(main, R.id.rv_animes, ANIME);
        removeFirst(libraryTab(main, FavouriteMoviesFragment3.class).binding.recyclerView, series, api == null ? null : api::checkFavorite);
        removeFirst(shownTab(main, FavouriteMoviesFragment.class).binding.recyclerView, anime, api == null ? null : api::isAnimeFavorite);
    }

    /** Opens the screen of the first card of the home row, taps its list button and answers its title. */
    private static Media add(BaseActivity main, int row, Function<Activity, View> button) throws Exception {
        RecyclerView cards = main.findViewById(row);
        tapCard(cards.getChildViewHolder(cards.getChildAt(0)));
        StartDriver driver = new StartDriver();
        driver.screens.add(main);
        Activity screen = driver.follow(Duration.ZERO, Duration.ofSeconds(3));
        StartDriver.tap(button.apply(screen));
        StartDriver.settle(Duration.ofSeconds(1));
        return screen.getIntent().getParcelableExtra("movie");
    }

    /** Taps the tab's only card, checks its remove dialog names the title, deletes it and checks the tab and the server. */
    private static void removeFirst(RecyclerView shown, Media title, Function<String, h_2<AccountResponse>> server) throws Exception {
        assertEquals(1, shown.getAdapter().getItemCount());
        shown.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        shown.layout(0, 0, 480, 800);
        assertEquals(List.of(), StartDriver.unseenControls(shown));
        StartDriver.tap(((ItemFavBinding) DataBindingUtil.getBinding(shown.findViewHolderForAdapterPosition(0).itemView)).firstImage);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(title.getName(), ((TextView) dialog.findViewById(R.id.movietitle)).getText().toString());
        StartDriver.tap(dialog.findViewById(R.id.view_delete_from_history));
        StartDriver.settle(Duration.ofSeconds(1));
        assertEquals(0, shown.getAdapter().getItemCount());
        if (server == null) return;
        int[] listed = new int[1];
        Thread ask = new Thread(() -> listed[0] = server.apply(title.getId()).blockingFirst().getStatus());
        ask.start();
        ask.join();
        assertEquals(0, listed[0]);
    }

    static final Function<Activity, View> MOVIE = a -> ((MovieDetailsActivity) a).binding.watchlistIcon;
    static final Function<Activity, View> SERIES = a -> ((ValleVoActivity) a).binding.posterImage;
    static final Function<Activity, View> ANIME = a -> ((AnimeDetailsActivity) a).binding.backdropImage;
    static final Function<Activity, View> STREAM = a -> ((StreamingetailsActivity) a).binding.favoriteButton;

    @Test
    public void aGuestsListButtonsAddThenRemove() throws Exception {
        StartDriver.startBackend();
        BaseActivity main = (BaseActivity) new StartDriver().launchToHome();
        addThenRemove(main, R.id.rv_latest, MOVIE, (a, id) -> ((MovieDetailsActivity) a).detailRepository.mediaDao.exists(id), null);
        addThenRemove(main, R.id.rv_series_popular, SERIES, (a, id) -> ((ValleVoActivity) a).repository.seriesDao.exists(id), null);
        addThenRemove(main, R.id.rv_animes, ANIME, (a, id) -> ((AnimeDetailsActivity) a).mediaRepository.animesDao.exists(id), null);
        addThenRemove(main, R.id.rv_latest_streaming, STREAM, (a, id) -> ((StreamingetailsActivity) a).adHelper.streamDao.exists(id), null);
    }

    @Test
    public void aSignedInUsersListButtonsAddThenRemoveOnTheServer() throws Exception {
        StartDriver.startBackend();
        ApiService api = StartDriver.signUp("buttons" + System.nanoTime() + "@example.org");
        BaseActivity main = (BaseActivity) new StartDriver().launchToHome();
        addThenRemove(main, R.id.rv_latest, MOVIE, null, api::movieViewFavorite);
        addThenRemove(main, R.id.rv_series_popular, SERIES, null, api::checkFavorite);
        addThenRemove(main, R.id.rv_animes, ANIME, null, api::isAnimeFavorite);
        addThenRemove(main, R.id.rv_latest_streaming, STREAM, null, api::streamingIsFavorite);
    }

    /**
     * Opens the screen of the first card of the home row, taps its list button and checks the title is listed (in
     * the device's table, or on the server when server is given); then opens the screen again, taps the button
     * again and checks the title is no longer listed.
     */
    private static void addThenRemove(BaseActivity main, int row, Function<Activity, View> button,
                                      BiFunction<Activity, Integer, Boolean> device,
                                      Function<String, h_2<AccountResponse>> server) throws Exception {
        for (boolean expected : new boolean[]{true, false}) {
            RecyclerView cards = main.findViewById(row);
            tapCard(cards.getChildViewHolder(cards.getChildAt(0)));
            StartDriver driver = new StartDriver();
            driver.screens.add(main);
            Activity screen = driver.follow(Duration.ZERO, Duration.ofSeconds(3));
            StartDriver.tap(button.apply(screen));
            StartDriver.settle(Duration.ofSeconds(1));
            String id = ((Media) screen.getIntent().getParcelableExtra("movie")).getId();
            boolean[] listed = new boolean[1];
            Thread ask = new Thread(() -> listed[0] = server == null ? device.apply(screen, Integer.parseInt(id))
                    : server.apply(id).blockingFirst().getStatus() == 1);
            ask.start();
            ask.join();
            assertEquals(screen.getClass().getSimpleName(), expected, listed[0]);
        }
    }

    private static void tapCard(RecyclerView.ViewHolder card) {
        if (card instanceof MediaListAdapter4.MediaViewHolder) StartDriver.tap(((MediaListAdapter4.MediaViewHolder) card).binding.rootLayout);
        else if (card instanceof MediaListAdapter2.MediaViewHolder) StartDriver.tap(((MediaListAdapter2.MediaViewHolder) card).binding.rootLayout);
        else if (card instanceof MediaListAdapter.MediaViewHolder) StartDriver.tap(((MediaListAdapter.MediaViewHolder) card).binding.itemLayout);
        else StartDriver.tap(((MediaAdapter.MediaViewHolder) card).binding.rootLayout);
    }
}
