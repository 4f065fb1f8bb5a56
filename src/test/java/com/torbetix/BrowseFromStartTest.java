package com.torbetix;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.genres.BrowseFragment;
import app.genres.GenreAdapter;
import app.genres.GenresFilterFragment;
import app.genres.GenresFragment;
import app.genres.NetworkBrowseFragment;
import app.media.listeners.SearchFragment;

import backend.BackendServer;

import com.torbetix.data.local.entity.Media;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's browse tab lists the backend's movies of the selected genre, and its filter tab the series
 * in the sort order and of the genre picked in its spinners; its networks tab lists a picked network's titles.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseFromStartTest {

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void browseTabListsTheTitlesOfTheSelectedGenre() throws Exception {
        StartDriver.startBackend();
        StartDriver driver = new StartDriver();
        Activity main = driver.launchToHome();
        assertEquals("com.torbetix.ui.base.BaseActivity", main.getClass().getName());

        BottomNavigationView navigation = main.findViewById(R.id.navigation);
        navigation.setSelectedItemId(R.id.navigation_browse);
        StartDriver.settle(Duration.ofSeconds(3));
        Fragment shown = ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals(BrowseFragment.class, shown.getClass());
        GenresFragment genres = (GenresFragment) shown.getChildFragmentManager().getFragments().get(0);
        // All genres first: every movie of the backend.
        assertEquals(List.of("Iron Harbor", "Paper Lanterns", "The Quiet Orbit"), titles(genres));

        // The genre picker lists the backend's genres; picking Comedy lists its movies alone.
        StartDriver.tap(genres.binding.filterButton);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Comedy", picker.getListView().getAdapter().getItem(1).toString());
        picker.getListView().performItemClick(null, 1, 1);
        StartDriver.settle(Duration.ofSeconds(3));

        assertEquals("Comedy", genres.binding.selectedGenreText.getText().toString());
        assertEquals(List.of("Paper Lanterns"), titles(genres));
    }

    @Test
    public void filterTabListsTheSeriesBySortAndByTheGenrePickedInItsSpinner() throws Exception {
        BrowseFragment browse = browseTab();
        browse.binding.tabLayout.getTabAt(2).select();
        StartDriver.settle(Duration.ofSeconds(3));
        GenresFilterFragment filter = (GenresFilterFragment) browse.getChildFragmentManager().getFragments().get(2);
        // The sort spinner's "latest added" lists every series of the backend, the latest first.
        filter.binding.planetsSpinnerSort.setSelection(1);
        StartDriver.settle(Duration.ofSeconds(3));
        assertEquals(List.of("Desk Nine", "Northbound"), names(filter.adapter));

        // The genre spinner lists the genres by name; picking Comedy lists its series alone.
        Spinner genres = filter.binding.planetsSpinner;
        assertEquals("Comedy", ((TextView) genres.getAdapter().getDropDownView(1, null, genres)).getText().toString());
        // the spinner hides itself once its first genre is picked; the filter button opens its list again
        StartDriver.tap(filter.binding.filterButton);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        StartDriver.settle(Duration.ofSeconds(3));
        assertEquals("Comedy", filter.binding.selectedGenreText.getText().toString());
        assertEquals(List.of("Desk Nine"), names(filter.adapter));
    }

    /** The Networks tab's spinner names the backend's networks; a picked one lists its titles, and so does one picked next. */
    @Test
    public void networksTabNamesItsNetworksAndListsAPickedOnesTitles() throws Exception {
        BrowseFragment browse = browseTab();
        browse.binding.tabLayout.getTabAt(3).select();
        StartDriver.settle(Duration.ofSeconds(3));
        NetworkBrowseFragment networks = (NetworkBrowseFragment) browse.getChildFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof NetworkBrowseFragment).findFirst().get();
        Spinner spinner = networks.binding.filterSpinner;
        assertEquals("North Channel", ((TextView) spinner.getAdapter().getView(0, null, spinner)).getText().toString());
        assertEquals("Harbor TV", ((TextView) spinner.getAdapter().getView(1, null, spinner)).getText().toString());
        spinner.setSelection(1);
        StartDriver.settle(Duration.ofSeconds(3));
        assertEquals("Harbor TV", networks.binding.selectedGenreText.getText().toString());
        assertEquals(List.of("Desk Nine", "Gear Town"), names(networks.adapter));
        // the spinner hides itself once a network is picked; the filter button opens its list again
        StartDriver.tap(networks.binding.filterButton);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        StartDriver.settle(Duration.ofSeconds(3));
        assertEquals("North Channel", networks.binding.selectedGenreText.getText().toString());
        assertEquals(List.of("Northbound", "Lantern Fox"), names(networks.adapter));
    }

    /** Leaving Browse from its Filter tab, for Search, shows the search tab (the filter's spinner is cleared on the way). */
    @Test
    public void filterTabThenSearchTabShowsSearch() throws Exception {
        BrowseFragment browse = browseTab();
        browse.binding.tabLayout.getTabAt(2).select();
        StartDriver.settle(Duration.ofSeconds(1));
        FragmentActivity main = browse.requireActivity();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_search);
        StartDriver.settle(Duration.ofSeconds(1));
        assertEquals(SearchFragment.class,
                main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getClass());
    }

    /** From the start: the main screen's Browse tab. */
    private static BrowseFragment browseTab() throws Exception {
        StartDriver.startBackend();
        Activity main = new StartDriver().launchToHome();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_browse);
        StartDriver.settle(Duration.ofSeconds(1));
        return (BrowseFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static List<String> names(GenreAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (Object media : adapter.getCurrentList()) {
            names.add(((Media) media).getName());
        }
        return names;
    }

    private static List<String> titles(GenresFragment genres) {
        List<String> titles = new ArrayList<>();
        for (Object media : genres.adapter.getCurrentList()) {
            titles.add(((Media) media).getTitle());
        }
        return titles;
    }
}
