package app.analytics;

import android.content.Context;

/**
 * Stand-in for the analytics SDK's device-info collector, which AnalyticsClient starts when it is
 * set up: no analytics service is reachable here, so it gathers and sends nothing.
 */
public class VideoAdTimer {
    public final Context context;
    public final Object trackingOptions;

    public VideoAdTimer(Context context, Object trackingOptions) {
        this.context = context;
        this.trackingOptions = trackingOptions;
    }

    public void start() {
    }
}
