/*
 * Delegates every Observer and Disposable call to one LambdaObserver built from the four
 * callbacks. Disposing this object therefore cancels the subscription that the inner observer
 * received in onSubscribe.
 */
package qd;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

/** RxJava 3 LambdaObserver built from onNext, onError, onComplete and onSubscribe. */
public final class d_2<T> implements Observer<T>, Disposable {
    private final LambdaObserver<T> observer;

    public d_2(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete,
               Consumer<? super Disposable> onSubscribe) {
        // LambdaObserver routes an exception thrown by onNext to onError and disposes itself after
        // a terminal event, so later signals are dropped.
        observer = new LambdaObserver<>(onNext, onError, onComplete, onSubscribe);
    }

    @Override
    public void onSubscribe(Disposable d) {
        observer.onSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        observer.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        observer.onError(e);
    }

    @Override
    public void onComplete() {
        observer.onComplete();
    }

    @Override
    public void dispose() {
        observer.dispose();
    }

    @Override
    public boolean isDisposed() {
        return observer.isDisposed();
    }
}
