package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Patterns;

import java.util.regex.Pattern;

/** Facts about the device and the app, and small intents built from them. */
public final class DeviceUtils {

    /** Matches web addresses (the download list takes the host out of a link with it). */
    public static final Pattern urlPattern = Patterns.WEB_URL;

    private DeviceUtils() {
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getDeviceName(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static Intent createShareIntent(String text) {
        return new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
    }

    /** Seconds left for a download at the given speed (bytes a second); -1 when it can't be told. */
    public static long estimateRemaining(long totalBytes, long downloadedBytes, long speed) {
        if (totalBytes <= 0 || speed <= 0) {
            return -1;
        }
        return Math.max(0, totalBytes - downloadedBytes) / speed;
    }

    /** The download settings' device-dependent default (AppPreferences.Defaults): none, 0. */
    public static int getDefaultValue() {
        return 0;
    }
}
