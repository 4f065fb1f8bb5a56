package app.media.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.torbetix.StartDriver;
import com.torbetix.data.model.episode.LatestEpisodes;

import app.model3.PlaybackItem;
import backend.BackendServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A rewarded ad watched for an episode of the home latest-episodes slider unlocks it: once the
 * video completes, the card fetches the episode and its link plays in the in-app player.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardedAdListenerTest {

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void completedRewardPlaysTheEpisodeOnlyThen() throws Exception {
        StartDriver.startBackend();
        BackendServer.setSetting("quality_selection_enabled", "0");
        Activity main = new StartDriver().launchToHome();
        AppConstants slider = StartDriver.home(main).sliderAdapter;
        AppConstants.ColorKeys card = (AppConstants.ColorKeys)
                StartDriver.home(main).homeBinding.episodeRecycler.findViewHolderForAdapterPosition(0);
        LatestEpisodes episode = slider.episodes.get(0);
        RewardedAdListener listener = new RewardedAdListener(card, episode);

        // Being rewarded is not enough: the episode waits for the video to complete.
        listener.onUserRewarded(null, null);
        StartDriver.settle(Duration.ofSeconds(1));
        assertNull(shadowOf(main).getNextStartedActivity());

        listener.onRewardedVideoCompleted(null);
        StartDriver.settle(Duration.ofSeconds(1));
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals("com.torbetix.ui.player.activities.EasyPlexMainPlayer", started.getComponent().getClassName());
        PlaybackItem item = (PlaybackItem) started.getSerializableExtra("easyplex_media_key");
        assertEquals(BackendServer.baseUrl() + "files/sample.wav", item.url);
        assertEquals("Spring Wound", item.codec);
    }
}
