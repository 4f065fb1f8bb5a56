package splash;

import androidx.lifecycle.Observer;

import com.torbetix.ui.splash.SplashActivity;

import ads.AdsResponse;
import settings.SettingsResponse;

/**
 * The splash screen's observers of the loaded server config: kind 0 keeps the settings, kind 1 the
 * ads config, in the settings store that every screen reads.
 */
public final class SplashObserver implements Observer<Object> {
    public final SplashActivity activity;
    public final int kind;

    public SplashObserver(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 0) {
            activity.preferences.saveSettings((SettingsResponse) value);
        } else {
            activity.preferences.saveConfig((AdsResponse) value);
        }
    }
}
