package kd;

import io.reactivex.rxjava3.core.Flowable;

/** RxJava 3 Flowable's buffer size, read as c. */
public final class d_2 {
    public static final int c = Flowable.bufferSize();

    private d_2() {
    }
}
