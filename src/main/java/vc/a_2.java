package vc;

import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;

/** RxJava 2 Functions: c = the empty action. */
public final class a_2 {
    public static final Action c = Functions.EMPTY_ACTION;

    private a_2() {
    }
}
