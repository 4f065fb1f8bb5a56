package be;

import io.reactivex.rxjava3.schedulers.Schedulers;

/** RxJava 3 Schedulers: a = computation, b = io, c = newThread. */
public final class a_2 {
    public static final kd.k_2 a = new kd.k_2(Schedulers.computation());
    public static final kd.k_2 b = new kd.k_2(Schedulers.io());
    public static final kd.k_2 c = new kd.k_2(Schedulers.newThread());

    private a_2() {
    }
}
