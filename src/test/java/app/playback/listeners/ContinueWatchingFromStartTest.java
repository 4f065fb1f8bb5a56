package app.playback.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.torbetix.StartDriver;
import com.torbetix.data.local.EasyPlexDatabase;
import com.torbetix.data.local.entity.History;

import app.home.HomeFragment;
import app.model3.PlaybackItem;
import backend.BackendServer;
import modules.DependentProviderFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * J25: a title saved to the watch history (in the app's database) shows in the home screen's
 * continue-watching row, and a tap on it plays its saved link in the player (HistoryItemClickListener;
 * the stand-in settings ask no ad to unlock a free entry).
 */
@RunWith(RobolectricTestRunner.class)
public class ContinueWatchingFromStartTest {

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void savedTitleShowsOnHomeAndPlays() throws Exception {
        StartDriver.startBackend();
        String link = BackendServer.baseUrl() + "files/sample.wav";
        EasyPlexDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), EasyPlexDatabase.class,
                DependentProviderFactory.DATABASE_NAME).allowMainThreadQueries().build();
        History saved = new History("1", "1", null, "Harbor Lights", null, link);
        saved.setType("0");
        db.historyDao().insert(saved);
        db.close();

        StartDriver driver = new StartDriver();
        Activity main = driver.launchToHome();
        HomeFragment home = null;
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) home = (HomeFragment) fragment;
        }
        RecyclerView row = home.homeBinding.trendingRecycler;
        SettingsDialogs.SettingsDialogListener card =
                (SettingsDialogs.SettingsDialogListener) row.findViewHolderForAdapterPosition(0);
        assertEquals("Harbor Lights", card.binding.titleText.getText().toString());
        card.binding.rootLayout.performClick();

        Intent play = shadowOf(main).getNextStartedActivity();
        assertNotNull(play);
        assertEquals("com.torbetix.ui.player.activities.EasyPlexMainPlayer", play.getComponent().getClassName());
        assertEquals(link, ((PlaybackItem) play.getSerializableExtra("easyplex_media_key")).url);
        assertEquals("Harbor Lights", ((History) play.getParcelableExtra("history")).getTitle());
    }
}
