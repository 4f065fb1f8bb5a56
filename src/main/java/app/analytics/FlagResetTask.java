/*
 * Clears the client's uploadScheduled flag and then calls uploadEvents(false), so the flag already
 * reads false while that upload runs.
 */
package app.analytics;

public class FlagResetTask implements Runnable {

    public final AnalyticsClient client;

    public FlagResetTask(AnalyticsClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        client.uploadScheduled.set(false);
        client.uploadEvents(false);
    }
}
