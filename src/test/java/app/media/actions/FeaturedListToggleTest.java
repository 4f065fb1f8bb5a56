package app.media.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.R;
import com.torbetix.StartDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendServer;
import network.ApiService;

/**
 * From the home's featured slider: a series card's list control keeps the series on the device for a guest
 * (a second tap takes it off again), and on the server's list for a signed-in user, favourites being kept online; a
 * signed-in user's card shows a series already on that list checked, and its tap takes it off, also after a swipe past
 * another series' card that is not on it.
 */
@RunWith(RobolectricTestRunner.class)
public class FeaturedListToggleTest {

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void aGuestsSeriesGoesOnTheDevicesListAndOffAgain() throws Exception {
        StartDriver.startBackend();
        ConfigContainer2.ItemActions card = card(new StartDriver().launchToHome(), "Northbound");

        StartDriver.tap(card.binding.addToFavoriteIcon);
        StartDriver.settle(Duration.ofSeconds(1));
        assertTrue(card.config.mediaRepository.isInWatchlist(4));

        StartDriver.tap(card.binding.addToFavoriteIcon);
        StartDriver.settle(Duration.ofSeconds(1));
        assertFalse(card.config.mediaRepository.isInWatchlist(4));
    }

    @Test
    public void aSignedInUsersSeriesGoesOnTheServersList() throws Exception {
        StartDriver.startBackend();
        ApiService api = StartDriver.signUp("featured" + System.nanoTime() + "@example.org");
        ConfigContainer2.ItemActions card = card(new StartDriver().launchToHome(), "Northbound");

        StartDriver.tap(card.binding.addToFavoriteIcon);
        StartDriver.settle(Duration.ofSeconds(1));

        assertEquals(1, api.checkFavorite("4").blockingFirst().getStatus());
        assertEquals("Added To Watchlist", ShadowToast.getTextOfLatestToast());
        assertFalse(card.config.mediaRepository.isInWatchlist(4));
    }

    @Test
    public void aSignedInUsersListedSeriesShowsTheCheckAndATapTakesItOffTheServersList() throws Exception {
        StartDriver.startBackend();
        BackendServer.setTitle("series", "5", "featured", "1");
        ApiService api = StartDriver.signUp("listed" + System.nanoTime() + "@example.org");
        api.addSeriesToWatchlist("4").blockingFirst();
        Activity main = new StartDriver().launchToHome();
        ConfigContainer2.ItemActions card = card(main, "Northbound");
        StartDriver.settle(Duration.ofSeconds(1));
        assertEquals(R.drawable.ic_check, shadowOf(card.binding.addToFavoriteIcon.getDrawable()).getCreatedFromResId());
        // The user swipes on to the next card, Desk Nine, whose series is not listed, and back.
        RecyclerView slider = StartDriver.home(main).homeBinding.qualityRecycler;
        slider.scrollBy(slider.getWidth(), 0);
        StartDriver.settle(Duration.ofSeconds(1));
        slider.scrollBy(-slider.getWidth(), 0);
        StartDriver.settle(Duration.ZERO);

        StartDriver.tap(card.binding.addToFavoriteIcon);
        StartDriver.settle(Duration.ofSeconds(1));

        assertEquals(0, api.checkFavorite("4").blockingFirst().getStatus());
        assertEquals("Removed From Watchlist", ShadowToast.getTextOfLatestToast());
    }

    /** The featured card with that title, scrolled into the slider. */
    public static ConfigContainer2.ItemActions card(Activity main, String title) throws Exception {
        RecyclerView slider = StartDriver.home(main).homeBinding.qualityRecycler;
        for (int i = 0; i < slider.getAdapter().getItemCount(); i++) {
            slider.scrollToPosition(i);
            StartDriver.settle(Duration.ZERO);
            ConfigContainer2.ItemActions card = (ConfigContainer2.ItemActions) slider.findViewHolderForAdapterPosition(i);
            if (card.binding.moviesTab.getText().toString().equals(title)) return card;
        }
        throw new AssertionError("no featured card " + title);
    }
}
