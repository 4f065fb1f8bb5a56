/*
 * Passes on only the source items for which the predicate returns true.
 */
package td;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Predicate;

/** RxJava 3 filter(predicate) of a source. */
public final class f_2<T> extends kd.h_2<T> {
    /**
     * Wrap turns the plain source into an Observable so filter can apply.
     */
    public f_2(ObservableSource<T> source, Predicate<? super T> predicate) {
        super(Observable.wrap(source).filter(predicate));
    }
}
