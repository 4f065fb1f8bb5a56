/*
 * Lets a preference act on a click the fragment left unhandled, and receive activity results
 * passed down through the preference tree.
 */
package app.preferences;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.Preference;

public interface PreferenceActionHandler {
    void onPreferenceAction(@NonNull BasePreferenceFragment fragment,
                            @NonNull Preference preference);
    void onActivityResult(int requestCode, int resultCode, @Nullable Intent data);
}
