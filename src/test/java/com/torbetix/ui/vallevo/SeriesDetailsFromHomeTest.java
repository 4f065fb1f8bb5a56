package com.torbetix.ui.vallevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.R;
import com.torbetix.StartDriver;
import com.torbetix.data.local.entity.Media;

import app.comments.CommentAdapter;
import app.media.actions.MediaListAdapter2;
import app.player.subtitles.DispatchCallback;
import backend.BackendServer;
import network.ApiService;

import com.unity3d.ads.UnityAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/**
 * A tap on a card of the home screen's popular-series row (rv_series_popular, whose adapter opens
 * every card as a series) opens the series screen with that series, which loads it from the backend and shows
 * its name, its seasons in the season picker and its episode count (the stand-in's first series by views has
 * two seasons of 2 and 1 episodes). The screen's licence check stays: hasLaunched is never set, so the
 * related-titles answer calls finishAffinity().
 * With the server's popup, interstitial (banner_network) and video ad (interstitial_enabled) settings on,
 * the series screen shows the popup page and the two ads (through the ad stand-in that keeps what it showed).
 */
@RunWith(RobolectricTestRunner.class)
public class SeriesDetailsFromHomeTest {

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void popularSeriesCardOpensTheSeriesWithItsNameAndSeasons() throws Exception {
        StartDriver.startBackend();
        StartDriver driver = new StartDriver();
        Activity main = driver.launchToHome();

        RecyclerView popular = main.findViewById(R.id.rv_series_popular);
        MediaListAdapter2.MediaViewHolder card =
                (MediaListAdapter2.MediaViewHolder) popular.getChildViewHolder(popular.getChildAt(0));
        StartDriver.tap(card.binding.rootLayout);

        Intent opened = shadowOf(main).peekNextStartedActivity();
        assertNotNull(opened);
        assertEquals(ValleVoActivity.class.getName(), opened.getComponent().getClassName());
        String name = ((Media) opened.getParcelableExtra("movie")).getName();
        assertEquals("Northbound", name);
        ValleVoActivity series = (ValleVoActivity) driver.follow(Duration.ZERO, Duration.ofSeconds(3));

        assertTrue(StartDriver.texts(series).toString(), StartDriver.texts(series).contains(name));
        assertEquals(List.of(), StartDriver.unseenControls(series.getWindow().getDecorView()));
        assertTrue(StartDriver.texts(series).containsAll(List.of("Play", "Trailer", "Comments", "Share", "Report")));
        assertEquals(2, series.binding.seasonSpinner.getAdapter().getCount());
        assertEquals("2", series.binding.seasonCountText.getText().toString());
        assertEquals("3", series.binding.errorText.getText().toString());
        assertTrue(series.isFinishing());
    }

    @Test
    public void withTheAdSettingsOnTheSeriesScreenShowsItsPopupInterstitialAndVideoAd() throws Exception {
        StartDriver.startBackend();
        String popupUrl = BackendServer.baseUrl() + "webview";
        BackendServer.setSetting("popup_enabled", "1");
        BackendServer.setSetting("popup_url", popupUrl);
        BackendServer.setSetting("banner_network", "UnityAds");
        BackendServer.setSetting("banner_unit", "series-interstitial");
        BackendServer.setSetting("interstitial_enabled", "1");
        BackendServer.setSetting("interstitial_id", "series-video");
        StartDriver driver = new StartDriver();
        Activity main = driver.launchToHome();
        RecyclerView popular = main.findViewById(R.id.rv_series_popular);
        StartDriver.tap(((MediaListAdapter2.MediaViewHolder) popular.getChildViewHolder(popular.getChildAt(0))).binding.rootLayout);
        driver.follow(Duration.ZERO, Duration.ofSeconds(3));

        Dialog popup = ShadowDialog.getLatestDialog();
        WebView page = (WebView) ((ViewGroup) popup.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(popupUrl, shadowOf(page).getLastLoadedUrl());
        assertTrue(UnityAds.shownPlacements().toString(),
                UnityAds.shownPlacements().containsAll(List.of("series-interstitial", "series-video")));
    }

    /** The overview sends nothing; the labelled Share control sends the series' name. */
    @Test
    public void shareControlSendsTheSeriesName() throws Exception {
        StartDriver.startBackend();
        StartDriver driver = new StartDriver();
        RecyclerView popular = driver.launchToHome().findViewById(R.id.rv_series_popular);
        StartDriver.tap(((MediaListAdapter2.MediaViewHolder) popular.getChildViewHolder(popular.getChildAt(0))).binding.rootLayout);
        ValleVoActivity series = (ValleVoActivity) driver.follow(Duration.ZERO, Duration.ofSeconds(3));

        StartDriver.tap(series.findViewById(R.id.serieOverview));
        assertNull(shadowOf(series).getNextStartedActivity());
        StartDriver.tap(series.findViewById(R.id.shareIcon));
        Intent sent = shadowOf(series).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT), sent.getStringExtra(Intent.EXTRA_TEXT).contains("'Northbound'"));
    }

    /**
     * A signed-in user's comments button (controlsLayout) lists the series' comments, the dialog posts one,
     * and a comment's delete takes it off the server and the list.
     */
    @Test
    public void aSignedInUserListsPostsAndDeletesTheSeriesComments() throws Exception {
        StartDriver.startBackend();
        ApiService api = StartDriver.signUp("series" + System.nanoTime() + "@example.org");
        StartDriver driver = new StartDriver();
        RecyclerView popular = driver.launchToHome().findViewById(R.id.rv_series_popular);
        StartDriver.tap(((MediaListAdapter2.MediaViewHolder) popular.getChildViewHolder(popular.getChildAt(0))).binding.rootLayout);
        ValleVoActivity series = (ValleVoActivity) driver.follow(Duration.ZERO, Duration.ofSeconds(3));
        api.addSerieComment("Seen it", series.media.getId()).blockingFirst();

        StartDriver.tap(series.binding.controlsLayout);
        StartDriver.settle(Duration.ofSeconds(1));
        Dialog comments = ShadowDialog.getLatestDialog();
        RecyclerView list = comments.findViewById(R.id.rv_comments);
        assertEquals(1, list.getAdapter().getItemCount());
        ((EditText) comments.findViewById(R.id.comment_message)).setText("Great series");
        StartDriver.tap(comments.findViewById(R.id.add_comment_btn));
        StartDriver.settle(Duration.ofSeconds(2));
        assertEquals(2, list.getAdapter().getItemCount());

        CommentAdapter.CommentViewHolder first = (CommentAdapter.CommentViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("Seen it", first.binding.contentText.getText().toString());
        // The row's menu (an AppCompat popup, which Robolectric doesn't shadow) hands its delete item to this listener.
        PopupMenu menu = new PopupMenu(series, first.binding.moreOptions);
        menu.inflate(R.menu.comment_item_popup);
        new DispatchCallback(first, first.outer.items.get(0)).onMenuItemClick(menu.getMenu().findItem(R.id.delete_menu));
        StartDriver.settle(Duration.ofSeconds(2));
        assertEquals(1, list.getAdapter().getItemCount());
        String left = new String(new java.net.URL(BackendServer.baseUrl() + "media/series/detail/comments/"
                + series.media.getId() + "/code").openStream().readAllBytes());
        assertFalse(left, left.contains("Seen it"));
        assertTrue(left, left.contains("Great series"));
    }

    /**
     * An episode row's options button (EpisodeItemClickListener kind 2) opens its menu, whose comments item opens
     * the episode's comments, whose report item its report form and whose play item its sheet.
     */
    @Test
    public void episodeOptionsButtonOpensTheEpisodesCommentsAndReport() throws Exception {
        StartDriver.startBackend();
        BackendServer.setSetting("enable_comments", "1");
        StartDriver.signUp("episode" + System.nanoTime() + "@example.org");
        StartDriver driver = new StartDriver();
        RecyclerView popular = driver.launchToHome().findViewById(R.id.rv_series_popular);
        StartDriver.tap(((MediaListAdapter2.MediaViewHolder) popular.getChildViewHolder(popular.getChildAt(0))).binding.rootLayout);
        ValleVoActivity series = (ValleVoActivity) driver.follow(Duration.ZERO, Duration.ofSeconds(3));
        StartDriver.tap(((app.vallevo.InterstitialHelper.CastResumeHolder) series.binding.recyclerViewEpisodes.findViewHolderForAdapterPosition(0))
                .binding.miniPlay);
        StartDriver.tapPopupItem(R.id.episode_comments);
        StartDriver.settle(Duration.ofSeconds(1));
        android.widget.TextView total = ShadowDialog.getLatestDialog().findViewById(R.id.comment_total);
        assertEquals("0 Comments", total.getText().toString());
        // the first comment posted shows in the count, and the empty view goes
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.comment_message)).setText("First!");
        StartDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.add_comment_btn));
        StartDriver.await(() -> "1 Comments".equals(total.getText().toString()));
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.no_comment_found).getVisibility());

        // Its report item opens a form titled by the series, the season's and episode's numbers and the
        // episode's name, which sends the report.
        ShadowDialog.getLatestDialog().dismiss();
        StartDriver.tap(((app.vallevo.InterstitialHelper.CastResumeHolder) series.binding.recyclerViewEpisodes.findViewHolderForAdapterPosition(0))
                .binding.miniPlay);
        StartDriver.tapPopupItem(R.id.report_menu);
        Dialog form = ShadowDialog.getLatestDialog();
        assertEquals("Northbound : S01E1 : Departure",
                ((android.widget.TextView) form.findViewById(R.id.movietitle)).getText().toString());
        ((EditText) form.findViewById(R.id.et_post)).setText("No sound");
        StartDriver.tap(form.findViewById(R.id.view_report));
        StartDriver.settle(Duration.ofSeconds(2));
        assertEquals(series.getString(R.string.report_sent), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // Its play item opens the episode's sheet, which shows the season's number.
        StartDriver.tap(((app.vallevo.InterstitialHelper.CastResumeHolder) series.binding.recyclerViewEpisodes.findViewHolderForAdapterPosition(0))
                .binding.miniPlay);
        StartDriver.tapPopupItem(R.id.play_menu);
        assertEquals("1", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.mseason)).getText().toString());
    }
}
