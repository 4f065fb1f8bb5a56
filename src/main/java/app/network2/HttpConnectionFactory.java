/*
 * Opens HTTP connections through one shared instance. It rejects null and non-https URIs. It
 * returns the connection unconnected, with a 15 second connect timeout, a 10 second read timeout,
 * and redirects turned off, so callers add headers and connect themselves.
 */
package app.network2;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import app.checks.Preconditions;

public final class HttpConnectionFactory implements ConnectionSource {

  public static final HttpConnectionFactory INSTANCE = new HttpConnectionFactory();

  public static final int CONNECT_TIMEOUT_MS =
      (int) TimeUnit.SECONDS.toMillis(15);
  public static final int READ_TIMEOUT_MS =
      (int) TimeUnit.SECONDS.toMillis(10);

  @Override
  @NonNull
  public HttpURLConnection openConnection2(@NonNull Uri url) throws IOException {
    Preconditions.checkNotNull(url, "url must not be null");
    Preconditions.checkArgument(
        "https".equals(url.getScheme()), "only https connections are permitted");
    HttpURLConnection connection;
    connection = (HttpURLConnection) new URL(url.toString()).openConnection();
    connection.setConnectTimeout(CONNECT_TIMEOUT_MS);
    connection.setReadTimeout(READ_TIMEOUT_MS);
    // A 3xx response comes back to the caller as is and is not followed, so a redirect can't move
    // the request to another scheme without the caller seeing it.
    connection.setInstanceFollowRedirects(false);
    return connection;
  }
}
