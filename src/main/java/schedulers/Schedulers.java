/*
 * Captures RxJava's io() scheduler once, at class load, into a static constant.
 */
package schedulers;

import io.reactivex.rxjava3.core.Scheduler;

/** RxJava 3's io scheduler. */
public final class Schedulers {
    public static final Scheduler IoScheduler = io.reactivex.rxjava3.schedulers.Schedulers.io();

    private Schedulers() {
    }
}
