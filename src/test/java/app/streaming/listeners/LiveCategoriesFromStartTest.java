package app.streaming.listeners;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.home.HomeFragment;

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
 * J21 from the start: the drawer's Live TV opens StreamingFragment, whose spinner lists the backend's stream
 * categories; picking one shows that category's streams, paged through StreamingGenresViewModel and GenreMediaSwitch.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveCategoriesFromStartTest {

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    private static <T extends Fragment> T find(Activity main, Class<T> type) {
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void pickingACategoryShowsItsStreams() throws Exception {
        StartDriver.startBackend();
        StartDriver driver = new StartDriver();
        driver.launch(Duration.ofMillis(500));
        Activity main = driver.follow(Duration.ofMillis(2500), Duration.ofSeconds(3));

        find(main, HomeFragment.class).homeBinding.navigationView.getMenu().performIdentifierAction(R.id.nav_streaming, 0);
        StartDriver.settle(Duration.ofSeconds(2));
        StreamingFragment live = find(main, StreamingFragment.class);

        // The first category shows at once; the filter button brings the spinner back, and the pick of the second
        // category reaches the fragment's listener as the spinner reports it.
        assertEquals("News", live.binding.selectedGenreText.getText().toString());
        live.binding.filterButton.performClick();
        SmartMaterialSpinner spinner = live.binding.filterSpinner;
        spinner.setSelection(1);
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, 1, 1);
        StartDriver.settle(Duration.ofSeconds(2));

        assertEquals("Sports", live.binding.selectedGenreText.getText().toString());
        List<String> names = new ArrayList<>();
        for (Object media : live.adapter.getCurrentList()) {
            names.add(((Media) media).getName());
        }
        assertEquals(List.of("Stadium Live"), names);
    }
}
