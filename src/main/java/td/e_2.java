package td;

import io.reactivex.rxjava3.core.Observable;

/** RxJava 3 empty Observable, the singleton c. */
public final class e_2 extends kd.h_2<Object> {
    public static final e_2 c = new e_2();

    private e_2() {
        super(Observable.empty());
    }
}
