package androidx.profileinstaller;

import android.content.Context;

/**
 * Stand-in for androidx.profileinstaller (not served here): only the outlined lambda reached from
 * DispatchRunnable, which installs no profile.
 */
public final class ProfileInstallerInitializer {
    public static void a(ProfileInstallerInitializer initializer, Context context) {
    }
}
