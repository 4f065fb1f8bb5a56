package helpers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** The connection check behind the "wifi_check" (Wi-Fi only) setting. */
public final class NetworkChecker {

    private NetworkChecker() {
    }

    /** True when the device is online over a mobile (cellular) connection. */
    public static boolean isOnMobileData(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }
}
