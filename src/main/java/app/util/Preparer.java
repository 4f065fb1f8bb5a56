/*
 * Turns an optional URL and item arguments into a possibly null string.
 */
package app.util;

import android.os.Bundle;

import androidx.annotation.Nullable;

public interface Preparer {
    @Nullable String prepare(@Nullable String url, @Nullable Bundle itemArgs);
}
