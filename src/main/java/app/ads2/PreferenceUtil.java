/*
 * Reads a boolean preference keyed by the string resource keyResId. It returns defaultValue when
 * the key is absent, and returns the result boxed.
 */
package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceUtil {

    public static Boolean getBooleanPreference(final Context context, final int keyResId, final SharedPreferences sharedPreferences, final boolean defaultValue) {
        return sharedPreferences.getBoolean(context.getString(keyResId), defaultValue);
    }
}
