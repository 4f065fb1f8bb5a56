package tc;

import io.reactivex.functions.Action;

/** RxJava 2 Action. */
public interface a_2 extends Action {
}
