package app.media.actions;

import app.ads2.AdManager2;
import android.content.Context;
import android.content.Intent;

import app.analytics.AnalyticsHelper;
import helpers.ActivityHelper;
import helpers.NetworkChecker;

import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.trailer.TrailerPreviewActivity;
import com.safedk.android.utils.Logger;

import org.jetbrains.annotations.NotNull;

/**
 * Opens the trailer preview for the emitted Media and logs that it was opened.
 */
public class TrailerObserver2 implements kd.j_2 {
    public final AdManager2.ItemViewHolder owner;

    public TrailerObserver2(AdManager2.ItemViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void a(@NotNull ld.b_2 disposable) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        // The emitted item must be a Media; any other type throws ClassCastException.
        Media media = (Media) o;
        // When wifi_check is set (default false) and the connection is mobile, a warning is shown
        // instead. Nothing opens and nothing is logged.
        if (owner.outer.preferences.getBoolean("wifi_check", false)
                && NetworkChecker.isOnMobileData(owner.outer.context)) {
            ActivityHelper.showWifiWarning(owner.outer.context);
            return;
        }
        Intent intent = new Intent(owner.outer.context, TrailerPreviewActivity.class);
        intent.putExtra("movie", media);
        safedkStartActivity(owner.outer.context, intent);
        // This is logged only on the path that starts the preview, after the start request.
        AnalyticsHelper.logTrailerOpened(owner.outer.context);
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }

    // Logs the call for SafeDK and starts the activity unless the intent is missing.
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
