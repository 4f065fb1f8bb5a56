/*
 * Emits an item only when the timeout passes without a newer one, measuring time on the given
 * scheduler.
 */
package td;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Scheduler;

import java.util.concurrent.TimeUnit;

/** RxJava 3 debounce(timeout, unit, scheduler) of a source. */
public final class c_2<T> extends kd.h_2<T> {
    /**
     * Wrap lifts a plain ObservableSource into an Observable so debounce can be applied.
     */
    public c_2(ObservableSource<T> source, long timeout, TimeUnit unit, Scheduler scheduler) {
        super(Observable.wrap(source).debounce(timeout, unit, scheduler));
    }
}
