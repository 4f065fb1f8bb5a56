/*
 * Opens the trailer preview for each Media emitted to it. If the wifi_check preference is on and
 * the device is on mobile data, it shows a warning and stops instead. A successful start is logged
 * as a trailer-open event, while subscription, error and completion are ignored.
 */
package app.media.actions;

import android.content.Context;
import android.content.Intent;

import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.trailer.TrailerPreviewActivity;
import com.safedk.android.utils.Logger;

import org.jetbrains.annotations.NotNull;

import app.analytics.AnalyticsHelper;
import disposables.Disposable;
import helpers.NetworkChecker;
import helpers.ActivityHelper;
import reactive.Observer2;

public class TrailerOpenObserver implements Observer2 {
    public final ConfigContainer2.ItemActions host;

    public TrailerOpenObserver(ConfigContainer2.ItemActions itemActions) {
        this.host = itemActions;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onNext(Object obj) {
        // Emitted items must be Media, or the cast throws ClassCastException.
        Media media = (Media) obj;
        // The preference defaults to false, so with no saved value trailers open on any network;
        // the network is checked only when it is true.
        if (this.host.container.preferences.getBoolean("wifi_check", false) && NetworkChecker.isOnMobileData(this.host.container.context)) {
            ActivityHelper.showWifiWarning(this.host.container.context);
            return;
        }
        Intent intent = new Intent(this.host.container.context, TrailerPreviewActivity.class);
        intent.putExtra("movie", media);
        safeStartActivity(this.host.container.context, intent);
        // Runs only after the start call, so a blocked open is not counted.
        AnalyticsHelper.logTrailerOpened(this.host.container.context);
    }

    @Override
    public void onError(Throwable th) {
    }

    @Override
    public void onComplete() {
    }

    // Logs the call and skips a null intent.
    public static void safeStartActivity(Context context, Intent intent) {
        // Logs before the null check, so a null intent is still logged.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
