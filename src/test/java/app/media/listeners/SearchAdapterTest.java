/*
 * Each test runs inside a bare AppCompatActivity: setup parses one Media, binds it as the only
 * result of a new SearchAdapter, and creates and binds that single row. A test then hands the row
 * and the result to one callback and reads the intent that the activity was asked to start. Setup
 * runs before each test and the cast teardown after it. The teardown matters because a session
 * started in one test lives in the shared CastContext and would otherwise reach the next one.
 */
package app.media.listeners;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.gson.Gson;
import com.torbetix.R;
import com.torbetix.StartDriver;
import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.player.cast.ExpandedControlsActivity;

import java.util.ArrayList;
import java.util.List;

import app.model3.PlaybackItem;
import episodeadapter.AdapterAppodealCallbacks;
import quality.QualityOption;
import settings.SettingsProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A search result whose link resolved to one quality plays it in the in-app player, or on the cast
 * device's queue menu when a session is connected, through the row's QualitySelectionCallback.
 */
// The app's own Application class is not in the build yet.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchAdapterTest {
    /**
     * Rebuilt by setup before every test. The callbacks take the row and the result to reach the
     * activity and the title.
     */
    private AppCompatActivity activity;
    private SearchAdapter.MediaListViewHolder row;
    private Media result;

    @Before
    public void showResults() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The theme is applied before the row is inflated below, so the row's views take their
        // styled attributes from it.
        activity.setTheme(R.style.AppTheme_Translucent_Dark);
        // Only id, title and type are given, so every other Media field keeps Gson's default.
        result = new Gson().fromJson("{\"id\":\"7\",\"title\":\"Found Film\",\"type\":\"Movie\"}", Media.class);
        SearchAdapter adapter = new SearchAdapter();
        // The SettingsProvider reads a private "search" preferences file. The four trailing
        // arguments stay null in these tests.
        adapter.bindResults(List.of(result), activity,
                new SettingsProvider(activity.getSharedPreferences("search", Context.MODE_PRIVATE)), null, null, null, null);
        // A throwaway FrameLayout serves as parent, with view type 0. Binding position 0 is the
        // only result, and the title check confirms binding ran before any test uses the row.
        row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("Found Film", row.binding.titleText.getText().toString());
    }

    @After
    public void endCastSession() {
        // Runs after every test, including those that never started a session. True asks the Cast
        // SDK to stop casting as well.
        CastContext.getSharedInstance(activity).getSessionManager().endCurrentSession(true);
    }

    /**
     * Returns a one-element list, the single-quality case the callbacks act on directly. The label
     * is fixed and only the URL varies.
     */
    private static ArrayList<QualityOption> oneQuality(String url) {
        QualityOption option = new QualityOption();
        option.label = "720p";
        option.url = url;
        ArrayList<QualityOption> options = new ArrayList<>();
        options.add(option);
        return options;
    }

    @Test
    public void singleQualityPlaysInThePlayer() {
        // No settle follows, so the intent is expected to be started within this call.
        new QualitySelectionCallback(row, result).onSuccess(oneQuality("http://h/film.m3u8"), false);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.torbetix.ui.player.activities.EasyPlexMainPlayer", started.getComponent().getClassName());
        // The player receives a Serializable PlaybackItem. Its url comes from the chosen option
        // and its fileName from the result's title.
        PlaybackItem item = (PlaybackItem) started.getSerializableExtra("easyplex_media_key");
        assertEquals("http://h/film.m3u8", item.url);
        assertEquals("Found Film", item.fileName);
    }

    @Test
    public void withACastSessionTheQualityGoesToTheDevice() {
        // While this session is connected, the alternate callback sends the quality to the device
        // instead of the in-app player.
        CastSession session = CastContext.getSharedInstance(activity).getSessionManager().startSession();

        new AlternateQualitySelectionCallback(row, result).onSuccess(oneQuality("http://h/film.m3u8"), false);
        // onSuccess first shows a popup menu, and the play-now item sends the media to the device.
        StartDriver.tapPopupItem(R.id.action_play_now);

        // The expanded controls open instead of the in-app player.
        assertEquals(ExpandedControlsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The added item is expected at the end of the device queue, so the title is read at index
        // size minus one.
        List<MediaQueueItem> queue = session.getRemoteMediaClient().getMediaStatus().getQueueItems();
        assertEquals("Found Film", queue.get(queue.size() - 1).getMedia().getMetadata().getString(MediaMetadata.KEY_TITLE));
    }

    @Test
    public void aWatchedRewardedAdOpensTheScreenOfTheDialogsType() {
        // Type "1" of the watch-ads dialog (CommentAdClickListener kind 9) is a series.
        new AdapterAppodealCallbacks(row, "1", result).onRewardedVideoFinished(1, "coins");

        // A reward amount of 1 and "coins" are passed. The Media comes back as a Parcelable extra
        // under "movie".
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.torbetix.ui.vallevo.ValleVoActivity", started.getComponent().getClassName());
        assertEquals("Found Film", ((Media) started.getParcelableExtra("movie")).getTitle());
    }
}
