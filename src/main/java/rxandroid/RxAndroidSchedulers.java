/*
 * Non-instantiable holder whose one static method forwards to jd.b_2.a() on every call.
 */
package rxandroid;

import io.reactivex.rxjava3.core.Scheduler;

/** rxandroid 3's main-thread scheduler. */
public final class RxAndroidSchedulers {
    private RxAndroidSchedulers() {
    }

    public static Scheduler mainThread() {
        return jd.b_2.a();
    }
}
