/*
 * Hosts a DownloadsFragment in a plain AppCompatActivity and drives it with Robolectric. The first
 * test denies the storage permission and follows the dialog that offers to ask again. The second
 * grants the permission up front and pushes button results into InputDialog.events to see which
 * dialog tag starts an activity. showTab must run before anything reads controller, and closeTab
 * tears the activity down after each test.
 */
package app.download.actions;

import com.torbetix.StartDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.torbetix.R;
import com.torbetix.ui.downloadmanager.ui.InputDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The downloads tab: the storage permission it asks for, and what its dialogs' buttons do. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadsFragmentTest {

    /**
     * The permission the fragment is expected to request; the tests compare recorded requests with
     * it and grant it by this name.
     */
    private static final String STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    /**
     * Set only by showTab; closeTab dereferences it, so a test that never calls showTab ends in
     * NullPointerException.
     */
    private ActivityController<AppCompatActivity> controller;

    @After
    public void closeTab() {
        // stops the fragment, which lets go of the dialogs' events
        controller.pause().stop().destroy();
    }

    private AppCompatActivity showTab(DownloadsFragment fragment) {
        // setup takes the activity through create, start and resume, so the fragment is added to a
        // resumed host.
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // commitNow adds the fragment synchronously, so its view exists once this returns.
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Idling the main looper runs any work posted during setup before the test inspects its
        // effects.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @Test
    public void refusedStoragePermissionOffersToAskAgain() {
        DownloadsFragment fragment = new DownloadsFragment();
        AppCompatActivity activity = showTab(fragment);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(STORAGE, request.requestedPermissions[0]);

        // Delivers a refusal through the activity using the recorded request code, as if the user
        // had denied the prompt.
        activity.onRequestPermissionsResult(request.requestCode, new String[] {STORAGE},
                new int[] {PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog exists only after the denial has been handled and the looper idled, which is
        // why the idle comes first.
        AlertDialog dialog = (AlertDialog) fragment.permissionDialog.getDialog();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("perm_denied_dialog"));

        // "Ask again" is the negative button: the dialog goes and the permission is asked once more.
        StartDriver.tap(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        shadowOf(Looper.getMainLooper()).idle();
        // The tag lookup returns null once the negative button has dismissed the dialog fragment.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("perm_denied_dialog"));
        ShadowActivity.PermissionsRequest again = shadowOf(activity).getLastRequestedPermission();
        // A different request object shows the permission was requested again, not that the first
        // request is still recorded.
        assertNotSame(request, again);
        assertEquals(STORAGE, again.requestedPermissions[0]);
    }

    @Test
    public void aboutDialogsNegativeButtonOpensTheChangelogAndOtherTagsAreIgnored() {
        // With the permission granted before showTab, the fragment is expected to request nothing,
        // which the next assertion checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        AppCompatActivity activity = showTab(new DownloadsFragment());
        assertNull(shadowOf(activity).getLastRequestedPermission());

        // A negative result carrying any tag other than about_dialog must start no activity.
        InputDialog.events.onNext(new InputDialog.Result("input_name_dialog", InputDialog.ButtonAction.NEGATIVE_BUTTON_CLICKED));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Only about_dialog's negative button is expected to open the changelog link as an
        // ACTION_VIEW intent.
        InputDialog.events.onNext(new InputDialog.Result("about_dialog", InputDialog.ButtonAction.NEGATIVE_BUTTON_CLICKED));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(activity.getString(R.string.about_changelog_link), started.getDataString());
    }
}
