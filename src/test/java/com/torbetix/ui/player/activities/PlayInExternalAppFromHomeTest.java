package com.torbetix.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import com.torbetix.R;
import com.torbetix.StartDriver;
import com.torbetix.ui.moviedetails.MovieDetailsActivity;
import com.torbetix.util.AppUtils;

import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.Duration;

/**
 * With the server's external players on, a movie's play button offers the players; MX Player gets the
 * movie's stream when it is installed, and its store page opens when it is not.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayInExternalAppFromHomeTest {

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    /** Installs an app whose one activity takes the intents of the given action and scheme. */
    private static void install(String appPackage, String scheme, String type) throws Exception {
        ShadowPackageManager apps = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName activity = new ComponentName(appPackage, appPackage + ".Main");
        apps.addActivityIfNotPresent(activity);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        if (type != null) {
            filter.addDataType(type);
        }
        apps.addIntentFilterForActivity(activity, filter);
    }

    @Test
    public void mxPlayerGetsTheStreamOrItsStorePageOpens() throws Exception {
        StartDriver.startBackend();
        BackendServer.setSetting("settings", "external_players", "1");
        MovieDetailsActivity details = PlayMovieFromHomeTest.pressPlay(new StartDriver(), "Iron Harbor");
        // From here an intent that no installed app takes fails, as on a device that has the store app alone.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        install("com.android.vending", "market", null);
        Dialog players = ShadowDialog.getLatestDialog();
        String stream = BackendServer.baseUrl() + "files/sample.wav";

        StartDriver.tap(players.findViewById(R.id.mxPlayer));
        assertEquals(Uri.parse("market://details?id=" + AppUtils.MX_PLAYER_PACKAGE),
                shadowOf(details).getNextStartedActivity().getData());

        install(AppUtils.MX_PLAYER_PACKAGE, "http", "video/*");
        StartDriver.tap(details.binding.playButton);
        StartDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.mxPlayer));
        Intent started = shadowOf(details).getNextStartedActivity();
        assertEquals(AppUtils.MX_PLAYER_PACKAGE, started.getPackage());
        assertEquals(Uri.parse(stream), started.getData());
    }
}
