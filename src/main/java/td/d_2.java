package td;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.functions.Function;

/** RxJava 3 distinctUntilChanged: drops an item whose key the comparer finds equal to the last one's. */
public final class d_2<T, K> extends kd.h_2<T> {
    public d_2(ObservableSource<T> source, Function<? super T, K> keySelector,
               BiPredicate<? super K, ? super K> comparer) {
        super(Observable.wrap(source).distinctUntilChanged(
                (previous, current) -> comparer.test(keySelector.apply(previous), keySelector.apply(current))));
    }
}
