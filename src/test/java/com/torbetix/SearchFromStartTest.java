package com.torbetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.appcompat.app.AppCompatActivity;

import app.media.listeners.SearchAdapter;
import app.media.listeners.SearchFragment;

import backend.BackendServer;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torbetix.ui.moviedetails.MovieDetailsActivity;
import com.torbetix.ui.streaming.StreamingetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * On the started main screen, the bottom navigation's search tab shows the backend's suggested
 * titles, then, once text is typed, the titles whose names hold it; a tap on one opens its details screen (a live
 * stream's, the stream's screen); a word that matches nothing says so.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchFromStartTest {

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void searchTabShowsSuggestionsThenTheTitlesMatchingTheTypedText() throws Exception {
        StartDriver.startBackend();
        StartDriver driver = new StartDriver();
        Activity main = driver.launchToHome();
        assertEquals("com.torbetix.ui.base.BaseActivity", main.getClass().getName());

        BottomNavigationView navigation = main.findViewById(R.id.navigation);
        navigation.setSelectedItemId(R.id.navigation_search);
        StartDriver.settle(Duration.ofSeconds(1));
        SearchFragment search = (SearchFragment) ((AppCompatActivity) main).getSupportFragmentManager()
                .findFragmentByTag(SearchFragment.class.getSimpleName());
        // Before any typing, the tab lists the backend's suggested titles, the best rated first.
        assertEquals("Lantern Fox", StartDriver.texts(main).get(0));
        assertEquals(5, search.resultAdapter.getItemCount());
        search.binding.searchInput.setText("orbit");
        // The typed text waits 700 ms of the real clock (RxJava's debounce) before the request goes out.
        Thread.sleep(1000);
        StartDriver.settle(Duration.ofSeconds(5));

        List<String> texts = StartDriver.texts(main);
        assertTrue(texts.toString(), texts.contains("The Quiet Orbit"));
        assertFalse(texts.contains(main.getString(R.string.no_results)));
        assertEquals(1, search.binding.searchRecycler.getAdapter().getItemCount());

        // A tap on the result opens its title's details screen.
        StartDriver.tap(((SearchAdapter.MediaListViewHolder) search.binding.searchRecycler.findViewHolderForAdapterPosition(0))
                .binding.rootLayout);
        Activity details = driver.follow(Duration.ZERO, Duration.ofSeconds(3));
        assertEquals(MovieDetailsActivity.class, details.getClass());
        assertTrue(StartDriver.texts(details).contains("The Quiet Orbit"));

        // A live stream found by its name opens the stream's screen.
        search.binding.searchInput.setText("news");
        Thread.sleep(1000);
        StartDriver.settle(Duration.ofSeconds(5));
        assertEquals(1, search.binding.searchRecycler.getAdapter().getItemCount());
        StartDriver.tap(((SearchAdapter.MediaListViewHolder) search.binding.searchRecycler.findViewHolderForAdapterPosition(0))
                .binding.rootLayout);
        Activity stream = driver.follow(Duration.ZERO, Duration.ofSeconds(3));
        assertEquals(StreamingetailsActivity.class, stream.getClass());
        assertTrue(StartDriver.texts(stream).contains("Harbor News 24"));

        // A word that matches nothing says so.
        search.binding.searchInput.setText("zzqx");
        Thread.sleep(1000);
        StartDriver.settle(Duration.ofSeconds(5));
        assertTrue(StartDriver.texts(main).contains(main.getString(R.string.no_results)));

        // Text typed just before leaving for the home tab is not searched for on the gone screen
        // (its results would reach views no longer there: the crash RxJava reports to its handler).
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            search.binding.searchInput.setText("orbit");
            navigation.setSelectedItemId(R.id.navigation_home);
            Thread.sleep(1000);
            StartDriver.settle(Duration.ofSeconds(5));
        } finally {
            RxJavaPlugins.reset();
        }
        assertEquals(List.of(), crashes);
    }
}
