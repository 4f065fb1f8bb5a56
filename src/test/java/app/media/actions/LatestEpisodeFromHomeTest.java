package app.media.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.torbetix.R;
import com.torbetix.StartDriver;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.torbetix.data.model.episode.LatestEpisodes;
import com.torbetix.ui.vallevo.PlayEpisodeFromStartTest;

import app.home.HomeFragment;
import app.model2.UserProfile;
import app.model3.PlaybackItem;
import backend.BackendServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A tap on a card of the home screen's latest episodes slider (layout mode 1, AppConstants, the latest anime
 * episodes) runs EpisodeClickListener's checks, then fetches the episode (animes/episodeshow) for
 * StreamSourceObserver: the latest free episode (Gear Town's "Spring Wound") plays its link in the player, which runs
 * it to its end and leaves. An
 * episode marked premium asks a guest to subscribe and plays nothing; once the sign-in store holds a premium
 * profile (the test's own call), it plays. With the server's player chooser on, a bottom dialog of players shows;
 * with quality selection on (the stand-in server's default), a dialog lists the episode's videos by quality.
 * An episode on a supported host is resolved (the settings' resolver URL) into qualities; the picked one plays
 * from the player sheet.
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
        BackendServer.setSetting("quality_selection_enabled", "0");
        Activity main = new StartDriver().launchToHome();
        HomeFragment home = StartDriver.home(main);
        String link = BackendServer.baseUrl() + "files/sample.wav";

        AppConstants.ColorKeys card = tapLatestEpisode(main);
        assertEquals("Spring Wound", card.binding.subtitle.getText().toString());
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(link, ((PlaybackItem) play.getSerializableExtra("easyplex_media_key")).url);
        // The player runs the anime episode (the title's id and type) to its end without a crash, then leaves.
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, play).setup().get();
        StartDriver.settle(Duration.ofSeconds(2));
        assertTrue(player.isFinishing());
        assertEquals(0, player.binding.playerView.getChildCount());

        LatestEpisodes premium = new Gson().fromJson("{\"id\":7,\"episode_id\":8,\"name\":\"Gear Town\",\"premuim\":1,"
                + "\"embed\":\"0\",\"genres\":[],\"link\":\"" + link + "\"}", LatestEpisodes.class);
        EpisodeClickListener click = new EpisodeClickListener(card, premium, 1);
        click.onClick(card.itemView);
        StartDriver.settle(Duration.ofSeconds(1));
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("This content is for premium members only", ShadowToast.getTextOfLatestToast());

        UserProfile profile = new UserProfile();
        profile.setPremium(1);
        home.sessionStore.setUser(profile);
        click.onClick(card.itemView);
        StartDriver.settle(Duration.ofSeconds(1));
        assertEquals(link, playedUrl(main));
    }

    @Test
    public void playerChooserShowsPlayersWhoseInAppButtonPlaysTheEpisode() throws Exception {
        StartDriver.startBackend();
        BackendServer.setSetting("quality_selection_enabled", "0");
        BackendServer.setSetting("player_chooser_enabled", "1");
        Activity main = new StartDriver().launchToHome();

        tapLatestEpisode(main);
        assertNull(shadowOf(main).getNextStartedActivity());
        Dialog players = ShadowDialog.getLatestDialog();
        StartDriver.tap(players.findViewById(R.id.easyplexPlayer));
        assertEquals(BackendServer.baseUrl() + "files/sample.wav", playedUrl(main));
    }

    @Test
    public void qualitySelectionListsTheEpisodesVideosAndPlaysThePickedOne() throws Exception {
        StartDriver.startBackend();
        Activity main = new StartDriver().launchToHome();

        tapLatestEpisode(main);
        AlertDialog qualities = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(1, qualities.getListView().getAdapter().getCount());
        assertEquals("720p", qualities.getListView().getAdapter().getItem(0).toString());
        qualities.getListView().performItemClick(null, 0, 0);
        assertEquals(BackendServer.baseUrl() + "files/sample.wav", playedUrl(main));
    }

    @Test
    public void supportedHostIsResolvedAndThePickedQualityPlaysFromThePlayerSheet() throws Exception {
        StartDriver.startBackend();
        BackendServer.setSetting("quality_selection_enabled", "0");
        BackendServer.setSetting("player_chooser_enabled", "1");
        BackendServer.setEpisodeVideo("animes", "8", "supported_hosts", "1");
        Activity main = new StartDriver().launchToHome();

        tapLatestEpisode(main);
        StartDriver.settle(Duration.ofSeconds(1));
        AlertDialog qualities = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Normal", qualities.getListView().getAdapter().getItem(0).toString());
        qualities.getListView().performItemClick(null, 0, 0);
        StartDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer));
        assertEquals(BackendServer.baseUrl() + "files/sample.wav", playedUrl(main));
    }

    /** The slider's third card, Lantern Fox's "The Road", has a next one: it plays to its end and on to the next. */
    @Test
    public void animeEpisodeWithANextOnePlaysOnToIt() throws Exception {
        StartDriver.startBackend();
        BackendServer.setSetting("quality_selection_enabled", "0");
        BackendServer.setSetting("next_episode_timer", "2");
        Activity main = new StartDriver().launchToHome();

        assertEquals("The Road", tapLatestEpisode(main, 2).binding.subtitle.getText().toString());
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, shadowOf(main).getNextStartedActivity()).setup().get();
        PlayEpisodeFromStartTest.playUntil(() -> "The Lantern".equals(player.playerManager.currentItem.codec));
    }

    private static AppConstants.ColorKeys tapLatestEpisode(Activity main) throws InterruptedException {
        return tapLatestEpisode(main, 0);
    }

    /** Taps the slider's card at that position and waits for the episode's answer. */
    private static AppConstants.ColorKeys tapLatestEpisode(Activity main, int position) throws InterruptedException {
        androidx.recyclerview.widget.RecyclerView slider = StartDriver.home(main).homeBinding.episodeRecycler;
        slider.scrollToPosition(position);
        StartDriver.settle(Duration.ZERO);
        AppConstants.ColorKeys card = (AppConstants.ColorKeys) slider.findViewHolderForAdapterPosition(position);
        StartDriver.tap(card.binding.rootLayout);
        StartDriver.settle(Duration.ofSeconds(1));
        return card;
    }

    private static String playedUrl(Activity main) {
        Intent play = shadowOf(main).getNextStartedActivity();
        assertNotNull(play);
        assertEquals("com.torbetix.ui.player.activities.EasyPlexMainPlayer", play.getComponent().getClassName());
        return ((PlaybackItem) play.getSerializableExtra("easyplex_media_key")).url;
    }
}
