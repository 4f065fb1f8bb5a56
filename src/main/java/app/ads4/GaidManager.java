/*
 * Caches an advertising-id string in one shared instance and reads it under key "gaid" only when
 * o_2.h().o("gaid") is true. A static helper stores non-empty ids without touching that cache.
 */
package app.ads4;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.core.c_2;
import com.bytedance.sdk.openadsdk.core.o_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GaidManager {

    public static volatile GaidManager instance;
    public String gaid = "";

    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Double-checked locking: the volatile field lets callers skip the lock once it is set, and
     * the inner check stops two racing threads from both constructing.
     */
    public static GaidManager getInstance() {
        if (instance == null) {
            synchronized (GaidManager.class) {
                if (instance == null) {
                    instance = new GaidManager();
                }
            }
        }
        return instance;
    }

    /**
     * Null or empty ids are dropped, and a saved id is not copied into any instance's gaid field.
     */
    public static void saveGaid(String gaid) {
        if (!TextUtils.isEmpty(gaid)) {
            com.bytedance.sdk.openadsdk.multipro.d.a_2.a("name_gaid", "gaid", gaid);
        }
    }

    public String getGaid() {
        if (o_2.h().o("gaid")) {
            if (!TextUtils.isEmpty(gaid)) {
                return gaid;
            }
            // An empty read leaves gaid empty, so each later call reads again until a non-empty
            // value comes back.
            gaid = c_2.a(o_2.a())
                    .b("gaid", "");
            return gaid;
        }

        // When the check fails, the cached field is neither returned nor cleared.
        return "";
    }
}
