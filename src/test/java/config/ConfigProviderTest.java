package config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.model2.AuthToken;
import app.model2.UserProfile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import settings.SettingsProvider;

/**
 * The home screen keeps the signed-in user's profile in its ConfigProvider; the feedback form and
 * other screens read it back from their own instance, and signing out clears it with the token.
 */
// The app's own Application class is not in the build yet.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigProviderTest {

    @Test
    public void profileIsReadBackByANewStoreAndSignOutClearsItWithTheToken() {
        UserProfile profile = new UserProfile();
        profile.setName("Ada");
        profile.setEmail("ada@example.org");
        AuthToken token = new AuthToken();
        token.setAccessToken("access-1");
        ConfigProvider store = new ConfigProvider(preferences());
        store.saveToken(token);
        store.setUser(profile);

        AppConfigHolder details = new AppConfigHolder(preferences());
        assertEquals("ada@example.org", details.getUser().getEmail());
        assertEquals("Ada", details.getProfile().getName());
        assertEquals("access-1", details.getAuth().getAccessToken());

        new ConfigProvider(preferences()).clear();
        ConfigProvider after = new ConfigProvider(preferences());
        assertNull(after.getUser().getEmail());
        assertNull(after.getAuthToken().getAccessToken());
    }

    @Test
    public void settingsReadBeforeTheFirstLoadAreEmptyNotNull() {
        // The splash screen reads the settings before it has loaded any.
        SettingsProvider settings = new SettingsProvider(preferences());
        assertNotNull(settings.getSettings());
        assertNotNull(settings.getConfig());
    }

    private static SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE);
    }
}
