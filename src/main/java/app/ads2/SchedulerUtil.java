package app.ads2;

public final class SchedulerUtil {

    /**
     * Applies d(jd.b_2.a()) and then c(), the same order as the chains in AnimeMenuClickListener.
     */
    public static kd.h_2 applyScheduler(kd.h_2 observable) {
        return observable.d(jd.b_2.a()).c();
    }

    /** The same, for a request already given its subscribeOn scheduler. */
    public static kd.h_2 applyScheduler(io.reactivex.rxjava3.core.Observable observable) {
        return applyScheduler(kd.h_2.wrap(observable));
    }
}
