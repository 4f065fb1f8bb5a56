package startup;

import android.app.Activity;

import dagger.android.AndroidInjection;

/** dagger-android AndroidInjection: each method injects the activity through the application's injector. */
public final class DownloadStatusUtil {
    private DownloadStatusUtil() {
    }

    public static void init(Activity activity) {
        AndroidInjection.inject(activity);
    }

    public static void inject(Activity activity) {
        AndroidInjection.inject(activity);
    }

    public static void register(Activity activity) {
        AndroidInjection.inject(activity);
    }
}
