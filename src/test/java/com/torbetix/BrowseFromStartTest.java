package com.torbetix;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.genres.BrowseFragment;
import app.genres.GenresFragment;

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

/** J19: the main screen's browse tab lists the backend's titles of the selected genre. */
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
        genres.binding.filterButton.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Comedy", picker.getListView().getAdapter().getItem(1).toString());
        picker.getListView().performItemClick(null, 1, 1);
        StartDriver.settle(Duration.ofSeconds(3));

        assertEquals("Comedy", genres.binding.selectedGenreText.getText().toString());
        assertEquals(List.of("Paper Lanterns"), titles(genres));
    }

    private static List<String> titles(GenresFragment genres) {
        List<String> titles = new ArrayList<>();
        for (Object media : genres.adapter.getCurrentList()) {
            titles.add(((Media) media).getTitle());
        }
        return titles;
    }
}
