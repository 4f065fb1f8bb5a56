package td;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/** RxJava 3 switchMap: each item switches to the source the mapper returns for it. */
public final class n_2<T, R> extends kd.h_2<R> {
    public n_2(ObservableSource<T> source, Function<? super T, ? extends ObservableSource<? extends R>> mapper,
               int bufferSize, boolean delayErrors) {
        super(delayErrors
                ? Observable.wrap(source).switchMapDelayError(mapper, bufferSize)
                : Observable.wrap(source).switchMap(mapper, bufferSize));
    }
}
