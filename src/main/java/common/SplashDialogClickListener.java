package common;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.torbetix.ui.splash.SplashActivity;

/**
 * The buttons of the splash screen's sniffer dialog: kind 0 closes the app, kind 1 opens the
 * detected app's system page so that it can be removed.
 */
public final class SplashDialogClickListener implements View.OnClickListener {
    public final SplashActivity activity;
    public final int kind;

    public SplashDialogClickListener(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 1) {
            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + activity.applicationInfo.packageName)));
        }
        activity.finishAffinity();
    }
}
