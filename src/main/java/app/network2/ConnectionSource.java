package app.network2;

import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;

/** Opens the HTTP connection to a URL. */
public interface ConnectionSource {
    HttpURLConnection openConnection2(Uri url) throws IOException;
}
