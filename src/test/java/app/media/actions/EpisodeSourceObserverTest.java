/*
 * Checks, without the home screen or a backend, that EpisodeSourceObserver starts the in-app
 * player for a loaded episode. A bare activity supplies the context for a ConfigConstants list and
 * one of its row holders; parsed episode and source JSON is then handed to the observer, and the
 * intent the activity recorded is inspected.
 */
package app.media.actions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.torbetix.R;
import com.torbetix.data.model.episode.LatestEpisodes;

import app.model3.PlaybackItem;
import plans.PlansResponse;
import settings.SettingsProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * An episode of the latest episodes list whose sources have loaded plays its link in the in-app
 * player, through the row holder the list creates.
 */
// The app's own Application class is not in the build yet.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EpisodeSourceObserverTest {

    @Test
    public void loadedEpisodePlaysItsLinkInThePlayer() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The theme is set before onCreateViewHolder so that the row inflates with the app's
        // theme.
        activity.setTheme(R.style.AppTheme_Translucent_Dark);
        // Only the context and a settings provider backed by a private preferences store are
        // given; the other four arguments are null.
        ConfigConstants list = new ConfigConstants(activity, null,
                new SettingsProvider(activity.getSharedPreferences("episodes", Context.MODE_PRIVATE)), null, null, null);
        ConfigConstants.ConfigKeys row = list.onCreateViewHolder(new FrameLayout(activity), 0);
        Gson gson = new Gson();
        LatestEpisodes episode = gson.fromJson("{\"id\":4,\"name\":\"Show\",\"episode_name\":\"Pilot\",\"type\":\"serie\","
                + "\"link\":\"http://h/ep.mp4\",\"embed\":\"0\",\"supported_hosts\":0}", LatestEpisodes.class);
        PlansResponse sources = gson.fromJson("{\"episodes\":[{\"videos\":[{\"link\":\"http://h/ep.mp4\"}]}]}",
                PlansResponse.class);

        // onNext is called directly, so the observer runs synchronously on this thread and the
        // started intent can be read right after.
        new EpisodeSourceObserver(row, episode, "http://h/embed").onNext(sources);

        // Robolectric records the intent instead of launching the player, and
        // getNextStartedActivity takes it off that record.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.torbetix.ui.player.activities.EasyPlexMainPlayer", started.getComponent().getClassName());
        PlaybackItem item = (PlaybackItem) started.getSerializableExtra("easyplex_media_key");
        assertEquals("http://h/ep.mp4", item.url);
        // The player item's codec carries the episode's episode_name, "Pilot" from the JSON above.
        assertEquals("Pilot", item.codec);
    }
}
