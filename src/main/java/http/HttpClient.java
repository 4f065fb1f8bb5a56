/*
 * Holds the one OkHttpClient handed in at construction as a final field.
 */
package http;

import okhttp3.OkHttpClient;

/** The component's HTTP client. */
public final class HttpClient {

    public final OkHttpClient client;

    public HttpClient(OkHttpClient client) {
        this.client = client;
    }
}
