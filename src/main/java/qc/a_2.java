/*
 * Static access to the Android main-thread scheduler; the private constructor blocks instances.
 */
package qc;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/** rxandroid 2 AndroidSchedulers: a = mainThread. */
public final class a_2 {
    private a_2() {
    }

    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
