package androidx.profileinstaller;

/** Stand-in for androidx.profileinstaller's profile writer (not served here): its skip strategy type. */
public final class DeviceProfileWriter {
    public interface SkipStrategy {
        boolean shouldSkip(long currentVersion, ExistingProfileState existingProfileState);
    }

    public static final class ExistingProfileState {
    }
}
