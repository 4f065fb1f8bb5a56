package kd;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** RxJava 3 Observer whose onSubscribe is named a. */
public interface j_2<T> extends Observer<T> {
    void a(ld.b_2 d);

    @Override
    default void onSubscribe(Disposable d) {
        a(ld.b_2.of(d));
    }
}
