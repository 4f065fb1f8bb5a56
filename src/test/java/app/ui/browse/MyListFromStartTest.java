package app.ui.browse;

import static org.junit.Assert.assertEquals;


import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.R;
import com.torbetix.StartDriver;
import com.torbetix.ui.base.BaseActivity;
import com.torbetix.ui.moviedetails.MovieDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.home.HomeFragment;
import app.media.actions.MediaListAdapter4;
import app.di2.AppModule;
import backend.BackendServer;
import network.ApiClient;
import network.ApiService;
import tokens.TokenManager;

/**
 * J24 from the start: a movie put on My List on its details screen shows in the library's movies tab (the
 * home drawer's My List), from the local table without a token and from the server's list for a signed-in user.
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
        ((MediaListAdapter4.MediaViewHolder) latest.getChildViewHolder(latest.getChildAt(0))).binding.rootLayout.performClick();
        MovieDetailsActivity details = (MovieDetailsActivity) driver.follow(Duration.ZERO, Duration.ofSeconds(3));
        details.binding.watchlistIcon.performClick();
        StartDriver.settle(Duration.ofSeconds(1));

        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                ((HomeFragment) f).homeBinding.navigationView.getMenu().performIdentifierAction(R.id.nav_mylist, 0);
            }
        }
        StartDriver.settle(Duration.ofSeconds(2));
        MoviesFragment movies = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof BrowseFragment) {
                for (Fragment tab : f.getChildFragmentManager().getFragments()) {
                    if (tab instanceof MoviesFragment) movies = (MoviesFragment) tab;
                }
            }
        }
        return movies;
    }
}
