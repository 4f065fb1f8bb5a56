/*
 * Reacts to one emitted media item either by warning about mobile data or by launching
 * TrailerPreviewActivity with the item in the "movie" extra. Preferences, context and the activity
 * start all go through the container of the ItemActions passed in.
 */
package app.media.actions;

import android.content.Context;
import android.content.Intent;

import helpers.NetworkChecker;
import helpers.ActivityHelper;
import app.analytics.AnalyticsHelper;
import reactive.Observer2;
import disposables.Disposable;
import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.trailer.TrailerPreviewActivity;
import com.safedk.android.utils.Logger;

import org.jetbrains.annotations.NotNull;

/**
 * Observer that opens the trailer preview for the emitted media item. Subscribe and completion
 * are ignored; a failed load shows a generic error message.
 */
public class TrailerObserver3 implements Observer2 {
    public TrailerObserver3(ConfigContainer2.ItemActions adapter) {
        this.adapter = adapter;
    }

    public final ConfigContainer2.ItemActions adapter;

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(Object t) {
        // The cast assumes every emission is a Media; anything else throws ClassCastException.
        Media mediaList = (Media) t;
        // The warning appears only when the "wifi_check" preference is on (it defaults to off) and
        // the device is on mobile data; in that case no trailer opens and nothing is logged.
        if (adapter.container.preferences.getBoolean("wifi_check", false)
                && NetworkChecker.isOnMobileData((adapter.container.context))) {
            ActivityHelper.showWifiWarning(adapter.container.context);
        } else {
            Intent castPlayer = new Intent(
                    adapter.container.context, TrailerPreviewActivity.class);
            castPlayer.putExtra("movie", mediaList);

            startActivitySafely(adapter.container.context, castPlayer);
            // The open is logged only after the start request.
            AnalyticsHelper.logTrailerOpened(adapter.container.context);
        }
    }

    /**
     * Logs the call, skips a null intent, and otherwise starts it from the given context.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public void onError(Throwable e) {
        ActivityHelper.showError(adapter.container.context);
    }

    @Override
    public void onComplete() {
    }
}
