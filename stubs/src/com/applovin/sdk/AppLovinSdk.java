package com.applovin.sdk;

import android.content.Context;

/** Stand-in for the AppLovin SDK's AppLovinSdk (not served here): initialising completes at once. */
public class AppLovinSdk {
    public interface SdkInitializationListener {
        void onSdkInitialized(Object configuration);
    }

    private static AppLovinSdk instance;
    private String mediationProvider;

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    /**
     * Calls back at once with null; AppLovin reports later with a configuration.
     */
    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        listener.onSdkInitialized(null);
    }

    public void setMediationProvider(String provider) {
        mediationProvider = provider;
    }
}
