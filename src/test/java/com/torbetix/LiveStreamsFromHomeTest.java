/*
 * Launches to the home screen, taps the live-TV "see all" button and lets the paged load settle.
 * It then reads the latest dialog. The dialog's title must be the streaming string, and the grid
 * adapter's current list must name the streams in order.
 */
package com.torbetix;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.streaming.listeners.MediaGridAdapter;

import backend.BackendServer;

import com.torbetix.data.local.entity.Media;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * From the start: the home screen's live-TV "see all" lists every stream of the backend, paged through
 * StreamingGenresViewModel and GenreMediaSwitch.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveStreamsFromHomeTest {

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void liveTvSeeAllListsTheStreams() throws Exception {
        // The backend is started before the launch, so the home rows can load from it.
        StartDriver.startBackend();
        StartDriver driver = new StartDriver();
        Activity main = driver.launchToHome();

        StartDriver.tap(main.findViewById(R.id.sreaming_all));
        // Settling lets the dialog's paged list fetch its first page before it is read.
        StartDriver.settle(Duration.ofSeconds(2));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.streaming_home),
                ((TextView) dialog.findViewById(R.id.movietitle)).getText().toString());
        // The cast requires the grid to use MediaGridAdapter; any other adapter fails here with a
        // ClassCastException.
        MediaGridAdapter streams = (MediaGridAdapter) ((RecyclerView) dialog.findViewById(R.id.rv_movies_genres)).getAdapter();
        List<String> names = new ArrayList<>();
        for (Object media : streams.getCurrentList()) {
            names.add(((Media) media).getName());
        }
        // List.of compares in order, so the streams must arrive in exactly this sequence.
        assertEquals(List.of("Harbor News 24", "Stadium Live"), names);
    }
}
