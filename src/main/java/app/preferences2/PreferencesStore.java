/*
 * Read access to the download settings, plus a single setter for the custom battery control flag
 * and a Flowable that emits the user agent, so callers can react when it changes.
 */
package app.preferences2;

import io.reactivex.Flowable;

/** The download manager's settings (see AppPreferences, which keeps them in SharedPreferences). */
public interface PreferencesStore {

    boolean isBatteryControl();

    boolean isCpuDoNotSleep();

    void setCustomBatteryControl(boolean customBatteryControl);

    boolean isCustomBatteryControl();

    boolean isEnableRoaming();

    int getLedIndicatorColor();

    String getMoveAfterDownloadPath();

    String getNotifySound();

    boolean isDownloadOnlyWhenCharging();

    String getSaveDownloadsPath();

    int getTheme();

    int getTimeout();

    boolean isUnmeteredConnectionsOnly();

    String getUserAgent();

    Flowable<String> observeUserAgent();
}
