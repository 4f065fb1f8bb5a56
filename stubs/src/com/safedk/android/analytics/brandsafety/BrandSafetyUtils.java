package com.safedk.android.analytics.brandsafety;

import android.content.Intent;

/** Stand-in for SafeDK's BrandSafetyUtils hook (not served here): records nothing. */
public final class BrandSafetyUtils {
    private BrandSafetyUtils() {}

    public static void detectAdClick(Intent intent, String sdkPackage) {
    }
}
