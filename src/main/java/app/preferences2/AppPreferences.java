package app.preferences2;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import storage.DownloadStorageFactory;
import storage.DownloadStorageImpl;

import com.torbetix.R;

import app.util.DeviceUtils;
import utils.UserAgentDefaults;

import java.util.Objects;

import io.reactivex.internal.operators.flowable.FlowableCreate;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public class AppPreferences implements PreferencesStore {
    public final Context context;
    public final SharedPreferences preferences;

    public AppPreferences(@NonNull Context context) {
        this.context = context;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }


    public void setBatteryControl(boolean batteryControl) {
        // A fresh editor per call; PreferenceUtils writes the value and applies it.
        SharedPreferences.Editor editor = preferences.edit();
        PreferenceUtils.putBooleanResource(context,
                R.string.pref_key_battery_control,
                editor,
                batteryControl);
    }

    @Override
    public boolean isBatteryControl() {
        // Reads false when the key has never been stored.
        return preferences.getBoolean(context.getString(R.string.pref_key_battery_control), false);
    }

    @Override
    public boolean isCpuDoNotSleep() {
        return preferences.getBoolean(context.getString(R.string.pref_key_cpu_do_not_sleep), false);
    }

    @Override
    public void setCustomBatteryControl(boolean customBatteryControl) {
        SharedPreferences.Editor editor = preferences.edit();
        PreferenceUtils.putBooleanResource(context,
                R.string.pref_key_custom_battery_control,
                editor,
                customBatteryControl);
    }

    @Override
    public boolean isCustomBatteryControl() {
        return preferences.getBoolean(context.getString(R.string.pref_key_custom_battery_control), false);
    }

    @Override
    public boolean isEnableRoaming() {
        // Roaming defaults to true, unlike the other boolean settings here, which default to
        // false.
        return preferences.getBoolean(context.getString(R.string.pref_key_enable_roaming), true);
    }

    @Override
    public int getLedIndicatorColor() {
        // When no color is stored, the default is resolved from R.color.primary through
        // ContextCompat.
        return preferences.getInt(context.getString(R.string.pref_key_led_indicator_color_notify),
                ContextCompat.getColor(context, R.color.primary));
    }

    @Override
    public String getMoveAfterDownloadPath() {
        // Java evaluates this fallback before getString runs, so storage is queried on every call
        // even when a path is stored; the cast requires getStorage to return a
        // DownloadStorageImpl, or a ClassCastException is thrown.
        return preferences.getString(context.getString(R.string.pref_key_move_after_download_in),
                android.support.v4.media.d_2.a("file://").append(((DownloadStorageImpl) DownloadStorageFactory.getStorage(context)).getDownloadPath()).toString());
    }

    @Override
    public String getNotifySound() {
        return preferences.getString(context.getString(R.string.pref_key_notify_sound),
                Defaults.defaultSoundUri);
    }

    @Override
    public boolean isDownloadOnlyWhenCharging() {
        return preferences.getBoolean(context.getString(R.string.pref_key_download_only_when_charging), false);
    }

    @Override
    public String getSaveDownloadsPath() {
        // Uses the same fallback as the move-after-download path, so both settings start at the
        // same folder.
        return preferences.getString(context.getString(R.string.pref_key_save_downloads_in),
                android.support.v4.media.d_2.a("file://").append(((DownloadStorageImpl) DownloadStorageFactory.getStorage(context)).getDownloadPath()).toString());
    }

    @Override
    public int getTheme() {
        // The theme is stored as an int, but its default is parsed from a string resource, so that
        // resource must hold a number or parseInt throws NumberFormatException.
        return preferences.getInt(context.getString(R.string.pref_key_theme),
                Integer.parseInt(context.getString(R.string.pref_theme_light_value)));
    }

    @Override
    public int getTimeout() {
        // Returns 20000 when no timeout has been stored.
        return preferences.getInt(context.getString(R.string.pref_key_timeout), 20000);
    }

    @Override
    public boolean isUnmeteredConnectionsOnly() {
        return preferences.getBoolean(context.getString(R.string.pref_key_umnetered_connections_only), false);
    }

    @Override
    public String getUserAgent() {
        // Resolution order: the stored preference first, then the user agent from the settings
        // object, then the first UserAgentDefaults entry when that value is null.
        String key = context.getString(R.string.pref_key_user_agent);
        String userAgent = DownloadStorageFactory.getSettings(context).getUserAgent();
        return preferences.getString(key,
                userAgent == null ?
                        UserAgentDefaults.entries[0].value :
                        userAgent);
    }

    @Override
    public Flowable<String> observeUserAgent() {
        androidx.constraintlayout.core.state.a_2 source = new androidx.constraintlayout.core.state.a_2(this);
        // LATEST drops older items when the subscriber falls behind and keeps only the most recent
        // one.
        BackpressureStrategy mode = BackpressureStrategy.LATEST;
        Objects.requireNonNull(mode, "mode is null");
        // Constructing FlowableCreate directly matches Flowable.create, except that RxJavaPlugins
        // assembly hooks are not applied.
        return new FlowableCreate<>(source, mode);
    }

    /**
     * Static defaults, computed once when this nested class is first loaded.
     */
    public static class Defaults {
        /**
         * The system default notification ringtone, stored as a URI string so it can serve as a
         * getString fallback.
         */
        public static final String defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION).toString();
        public static final int defaultValue = DeviceUtils.getDefaultValue();
    }
}
