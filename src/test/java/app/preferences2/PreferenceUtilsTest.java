package app.preferences2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.ads2.PreferenceUtil;

import com.torbetix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A preference stored under a string resource's text is read back under the same resource. */
// The app's own Application class is not in the build yet.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreferenceUtilsTest {

    @Test
    public void booleanStoredUnderResourceKeyIsReadBack() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("test", Context.MODE_PRIVATE);

        PreferenceUtils.putBooleanResource(context, R.string.app_name, prefs.edit(), true);

        assertEquals(Boolean.TRUE, PreferenceUtil.getBooleanPreference(context, R.string.app_name, prefs, false));
        assertFalse(prefs.contains("app_name"));
    }
}
