package tokens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.model2.AuthToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Login saves the token through TokenManager; the home screen reads it later through its own
 * SessionStore over the same preferences, and signing out clears it.
 */
// The app's own Application class is not in the build yet.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TokenManagerTest {

    @Test
    public void savedTokenIsReadBackByANewStoreUntilCleared() {
        AuthToken token = new AuthToken();
        token.setAccessToken("access-1");
        token.setRefreshToken("refresh-1");
        new TokenManager(preferences()).saveToken(token);

        SessionStore session = new SessionStore(preferences());
        assertEquals("access-1", session.getSession().getAccessToken());
        assertEquals("refresh-1", session.getToken().getRefreshToken());

        session.clear();
        assertNull(new TokenManager(preferences()).getToken().getAccessToken());
    }

    private static SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE);
    }
}
