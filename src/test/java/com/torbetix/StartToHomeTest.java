package com.torbetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The launcher's splash loads the settings from the backend and goes on, two seconds later,
 * to the main screen, whose home tab shows rows with the backend's titles.
 */
@RunWith(RobolectricTestRunner.class)
public class StartToHomeTest {

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void launcherSplashGoesOnToHomeRowsFromTheBackend() throws Exception {
        StartDriver.startBackend();
        StartDriver driver = new StartDriver();

        Activity splash = driver.launch(Duration.ofMillis(500));
        Activity main = driver.follow(Duration.ofMillis(2500), Duration.ofSeconds(3));

        assertEquals("com.torbetix.ui.splash.SplashActivity", splash.getClass().getName());
        assertEquals("com.torbetix.ui.base.BaseActivity", main.getClass().getName());
        assertTrue(splash.isFinishing());
        assertTrue(StartDriver.texts(main).toString(), StartDriver.texts(main).contains("Iron Harbor"));
    }
}
