/*
 * Shares the RxJava 2 io scheduler as a constant in a class that cannot be instantiated.
 */
package de;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** RxJava 2 Schedulers: b = io. */
public final class a_2 {
    public static final Scheduler b = Schedulers.io();

    private a_2() {
    }
}
