package androidx.browser.trusted;

import android.net.Uri;

/**
 * Stand-in for androidx.browser's trusted-web-activity connection pool (browser is not among the served
 * libraries here, and its served 1.3.0 keeps the lambda that drops a closed connection private): only
 * that outlined lambda, reached from the app's lambda holder DispatchRunnable, which does nothing.
 */
public final class TrustedWebActivityServiceConnectionPool {
    public static void a(TrustedWebActivityServiceConnectionPool pool, Uri uri) {
    }
}
