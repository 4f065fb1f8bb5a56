package td;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/** RxJava 3 mapping of one known value to the source the mapper returns for it. */
public final class j_2<T, R> extends kd.h_2<R> {
    public j_2(T value, Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        super(Observable.defer(() -> mapper.apply(value)));
    }
}
