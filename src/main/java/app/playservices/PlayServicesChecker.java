/*
 * Reports whether Google Play services can be used on this device. Any status other than
 * ConnectionResult.SUCCESS is logged with its numeric code and returned as false.
 */
package app.playservices;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Checks status of Google Play services on device
 *
 */
public class PlayServicesChecker {

    public static boolean isPlayServicesAvailable(@NonNull Context context) {
        final int playServicesStatusCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);

        // Missing, outdated and disabled services all end up here. Callers only see false, not the
        // code.
        if (playServicesStatusCode != ConnectionResult.SUCCESS) {
            sl.a_2.a.c("Google Api services not available: status code: %s", new Object[]{playServicesStatusCode});
            return false;
        }

        return true;
    }
}
