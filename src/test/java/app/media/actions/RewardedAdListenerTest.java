package app.media.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.torbetix.R;
import com.torbetix.data.model.episode.LatestEpisodes;

import app.model3.PlaybackItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A rewarded ad watched for an episode of the home latest-episodes slider unlocks it: once the
 * video completes, the episode's link plays in the in-app player, through the slider's card.
 */
// The app's own Application class is not in the build yet.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RewardedAdListenerTest {

    @Test
    public void completedRewardPlaysTheEpisodeOnlyThen() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme_Translucent_Dark);
        AppConstants slider = new AppConstants();
        slider.context = activity;
        AppConstants.ColorKeys card = slider.onCreateViewHolder(new FrameLayout(activity), 0);
        LatestEpisodes episode = new Gson().fromJson("{\"id\":7,\"name\":\"Show\",\"type\":\"anime\","
                + "\"link\":\"http://h/e7.m3u8\",\"embed\":\"0\"}", LatestEpisodes.class);
        RewardedAdListener listener = new RewardedAdListener(card, episode);

        // Being rewarded is not enough: the episode waits for the video to complete.
        listener.onUserRewarded(null, null);
        assertNull(shadowOf(activity).getNextStartedActivity());

        listener.onRewardedVideoCompleted(null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.torbetix.ui.player.activities.EasyPlexMainPlayer", started.getComponent().getClassName());
        PlaybackItem item = (PlaybackItem) started.getSerializableExtra("easyplex_media_key");
        assertEquals("http://h/e7.m3u8", item.url);
        assertEquals("Show", item.fileName);
    }
}
