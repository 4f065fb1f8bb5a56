package p7;

import app.constants.AppConstants;

/** The device facts the request headers carry. */
public final class DeviceInfo2 {

    private DeviceInfo2() {
    }

    /** The device's own user agent. */
    public static String getUserAgent() {
        return AppConstants.defaultUserAgent;
    }
}
