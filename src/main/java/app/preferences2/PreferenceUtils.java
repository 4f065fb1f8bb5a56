/*
 * Writes one boolean preference whose key is a string resource, resolving the key through the
 * Context and saving with apply, which commits in the background.
 */
package app.preferences2;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceUtils {
    public static void putBooleanResource(Context context, int key, SharedPreferences.Editor editor, boolean value) {
        editor.putBoolean(context.getString(key), value).apply();
    }
}
