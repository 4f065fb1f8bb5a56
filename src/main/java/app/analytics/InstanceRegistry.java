/*
 * Keeps one AnalyticsClient per normalized instance name and creates it on first request, with
 * getDefault asking for the null name. Calls through getInstance are synchronized on the class, so
 * they share one map entry per name.
 */
package app.analytics;

import java.util.HashMap;
import java.util.Map;

public class InstanceRegistry {
    public final static Map<String, AnalyticsClient> instances = new HashMap<>();

    public static AnalyticsClient getDefault() {
        return getInstance(null);
    }

    public static synchronized AnalyticsClient getInstance(String iname) {
        // Normalizing before the lookup means any names that normalize to the same string get the
        // same client.
        String instanceName = StringHelper.normalizeInstanceName(iname);
        AnalyticsClient instance = instances.get(instanceName);

        if (instance == null) {
            instance = new AnalyticsClient(instanceName);
            instances.put(instanceName, instance);
        }

        return instance;
    }
}
