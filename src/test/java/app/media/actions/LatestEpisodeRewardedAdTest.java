package app.media.actions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.torbetix.R;
import com.torbetix.data.model.episode.LatestEpisodes;

import app.model3.PlaybackItem;
import settings.SettingsProvider;
import settings.SettingsResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Once the rewarded ad before a latest episode is over, a series plays the video at the picked
 * index and any other type plays the episode's own link.
 */
// The app's own Application class is not in the build yet.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LatestEpisodeRewardedAdTest {

    @Test
    public void closedAdPlaysSeriesVideoAtIndexElseEpisodeLink() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme_Translucent_Dark);
        SettingsProvider settings = new SettingsProvider(activity.getSharedPreferences("episodes", Context.MODE_PRIVATE));
        settings.saveSettings(new SettingsResponse());
        ConfigConstants list = new ConfigConstants(activity, null, settings, null, null, null);
        ConfigConstants.SourceController row = (ConfigConstants.SourceController) list.onCreateViewHolder(new FrameLayout(activity), 0);
        LatestEpisodes episode = new Gson().fromJson("{\"id\":4,\"name\":\"Show\",\"link\":\"http://h/own.mp4\","
                + "\"videos\":[{\"link\":\"http://h/v0.mp4\"},{\"link\":\"http://h/v1.mp4\"}]}", LatestEpisodes.class);

        row.playAppNext(episode, 1, "serie");
        assertEquals("http://h/v1.mp4", playedUrl(activity));

        row.playAppNext(episode, 1, "anime");
        assertEquals("http://h/own.mp4", playedUrl(activity));
    }

    private static String playedUrl(AppCompatActivity activity) {
        return ((PlaybackItem) shadowOf(activity).getNextStartedActivity().getSerializableExtra("easyplex_media_key")).url;
    }
}
