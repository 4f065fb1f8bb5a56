/*
 * Static helpers that each show a fixed short Toast. Every specific notice, from the generic error
 * to the Wi-Fi-only warning, goes through showMessage, so duration and display are set in one
 * place. The texts are literal strings in this class, and every call needs a Context that can show
 * a Toast.
 */
package helpers;

import android.content.Context;
import android.widget.Toast;

/** Short notices the screens show the user when something can't go on. */
public final class ActivityHelper {

    private ActivityHelper() {
    }

    /**
     * LENGTH_SHORT keeps every notice brief, and callers get no handle to cancel it early.
     */
    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showError(Context context) {
        showMessage(context, "Something went wrong, please try again");
    }

    public static void handleAdFailure(Context context) {
        showMessage(context, "The ad wasn't ready yet, please try again");
    }

    public static void showPremiumRequired(Context context) {
        showMessage(context, "This content is for premium members only");
    }

    public static void showNoStreamAvailable(Context context) {
        showMessage(context, "No stream is available for this title yet");
    }

    public static void showNoTrailerMessage(Context context) {
        showMessage(context, "No trailer is available for this title");
    }

    public static void showLoginRequired(Context context) {
        showMessage(context, "Please sign in first");
    }

    public static void showWifiWarning(Context context) {
        showMessage(context, "Playback is set to Wi-Fi only: connect to Wi-Fi or change it in the settings");
    }
}
