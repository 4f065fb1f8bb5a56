/*
 * Keeps one user agent string in a static field that any code can read or set.
 */
package app.extractor;

import android.os.Build;

import androidx.annotation.RequiresApi;

public class AgentHolder {
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static String userAgent;
}
