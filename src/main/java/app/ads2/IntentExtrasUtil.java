/*
 * Puts a string extra on the intent, then returns a new empty Bundle that does not hold that
 * extra.
 */
package app.ads2;

import android.content.Intent;
import android.os.Bundle;

public final class IntentExtrasUtil {

    public static Bundle putExtraIntoBundle(final Intent intent, final String key, final String value) {
        intent.putExtra(key, value);
        return new Bundle();
    }
}
