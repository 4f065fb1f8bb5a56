/*
 * Starts EmbedActivity with a "link" extra and checks, through Robolectric's WebView shadow, that
 * the link was the last URL loaded and that JavaScript is on. A direct back press must then finish
 * the activity.
 */
package com.torbetix.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** An embed link (extra "link") is played by loading the host's page, full screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EmbedActivityTest {

    @Test
    public void embedLinkIsLoadedAndBackLeavesTheScreen() {
        // The shadow only records the URL passed to loadUrl, so nothing has to listen at this
        // address.
        String link = "http://127.0.0.1:8080/embed/1";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmbedActivity.class).putExtra("link", link);
        ActivityController<EmbedActivity> controller = Robolectric.buildActivity(EmbedActivity.class, intent).setup();
        EmbedActivity activity = controller.get();

        assertEquals(link, shadowOf(activity.webView).getLastLoadedUrl());
        assertTrue(activity.webView.getSettings().getJavaScriptEnabled());

        // Back is called on the activity directly, without dispatching a key event.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
