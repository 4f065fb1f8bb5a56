package reactive;

import io.reactivex.rxjava3.core.Observer;

import disposables.Disposable;
import rxdisposable.RxDisposable;

/**
 * An RxJava 3 Observer whose onSubscribe slot the code writes under several disposable types; the
 * subscription is handed to each of them, and an observer overrides the one it uses.
 */
public interface Observer2<T> extends Observer<T> {

    default void onSubscribe(Disposable d) {
    }

    default void onSubscribe(RxDisposable d) {
    }

    default void onSubscribe(ld.b_2 d) {
    }

    default void a(ld.b_2 d) {
    }

    @Override
    default void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
        Handle handle = new Handle(d);
        onSubscribe((Disposable) handle);
        onSubscribe((RxDisposable) handle);
        onSubscribe((ld.b_2) handle);
        a(handle);
    }

    /** One subscription under all the disposable types. */
    final class Handle implements Disposable, RxDisposable, disposables.SubscriptionHandle {
        private final io.reactivex.rxjava3.disposables.Disposable d;

        Handle(io.reactivex.rxjava3.disposables.Disposable d) {
            this.d = d;
        }

        @Override
        public void dispose() {
            d.dispose();
        }

        @Override
        public boolean isDisposed() {
            return d.isDisposed();
        }
    }
}
