/*
 * Wraps any Publisher as a Flowable so that chained calls keep returning this type. Each of q, g
 * and b applies the matching RxJava 2 operator and wraps the result anew. Subscription simply
 * forwards to the wrapped source.
 */
package pc;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * RxJava 2 Flowable with the chain members the code calls: q = distinctUntilChanged,
 * g = subscribeOn, b = observeOn, d = subscribe(onNext, onError, onComplete, onSubscribe).
 */
public final class e_2<T> extends Flowable<T> {
    private final Publisher<T> source;

    public e_2(Publisher<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        // Subscribers attach directly to the wrapped publisher, with nothing added in between.
        source.subscribe(subscriber);
    }

    public e_2<T> q() {
        return new e_2<>(distinctUntilChanged());
    }

    public e_2<T> g(Scheduler scheduler) {
        return new e_2<>(subscribeOn(scheduler));
    }

    public e_2<T> b(Scheduler scheduler) {
        return new e_2<>(observeOn(scheduler));
    }

    public Disposable d(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete,
                        Consumer<? super Subscription> onSubscribe) {
        return subscribe(onNext, onError, onComplete, onSubscribe);
    }
}
