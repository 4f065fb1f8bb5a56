/*
 * Re-exports Schedulers.IoScheduler, so both constants refer to the same Scheduler object.
 */
package rxschedulers;

import io.reactivex.rxjava3.core.Scheduler;

/** RxJava 3's io scheduler. */
public final class RxSchedulers {
    public static final Scheduler IoScheduler = schedulers.Schedulers.IoScheduler;

    private RxSchedulers() {
    }
}
