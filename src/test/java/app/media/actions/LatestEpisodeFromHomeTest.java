package app.media.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.torbetix.StartDriver;
import com.torbetix.data.model.episode.LatestEpisodes;

import app.home.HomeFragment;
import app.model2.UserProfile;
import app.model3.PlaybackItem;
import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A tap on a card of the home screen's latest episodes slider (layout mode 1, AppConstants) runs
 * EpisodeClickListener's checks: the latest free episode (Gear Town's "Spring Wound") plays its link in the
 * player. An episode marked premium asks a guest to subscribe and plays nothing; once the sign-in store holds a
 * premium profile (the test's own call), it plays.
 */
@RunWith(RobolectricTestRunner.class)
public class LatestEpisodeFromHomeTest {

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void freeEpisodePlaysAndPremiumOneOnlyForAPremiumUser() throws Exception {
        StartDriver.startBackend();
        Activity main = new StartDriver().launchToHome();
        HomeFragment home = StartDriver.home(main);
        String link = BackendServer.baseUrl() + "files/sample.wav";

        AppConstants.ColorKeys card = (AppConstants.ColorKeys) home.homeBinding.episodeRecycler.findViewHolderForAdapterPosition(0);
        assertEquals("Spring Wound", card.binding.subtitle.getText().toString());
        card.binding.rootLayout.performClick();
        assertEquals(link, playedUrl(main));

        LatestEpisodes premium = new Gson().fromJson("{\"id\":7,\"name\":\"Gear Town\",\"premuim\":1,\"link\":\"" + link + "\"}",
                LatestEpisodes.class);
        EpisodeClickListener click = new EpisodeClickListener(card, premium, 1);
        click.onClick(card.itemView);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("This content is for premium members only", ShadowToast.getTextOfLatestToast());

        UserProfile profile = new UserProfile();
        profile.setPremium(1);
        home.sessionStore.setUser(profile);
        click.onClick(card.itemView);
        assertEquals(link, playedUrl(main));
    }

    private static String playedUrl(Activity main) {
        Intent play = shadowOf(main).getNextStartedActivity();
        assertNotNull(play);
        assertEquals("com.torbetix.ui.player.activities.EasyPlexMainPlayer", play.getComponent().getClassName());
        return ((PlaybackItem) play.getSerializableExtra("easyplex_media_key")).url;
    }
}
