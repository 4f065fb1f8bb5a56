/*
 * Calls uploadEvents(false) on the client when run, but returns without uploading if StringHelper
 * reports the client's apiKey as empty.
 */
package app.analytics;

public class SessionCheckTask implements Runnable {

    public final AnalyticsClient client;

    public SessionCheckTask(AnalyticsClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        if (StringHelper.isEmpty(client.apiKey)) {
            return;
        }

        client.uploadEvents(false);
    }
}
