package nd;

import io.reactivex.rxjava3.functions.Action;

/** RxJava 3 Action. */
public interface a_2 extends Action {
}
