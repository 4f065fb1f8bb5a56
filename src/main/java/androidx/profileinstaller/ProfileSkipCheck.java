package androidx.profileinstaller;

import java.util.concurrent.Executor;

/**
 * The skip check that profileinstaller's writer runs before it writes a profile, outlined for the app's
 * lambda holder DispatchCallback: the library's own check over the profile files that exist.
 */
public final class ProfileSkipCheck {
    private ProfileSkipCheck() {
    }

    public static boolean shouldSkip(Executor executor, ProfileInstaller.DiagnosticsCallback callback, long newProfileLength,
                                     DeviceProfileWriter.ExistingProfileState state) {
        return ProfileInstaller.shouldSkipInstall(executor, callback, newProfileLength, state.hasCurFile(),
                state.getCurLength(), state.hasRefFile(), state.getRefLength());
    }
}
