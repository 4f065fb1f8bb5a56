package settings;

import android.content.Intent;
import android.widget.Toast;

import com.torbetix.ui.settings.SettingsActivity;
import com.torbetix.ui.splash.SplashActivity;

import org.jetbrains.annotations.NotNull;

/**
 * The settings screen's answer to a cancelled Stripe subscription: a toast that it ended, then the
 * splash screen starts afresh and settings closes. Errors and completion are ignored.
 */
public class StripeSubscriptionHandler implements kd.j_2 {
    public final SettingsActivity activity;

    public StripeSubscriptionHandler(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NotNull ld.b_2 d) {
    }

    @Override
    public void onNext(@NotNull Object o) {
        Toast.makeText(activity, "You Subscription has ended !", Toast.LENGTH_SHORT).show();
        activity.startActivity(new Intent(activity, SplashActivity.class));
        activity.finish();
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
