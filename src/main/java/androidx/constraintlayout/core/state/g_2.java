package androidx.constraintlayout.core.state;

import com.appnext.core.callbacks.OnVideoEnded;
import com.google.android.gms.tasks.OnCompleteListener;

/** The app's no-op callbacks: w for sign-out, q, x, y and z for rewarded video ends. */
public final class g_2 {
    public static final OnCompleteListener<Void> w = task -> {
    };
    public static final OnVideoEnded q = () -> {
    };
    public static final OnVideoEnded x = () -> {
    };
    public static final OnVideoEnded y = () -> {
    };
    public static final OnVideoEnded z = () -> {
    };
    /** The analytics client's default HTTP client (TaskRunnable's kind 0), made when first asked for. */
    public static final lazy.LazyValue<okhttp3.Call.Factory> e = okhttp3.OkHttpClient::new;

    private g_2() {
    }
}
