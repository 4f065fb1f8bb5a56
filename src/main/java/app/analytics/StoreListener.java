package app.analytics;

/**
 * Stand-in for the analytics SDK's store listener, which TaskRunnable's kind 0 attaches to an
 * AnalyticsClient's store once its stored state is loaded: it keeps the client and the instance.
 */
public final class StoreListener {
    public final AnalyticsClient client;
    public final AnalyticsClient instance;

    public StoreListener(AnalyticsClient client, AnalyticsClient instance) {
        this.client = client;
        this.instance = instance;
    }
}
