/*
 * Follows one signed-in user through the profile editor opened from the home drawer. The test
 * waits until the editor shows the user's email, which marks the profile as loaded. It then saves
 * a new name, uploads an avatar through a simulated image picker, and resends the confirmation
 * mail. Each step is confirmed at the backend, through api.user() or BackendServer.lastMailTo,
 * rather than on screen.
 */
package com.torbetix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.torbetix.ui.profile.EditProfileActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import backend.BackendServer;
import network.ApiService;

/**
 * From the app's start: a signed-in user opens the profile editor from the home drawer, saves a
 * new name, uploads an avatar and has the confirmation mail sent again.
 */
@RunWith(RobolectricTestRunner.class)
public class EditProfileFromStartTest {

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void theDrawersEditorSavesTheNameAndAvatarAndResendsTheMail() throws Exception {
        StartDriver.startBackend();
        String email = "edit" + System.nanoTime() + "@example.org";
        ApiService api = StartDriver.signUp(email);
        StartDriver driver = new StartDriver();
        Activity main = driver.launchToHome();
        StartDriver.openDrawer(main);
        StartDriver.tap(StartDriver.home(main).drawerHeaderBinding.btnProfileEdit);
        EditProfileActivity editor = (EditProfileActivity) driver.follow(Duration.ZERO, Duration.ofMillis(300));
        // Editing starts only after the loaded profile has filled the email field.
        StartDriver.await(() -> email.equals(editor.email.getText().toString()));

        editor.name.setText("Ann Lee");
        StartDriver.tap(editor.findViewById(R.id.btn_save));
        // A non-empty status text marks that the save reply has arrived.
        StartDriver.await(() -> editor.status.getText().length() > 0);
        assertEquals("Ann Lee", api.user().blockingFirst().getName());

        // A small temporary file serves as the picked image.
        File image = File.createTempFile("avatar", ".png");
        Files.write(image.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        StartDriver.tap(editor.findViewById(R.id.btn_avatar));
        Intent picker = shadowOf(editor).getNextStartedActivityForResult().intent;
        // receiveResult hands the editor the picker's result, as if the user had chosen this file.
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // The test waits until the backend records an avatar for the user.
        StartDriver.await(() -> api.user().blockingFirst().getAvatar() != null);

        StartDriver.tap(editor.findViewById(R.id.btn_resend_mail));
        StartDriver.await(() -> BackendServer.lastMailTo(email) != null);
    }
}
