package app.streaming.listeners;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import backend.BackendServer;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.torbetix.R;
import com.torbetix.StartDriver;
import com.torbetix.data.local.entity.Media;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * From the start: the drawer's Live TV opens StreamingFragment, whose spinner lists the backend's stream
 * categories; picking one shows that category's streams, paged through StreamingGenresViewModel and GenreMediaSwitch.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveCategoriesFromStartTest {

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    private static StreamingFragment live(Activity main) {
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof StreamingFragment) return (StreamingFragment) fragment;
        }
        throw new AssertionError("no live-TV screen");
    }

    @Test
    public void pickingACategoryShowsItsStreams() throws Exception {
        StartDriver.startBackend();
        Activity main = new StartDriver().launchToHome();

        StartDriver.home(main).homeBinding.navigationView.getMenu().performIdentifierAction(R.id.nav_streaming, 0);
        StartDriver.settle(Duration.ofSeconds(2));
        StreamingFragment live = live(main);

        // The first category shows at once; the filter button brings the spinner back, and the pick of the second
        // category reaches the fragment's listener as the spinner reports it.
        assertEquals("News", live.binding.selectedGenreText.getText().toString());
        StartDriver.tap(live.binding.filterButton);
        SmartMaterialSpinner spinner = live.binding.filterSpinner;
        spinner.setSelection(1);
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, 1, 1);
        StartDriver.settle(Duration.ofSeconds(2));

        List<String> names = new ArrayList<>();
        for (Object media : live.adapter.getCurrentList()) {
            names.add(((Media) media).getName());
        }
        assertEquals(List.of("Stadium Live"), names);
    }
}
