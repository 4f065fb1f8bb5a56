/*
 * A static passthrough to rxandroid's main-thread scheduler, which the app's other main-thread
 * helpers call into.
 */
package jd;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

/** rxandroid 3 AndroidSchedulers: a = mainThread. */
public final class b_2 {
    private b_2() {
    }

    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
