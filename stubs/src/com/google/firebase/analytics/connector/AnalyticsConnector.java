package com.google.firebase.analytics.connector;

import android.os.Bundle;

/** Stand-in for Firebase analytics' AnalyticsConnector (not served here): logs an event. */
public interface AnalyticsConnector {
    void a(String origin, String name, Bundle params);
}
