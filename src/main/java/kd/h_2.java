/*
 * An Observable that hands each subscription to the wrapped source. Every operator result is
 * passed back through wrap, so a chain keeps the short-named methods. e returns the subscription
 * as an ld.b_2 handle, so it can be added to an ld.a_2 container.
 */
package kd;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * RxJava 3 Observable under its short name, with the chain members the code calls: g = subscribeOn,
 * d = observeOn, c = cache, b = subscribe(Observer), e = subscribe(onNext, onError).
 */
public class h_2<T> extends Observable<T> {
    private final ObservableSource<T> source;

    public h_2(ObservableSource<T> source) {
        this.source = source;
    }

    @SuppressWarnings("unchecked")
    public static <T> h_2<T> wrap(ObservableSource<T> source) {
        // An h_2 is returned as it is. Any other source, including RxJava's own operator results,
        // gets a new delegating wrapper, so nothing is wrapped twice.
        return source instanceof h_2 ? (h_2<T>) source : new h_2<>(source);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    public h_2<T> g(Scheduler scheduler) {
        return wrap(subscribeOn(scheduler));
    }

    public h_2<T> d(Scheduler scheduler) {
        return wrap(observeOn(scheduler));
    }

    public h_2<T> c() {
        return wrap(cache());
    }

    public void b(Observer<? super T> observer) {
        subscribe(observer);
    }

    public ld.b_2 e(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return ld.b_2.of(subscribe(onNext, onError));
    }
}
