package com.torbetix.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A stream handed to an external player app, or that app's store page when it is not installed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExternalPlayerTest {

    private static final String URL = "http://127.0.0.1:8080/files/sample.wav";

    /** A device with the given apps: an intent bound to another package finds no activity, as on a device. */
    static final class Device extends ContextWrapper {
        final Set<String> installed;
        final List<Intent> started = new ArrayList<>();

        Device(Set<String> installed) {
            super(RuntimeEnvironment.getApplication());
            this.installed = installed;
        }

        @Override
        public void startActivity(Intent intent) {
            if (intent.getPackage() != null && !installed.contains(intent.getPackage())) {
                throw new ActivityNotFoundException(intent.getPackage());
            }
            started.add(intent);
        }
    }

    @Test
    public void installedPlayerGetsTheStream() {
        Device device = new Device(Set.of(AppUtils.MX_PLAYER_PACKAGE));

        AppUtils.openInMxPlayer(device, URL, null, null);

        Intent started = device.started.get(0);
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(AppUtils.MX_PLAYER_PACKAGE, started.getPackage());
        assertEquals(Uri.parse(URL), started.getData());
        assertEquals("video/*", started.getType());
    }

    @Test
    public void missingPlayerOpensItsStorePage() {
        Device device = new Device(Set.of(AppUtils.MX_PLAYER_PACKAGE));

        AppUtils.openInVlc(device, URL, null, null);

        assertEquals(1, device.started.size());
        assertEquals(Uri.parse("market://details?id=" + AppUtils.VLC_PACKAGE), device.started.get(0).getData());
    }
}
