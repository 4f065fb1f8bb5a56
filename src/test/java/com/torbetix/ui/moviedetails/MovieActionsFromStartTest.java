/*
 * Exercises the movie details screen's action buttons, reached by starting the app through
 * StartDriver and tapping the first card of the home screen's latest row. movie() is the shared
 * entry, and each test calls it first. The tests check the share intent's text, that the report
 * form closes with a toast, that comments without a token lead to the login screen, and a
 * comment's post and delete. The delete is confirmed against the backend's own comment listing.
 */
package com.torbetix.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.R;
import com.torbetix.StartDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.comments.CommentAdapter;
import app.di2.AppModule;
import app.player.subtitles.DispatchCallback;
import app.media.actions.MediaListAdapter4;
import backend.BackendServer;
import network.ApiClient;
import network.ApiService;
import tokens.TokenManager;

/**
 * The movie screen's share, report and comments buttons, on a movie opened from the home
 * screen of the started app. The screen's licence check has asked it to finish by then; it is still shown.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieActionsFromStartTest {

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    private static MovieDetailsActivity movie(boolean signedIn) throws Exception {
        StartDriver.startBackend();
        if (signedIn) {
            new TokenManager(AppModule.preferences()).saveToken(ApiClient.createService(ApiService.class)
                    .register("Ann", "movie" + System.nanoTime() + "@example.org", "secret").blockingFirst());
        }
        StartDriver driver = new StartDriver();
        Activity main = driver.launchToHome();
        RecyclerView latest = main.findViewById(R.id.rv_latest);
        // The first child of rv_latest is whichever movie the backend lists first. follow returns
        // the details activity that the tap started.
        StartDriver.tap(((MediaListAdapter4.MediaViewHolder) latest.getChildViewHolder(latest.getChildAt(0))).binding.rootLayout);
        return (MovieDetailsActivity) driver.follow(Duration.ZERO, Duration.ofSeconds(3));
    }

    @Test
    public void shareSendsTheTitleWithItsLink() throws Exception {
        MovieDetailsActivity details = movie(false);
        StartDriver.tap(details.binding.horizontalRecyclerViewItem);
        Intent sent = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        String text = sent.getStringExtra(Intent.EXTRA_TEXT);
        // The text must quote the title in single quotes and hold the movie's path. For a movie
        // with id 1 that is "/movies/1".
        assertTrue(text, text.contains("'" + details.movie.getTitle() + "'"));
        assertTrue(text, text.contains("/movies/" + details.movie.getId()));
    }

    @Test
    public void aReportIsSentAndItsFormCloses() throws Exception {
        MovieDetailsActivity details = movie(false);
        // The tap opens the report form as the latest dialog. Its et_post field takes the message
        // and view_report sends it.
        StartDriver.tap(details.binding.fbLayout);
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.et_post)).setText("The video does not start");
        StartDriver.tap(form.findViewById(R.id.view_report));
        // Two seconds of settling give the report request time to answer before the test checks
        // that the form closed and the report_sent toast showed.
        StartDriver.settle(Duration.ofSeconds(2));
        assertFalse(form.isShowing());
        assertEquals(details.getString(R.string.report_sent), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutATokenCommentsAskForTheLogin() throws Exception {
        MovieDetailsActivity details = movie(false);
        StartDriver.tap(details.binding.infoLayout);
        StartDriver.settle(Duration.ofMillis(300));
        // tv_undo is looked up from the top of the screen's view tree rather than through the
        // binding. With no token saved, tapping it starts LoginActivity.
        StartDriver.tap(details.binding.rootView.getRootView().findViewById(R.id.tv_undo));
        assertEquals("com.torbetix.ui.login.LoginActivity",
                shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSignedInUserPostsACommentAndDeletesIt() throws Exception {
        MovieDetailsActivity details = movie(true);
        StartDriver.tap(details.binding.infoLayout);
        StartDriver.settle(Duration.ofSeconds(1));
        Dialog comments = ShadowDialog.getLatestDialog();
        RecyclerView list = comments.findViewById(R.id.rv_comments);
        ((EditText) comments.findViewById(R.id.comment_message)).setText("Great movie");
        StartDriver.tap(comments.findViewById(R.id.add_comment_btn));
        StartDriver.settle(Duration.ofSeconds(2));
        // One item means the posted comment came back and was added to the dialog's list.
        assertEquals(1, list.getAdapter().getItemCount());

        CommentAdapter.CommentViewHolder mine = (CommentAdapter.CommentViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("Great movie", mine.binding.contentText.getText().toString());
        // The row's options button must be shown for this comment.
        assertTrue(mine.binding.moreOptions.isShown());
        // The row's menu (an AppCompat popup, which Robolectric doesn't shadow) hands its delete item to this listener.
        PopupMenu menu = new PopupMenu(details, mine.binding.moreOptions);
        menu.inflate(R.menu.comment_item_popup);
        // DispatchCallback gets this view holder and the first item of its outer adapter, which is
        // the comment just posted. Clicking delete_menu through it runs the deletion that the
        // row's popup would run.
        new DispatchCallback(mine, mine.outer.items.get(0)).onMenuItemClick(menu.getMenu().findItem(R.id.delete_menu));
        StartDriver.settle(Duration.ofSeconds(2));
        assertEquals(details.getString(R.string.comment_deleted), ShadowToast.getTextOfLatestToast());
        // The backend's comment listing for this movie id is read directly, so the deletion is
        // checked on the server, not only in the list.
        String left = new String(new java.net.URL(BackendServer.baseUrl() + "media/detail/comments/"
                + details.movie.getId() + "/code").openStream().readAllBytes());
        assertFalse(left, left.contains("Great movie"));
    }
}
