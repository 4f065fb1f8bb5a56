package androidx.constraintlayout.core.state;

import com.appnext.core.callbacks.OnVideoEnded;

import me.drakeet.support.toast.BadTokenListener;

/** The app's no-op callbacks: v ignores a toast's bad token, w for a rewarded video end. */
public final class f_2 {
    public static final BadTokenListener v = toast -> {
    };
    public static final OnVideoEnded w = () -> {
    };

    private f_2() {
    }
}
