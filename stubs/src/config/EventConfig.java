package config;

/**
 * Stand-in for an ad SDK's event-reporting settings, reached only from the SDK branch of the app's
 * lambda holder DispatchRunnable (kind 7): no endpoint is set.
 */
public final class EventConfig {
    public static String endpointUrl;

    private EventConfig() {
    }
}
