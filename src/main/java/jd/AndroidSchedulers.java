package jd;

import io.reactivex.rxjava3.core.Scheduler;

/** The same main-thread scheduler as {@link b_2}. */
public final class AndroidSchedulers {
    private AndroidSchedulers() {
    }

    public static Scheduler a() {
        return b_2.a();
    }
}
