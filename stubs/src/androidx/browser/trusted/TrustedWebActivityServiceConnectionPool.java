package androidx.browser.trusted;

import android.net.Uri;

/**
 * Stand-in for androidx.browser's trusted-web-activity connection pool (not served here): only its
 * outlined lambda, reached from the app's lambda holder DispatchRunnable, which does nothing.
 */
public final class TrustedWebActivityServiceConnectionPool {
    public static void a(TrustedWebActivityServiceConnectionPool pool, Uri uri) {
    }
}
