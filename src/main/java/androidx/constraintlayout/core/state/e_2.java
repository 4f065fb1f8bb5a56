package androidx.constraintlayout.core.state;

import com.appnext.core.callbacks.OnVideoEnded;
import com.google.android.gms.tasks.OnCompleteListener;

/** The app's no-op callbacks: w for sign-out, x, y and z for rewarded video ends. */
public final class e_2 {
    public static final OnCompleteListener<Void> w = task -> {
    };
    public static final OnVideoEnded x = () -> {
    };
    public static final OnVideoEnded y = () -> {
    };
    public static final OnVideoEnded z = () -> {
    };

    private e_2() {
    }
}
