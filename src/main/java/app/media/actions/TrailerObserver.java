package app.media.actions;

import android.content.Context;
import android.content.Intent;

import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.trailer.TrailerPreviewActivity;
import com.safedk.android.utils.Logger;

import org.jetbrains.annotations.NotNull;

import app.analytics.AnalyticsHelper;
import helpers.NetworkChecker;
import helpers.ActivityHelper;
import kd.j_2;
import ld.b_2;

/**
 * Observer for a Media request. Each emitted item opens the trailer preview unless the Wi-Fi check
 * blocks it; errors only show a toast.
 */
public class TrailerObserver implements j_2 {
    public final ConfigContainer2.ItemActions owner;

    public TrailerObserver(final ConfigContainer2.ItemActions owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(final Throwable t) {
        ActivityHelper.showError(owner.outer.context);
    }

    @Override
    public void onNext(final Object o) {
        // Any emitted item that is not a Media throws ClassCastException here.
        final Media media = (Media) o;
        // With "wifi_check" on (default off) and a mobile connection, only the warning is
        // shown, and neither the preview nor the ad starts.
        if (owner.outer.preferences.getBoolean("wifi_check", false) && NetworkChecker.isOnMobileData(owner.outer.context)) {
            ActivityHelper.showWifiWarning(owner.outer.context);
        } else {
            final Intent intent = new Intent(owner.outer.context, TrailerPreviewActivity.class);
            intent.putExtra("movie", media);
            startActivitySafely(owner.outer.context, intent);
            // The open is logged only after the preview activity has been started.
            AnalyticsHelper.logTrailerOpened(owner.outer.context);
        }
    }

    @Override
    public void a(@NotNull final b_2 disposable) {
    }

    // Logs the call and starts the activity unless the intent is null.
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
