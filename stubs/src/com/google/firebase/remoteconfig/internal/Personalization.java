package com.google.firebase.remoteconfig.internal;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Provider;

/** Stand-in for an internal of Firebase remote config, Personalization (not served here): the analytics connector (none here) and the choices logged per key. */
public class Personalization {
    public final Provider<AnalyticsConnector> a;
    public final Map<String, String> b = new HashMap<>();

    public Personalization(Provider<AnalyticsConnector> connector) {
        this.a = connector;
    }
}
