package com.torbetix.ui.animes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.R;
import com.torbetix.StartDriver;

import app.ads2.MediaAdapter;
import app.model3.PlaybackItem;
import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/**
 * A tap on a card of the home screen's anime row (rv_animes) opens the anime screen, which loads the anime from
 * the backend and shows its name, its cast, its season in the season picker and that season's episodes (the
 * stand-in's latest anime has one season, whose first episode is "Spring Wound"). The screen's licence check stays: it
 * finishes the screen once the anime is drawn, as the screen was not opened from a notification. Its trailer button
 * plays the anime's trailer in the in-app player.
 */
@RunWith(RobolectricTestRunner.class)
public class AnimeDetailsFromHomeTest {

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void animeCardOpensTheAnimeWithItsSeasonAndEpisodes() throws Exception {
        StartDriver.startBackend();
        StartDriver driver = new StartDriver();
        Activity main = driver.launchToHome();

        RecyclerView animes = main.findViewById(R.id.rv_animes);
        MediaAdapter.MediaViewHolder card = (MediaAdapter.MediaViewHolder) animes.getChildViewHolder(animes.getChildAt(0));
        String name = card.binding.title.getText().toString();
        StartDriver.tap(card.binding.rootLayout);

        Intent opened = shadowOf(main).peekNextStartedActivity();
        assertNotNull(opened);
        assertEquals(AnimeDetailsActivity.class.getName(), opened.getComponent().getClassName());
        AnimeDetailsActivity anime = (AnimeDetailsActivity) driver.follow(Duration.ZERO, Duration.ofSeconds(3));

        StartDriver.await(() -> anime.serversAdapter.getItemCount() > 0);
        List<String> texts = StartDriver.texts(anime);
        assertTrue(texts.toString(), texts.contains(name));
        assertTrue(texts.toString(), texts.contains("Season 1"));
        // As the screen draws its next frames, the episode rows that arrived last are laid out.
        StartDriver.settle(Duration.ofMillis(500));
        assertEquals(List.of(), StartDriver.unseenControls(anime.getWindow().getDecorView()));
        assertEquals("Spring Wound", anime.serversAdapter.episodes.get(0).getName());
        assertEquals(1, anime.binding.castRecycler.getAdapter().getItemCount());
        assertTrue(anime.isFinishing());

        StartDriver.tap(anime.binding.actionButton);
        Intent player = shadowOf(anime).getNextStartedActivity();
        assertEquals("com.torbetix.ui.player.activities.EasyPlexMainPlayer", player.getComponent().getClassName());
        assertEquals(BackendServer.baseUrl() + "files/sample.wav?trailer",
                ((PlaybackItem) player.getSerializableExtra("easyplex_media_key")).getUri().toString());
    }

    /**
     * An episode row's options button (EpisodeItemClickListener kind 2) opens its menu, whose comments item opens
     * the episode's comments dialog, where a posted comment is listed and counted; deleting one takes it off the
     * list; its report item sends the episode's report.
     */
    @Test
    public void episodeOptionsButtonOpensTheEpisodesCommentsAndReport() throws Exception {
        StartDriver.startBackend();
        BackendServer.setSetting("enable_comments", "1");
        StartDriver.signUp("anime" + System.nanoTime() + "@example.org");
        StartDriver driver = new StartDriver();
        RecyclerView animes = driver.launchToHome().findViewById(R.id.rv_animes);
        StartDriver.tap(((MediaAdapter.MediaViewHolder) animes.getChildViewHolder(animes.getChildAt(0))).binding.rootLayout);
        AnimeDetailsActivity anime = (AnimeDetailsActivity) driver.follow(Duration.ZERO, Duration.ofSeconds(3));
        StartDriver.await(() -> anime.serversAdapter.getItemCount() > 0);
        RecyclerView episodes = anime.binding.recyclerViewEpisodes;
        // the rows arrive after the screen's layout: lay the list out as the next frame would
        episodes.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.AT_MOST));
        episodes.layout(0, 0, 1080, episodes.getMeasuredHeight());
        StartDriver.tap(((app.ads2.ServersAdapter.ServerHolder) episodes.findViewHolderForAdapterPosition(0)).binding.miniPlay);
        StartDriver.tapPopupItem(R.id.episode_comments);
        StartDriver.settle(Duration.ofSeconds(1));
        android.app.Dialog comments = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(comments.isShowing());
        android.widget.TextView total = comments.findViewById(R.id.comment_total);
        assertEquals("0 Comments", total.getText().toString());

        // The first comment posted shows in the count, and the empty view goes.
        ((android.widget.EditText) comments.findViewById(R.id.comment_message)).setText("Seen it");
        StartDriver.tap(comments.findViewById(R.id.add_comment_btn));
        StartDriver.await(() -> "1 Comments".equals(total.getText().toString()));
        assertEquals(android.view.View.GONE, comments.findViewById(R.id.no_comment_found).getVisibility());

        // The comment's delete takes it off the server and the reloaded list.
        RecyclerView list = comments.findViewById(R.id.rv_comments);
        app.comments.CommentAdapter.CommentViewHolder first =
                (app.comments.CommentAdapter.CommentViewHolder) list.findViewHolderForAdapterPosition(0);
        // The row's menu (an AppCompat popup, which Robolectric doesn't shadow) hands its delete item to this listener.
        androidx.appcompat.widget.PopupMenu menu = new androidx.appcompat.widget.PopupMenu(anime, first.binding.moreOptions);
        menu.inflate(R.menu.comment_item_popup);
        new app.player.subtitles.DispatchCallback(first, first.outer.items.get(0))
                .onMenuItemClick(menu.getMenu().findItem(R.id.delete_menu));
        StartDriver.settle(Duration.ofSeconds(2));
        assertEquals(0, list.getAdapter().getItemCount());

        // Its report item opens a form titled by the anime, the season's and episode's numbers and the episode's
        // name, which sends the report.
        comments.dismiss();
        StartDriver.tap(((app.ads2.ServersAdapter.ServerHolder) episodes.findViewHolderForAdapterPosition(0)).binding.miniPlay);
        StartDriver.tapPopupItem(R.id.report_menu);
        android.app.Dialog form = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("Gear Town : S01E1 : Spring Wound",
                ((android.widget.TextView) form.findViewById(R.id.movietitle)).getText().toString());
        ((android.widget.EditText) form.findViewById(R.id.et_post)).setText("No sound");
        StartDriver.tap(form.findViewById(R.id.view_report));
        StartDriver.settle(Duration.ofSeconds(2));
        assertEquals(anime.getString(R.string.report_sent), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
