package com.torbetix;

import android.app.Activity;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;

/**
 * The start command (README "Start"): starts the stand-in backend, launches the app from the
 * manifest's launcher activity, follows it to the main screen, prints each screen reached and
 * saves its screenshot under target/screens/. Not one of the tests: surefire runs it only when
 * named (-Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StartDriver.startBackend();
        System.out.println("Stand-in backend: " + BackendServer.baseUrl());
        StartDriver driver = new StartDriver();
        try {
            Activity screen = driver.launch(Duration.ofMillis(500));
            for (int n = 1; screen != null; n++) {
                if (screen == StartDriver.NOT_BUILT) {
                    System.out.println("Screen " + n + ": " + driver.missing + " is not in the build yet");
                    break;
                }
                File png = StartDriver.screenshot(screen,
                        new File("target/screens/" + n + "-" + screen.getClass().getSimpleName() + ".png"));
                System.out.println("Screen " + n + ": " + screen.getClass().getName() + " (" + png.getPath() + ")");
                System.out.println("  shows: " + StartDriver.texts(screen));
                // The splash goes on after two seconds; the next screen loads meanwhile.
                screen = driver.follow(Duration.ofMillis(2500), Duration.ofSeconds(3));
            }
        } finally {
            BackendServer.stop();
        }
    }
}
