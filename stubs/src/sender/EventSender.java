package sender;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.net.ssl.HttpsURLConnection;

/**
 * Stand-in for an ad SDK's event sender, reached only from DispatchRunnable's SDK branch (kind 7):
 * it prepares no connection, so nothing is sent, and closes what it is handed.
 */
public class EventSender {
    public boolean prepareConnection(HttpsURLConnection connection) {
        return false;
    }

    public void closeResources(InputStream in, OutputStream out, HttpsURLConnection connection) {
        close(in);
        close(out);
        if (connection != null) {
            connection.disconnect();
        }
    }

    private static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // Nothing was sent; a failed close changes nothing.
            }
        }
    }
}
