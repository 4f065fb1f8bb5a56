/*
 * mainThread forwards to jd.b_2.a, so it returns rxandroid's main-thread scheduler.
 */
package mainthread;

import io.reactivex.rxjava3.core.Scheduler;

/** rxandroid 3's main-thread scheduler. */
public final class AndroidSchedulers {
    private AndroidSchedulers() {
    }

    public static Scheduler mainThread() {
        return jd.b_2.a();
    }
}
