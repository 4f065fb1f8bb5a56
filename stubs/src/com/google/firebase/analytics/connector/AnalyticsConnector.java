package com.google.firebase.analytics.connector;

/** Stand-in for Firebase analytics' AnalyticsConnector (not served here): only what the app calls. */
public class AnalyticsConnector {
}
