package androidx.constraintlayout.core.state;

import com.appnext.core.callbacks.OnVideoEnded;

/** The app's no-op callbacks: r for the update downloader, x and z for rewarded video ends. */
public final class b_2 {
    public static final com.download.library.a_2 r = new com.download.library.a_2();
    public static final OnVideoEnded x = () -> {
    };
    public static final OnVideoEnded z = () -> {
    };

    private b_2() {
    }
}
