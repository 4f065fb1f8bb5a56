/*
 * Each test builds a view model on a shared repository, starts its load, then polls the resulting
 * LiveData while idling the main looper until a value arrives. BackendServer starts once for the
 * whole class, and its base URL is stored in a system property in the same step, before wire()
 * creates any service. wire() runs before every test and builds new settings, service and
 * repository, so no test reuses another's objects. await is for paged lists and waits for a
 * non-empty page; awaitValue takes any non-null value. Both give up after ten seconds and then
 * fail.
 */
package com.torbetix.ui.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.torbetix.data.local.entity.Media;
import com.torbetix.data.model.episode.LatestEpisodes;
import com.torbetix.data.model.genres.Genre;
import com.torbetix.data.model.networks.Network;
import com.torbetix.util.AppUtils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import app.di2.AppModule;
import app.media.paging.MediaPageSourceFactory;
import backend.BackendServer;
import callbacks.GenreMediaSwitch;
import modules.DependentProviderFactory;
import network.ApiClient;
import network.ApiService;
import repository.MediaRepository;
import settings.SettingsProvider;
import settings.SettingsResponse;

/**
 * The browse jobs' view models as the screens join them, against the stand-in backend: a home
 * "see all" list of titles and one of episodes, browse by genre sorted by rating, one TV network's titles,
 * live-TV categories and one category's streams the way GenreSpinnerListener pages them,
 * and the home row of upcoming titles.
 */
// The app's own Application class is not in the build yet.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BrowseJobsTest {

    /**
     * Rebuilt by wire() before each test; the tests read them but never reassign them.
     */
    private SettingsProvider settings;
    private ApiService api;
    private MediaRepository repository;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for the whole class and stopped in stopBackend after the last test, so
        // every test talks to the same server.
        BackendServer.start(0);
        System.setProperty(AppUtils.BASE_URL_PROPERTY, BackendServer.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Before
    public void wire() {
        Application app = RuntimeEnvironment.getApplication();
        // The settings provider comes out of this factory, built over the test application.
        fe.a_2<SettingsProvider> store = new DependentProviderFactory(new AppModule(app), new bc.e_2<>(app), 20);
        settings = store.get();
        // Settings holding only an api key are saved before the repository is built on this
        // provider.
        SettingsResponse saved = new SettingsResponse();
        saved.apiKey = "code";
        settings.saveSettings(saved);
        api = ApiClient.createService(ApiService.class);
        // Every service slot that is filled gets the same ApiService, and one slot gets the
        // settings provider; all other slots are null.
        repository = new MediaRepository(null, null, api, api, api, null, null, null, null, null, null, api, api, api,
                settings, api, null, null, null, api, api, null, api);
    }

    @Test
    public void homeSeeAllPopularMoviesPagesTheMostViewedFirst() throws Exception {
        GenresViewModel viewModel = new GenresViewModel(repository, api, settings);
        // The type value picks which list getMovies pages; the page check only compares the first
        // and third titles.
        viewModel.type.setValue("popularmovies");

        List<Object> page = await(viewModel.getMovies());

        assertEquals(3, page.size());
        assertEquals("Paper Lanterns", ((Media) page.get(0)).getTitle());
        assertEquals("The Quiet Orbit", ((Media) page.get(2)).getTitle());
    }

    @Test
    public void homeSeeAllSeriesEpisodesPagesTheLatestEpisodes() throws Exception {
        StreamingGenresViewModel viewModel = new StreamingGenresViewModel(repository);
        viewModel.type.setValue("seriesEpisodesAll");

        // The test joins type to paging with switchMap itself, through GenreMediaSwitch with 0,
        // and waits for the first non-empty page, which must hold five episodes.
        List<Object> page = await(Transformations.switchMap(viewModel.type, new GenreMediaSwitch(viewModel, 0)));

        assertEquals(5, page.size());
        LatestEpisodes first = (LatestEpisodes) page.get(0);
        assertEquals("Northbound", first.getName());
        assertEquals("Thaw", first.getEpisodeName());
    }

    @Test
    public void browseSortedByRatingListsTheServersMoviesHighestFirst() throws Exception {
        GenresViewModel viewModel = new GenresViewModel(repository, api, settings);

        List<Object> page = await(viewModel.byRatingPaged);

        assertEquals("The Quiet Orbit", ((Media) page.get(0)).getTitle());
        // Compares adjacent pairs, so ties pass and a one-item page passes without a check.
        for (int i = 1; i < page.size(); i++) {
            assertTrue(((Media) page.get(i - 1)).getVoteAverage() >= ((Media) page.get(i)).getVoteAverage());
        }
    }

    @Test
    public void liveTvCategoryShowsOnlyItsStreams() throws Exception {
        StreamingGenresViewModel viewModel = new StreamingGenresViewModel(repository);
        viewModel.loadGenres();
        // Index 1 depends on the order the server returns categories, and the name check catches a
        // change in that order.
        Genre sports = awaitValue(viewModel.genres).getStreamingGenres().get(1);
        assertEquals("Sports", sports.getName());

        viewModel.genreId.setValue(String.valueOf(sports.getId()));
        // genreId is already set, so once await observes this LiveData, switchMap maps that id
        // straight away.
        LiveData<PagedList<Object>> streams = Transformations.switchMap(viewModel.genreId, new GenreMediaSwitch(viewModel, 1));

        List<Object> page = await(streams);
        assertEquals(1, page.size());
        assertEquals("Stadium Live", ((Media) page.get(0)).getName());
    }

    @Test
    public void networkPagesListOnlyThatNetworksTitles() throws Exception {
        NetworksViewModel viewModel = new NetworksViewModel(repository);
        viewModel.loadNetworks();
        Network harbor = awaitValue(viewModel.genresResultLiveData).getNetworks().get(1);
        assertEquals("Harbor TV", harbor.getName());

        // Pages the network's titles through MediaPageSourceFactory directly, with the view
        // model's paging config.
        List<Object> page = await(new LivePagedListBuilder<>(
                new MediaPageSourceFactory(String.valueOf(harbor.getId()), repository.settingsManager),
                viewModel.pagedListConfig).build());

        assertEquals(2, page.size());
        assertEquals("Desk Nine", ((Media) page.get(0)).getName());
        assertEquals("Gear Town", ((Media) page.get(1)).getName());
    }

    @Test
    public void upcomingRowGetsTheServersUpcomingTitles() throws Exception {
        UpcomingViewModel viewModel = new UpcomingViewModel(repository, settings, api);
        viewModel.loadUpcoming();

        assertEquals("Salt Roads", awaitValue(viewModel.upcomingLiveData).getUpcoming().get(0).getTitle());
    }

    @SuppressWarnings("unchecked")
    private static List<Object> await(LiveData<? extends PagedList<?>> liveData) throws InterruptedException {
        // The empty observer makes the LiveData active; without one, LiveData from switchMap or
        // LivePagedListBuilder computes nothing and getValue stays null.
        liveData.observeForever(value -> { });
        long end = System.currentTimeMillis() + 10_000;
        // Sleeping gives the network call time to finish, and idling runs the main-thread tasks
        // that publish its result; with a 10_000 ms deadline and 20 ms sleeps, that is about 500
        // rounds.
        while ((liveData.getValue() == null || liveData.getValue().isEmpty()) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Only a null value fails here; an empty page at the deadline is returned, and the
        // caller's size check then fails.
        assertNotNull("no page from the backend", liveData.getValue());
        return (List<Object>) liveData.getValue();
    }

    /**
     * Adds no observer, so it only sees a value that the view model's own load call has set.
     */
    private static <T> T awaitValue(LiveData<T> liveData) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (liveData.getValue() == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no answer from the backend", liveData.getValue());
        return liveData.getValue();
    }
}
