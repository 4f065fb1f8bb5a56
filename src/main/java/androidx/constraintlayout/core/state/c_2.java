package androidx.constraintlayout.core.state;

import com.applovin.mediation.MaxAdRevenueListener;
import com.appnext.core.callbacks.OnVideoEnded;
import com.google.android.gms.tasks.OnCompleteListener;

/** The app's no-op callbacks: A for banner revenue, x for sign-out, z for a rewarded video end. */
public final class c_2 {
    public static final MaxAdRevenueListener A = ad -> {
    };
    public static final OnCompleteListener<Void> x = task -> {
    };
    public static final OnVideoEnded z = () -> {
    };

    private c_2() {
    }
}
