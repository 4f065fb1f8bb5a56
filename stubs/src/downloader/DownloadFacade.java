package downloader;

import android.content.Context;

/** Stand-in for the Downloader library's entry point (not served here), under the name the app gives it: keeps the app context. */
public final class DownloadFacade {
    public static Context appContext;
    private static final DownloadFacade INSTANCE = new DownloadFacade();

    private DownloadFacade() {}

    public static synchronized DownloadFacade getInstance(Context context) {
        if (appContext == null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        return INSTANCE;
    }
}
