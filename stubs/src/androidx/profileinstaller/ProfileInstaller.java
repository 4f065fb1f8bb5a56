package androidx.profileinstaller;

import java.util.concurrent.Executor;

/**
 * Stand-in for androidx.profileinstaller (not served here): the diagnostics type and the outlined
 * skip check reached from the app's lambda holder DispatchCallback. No profile is written, so
 * writing is always skipped.
 */
public final class ProfileInstaller {
    public static boolean a(Executor executor, DiagnosticsCallback callback, long currentVersion,
                            DeviceProfileWriter.ExistingProfileState existingProfileState) {
        return true;
    }

    public interface DiagnosticsCallback {
    }
}
