package nd;

import io.reactivex.rxjava3.functions.Function;

/** RxJava 3 Function. */
public interface d_2<T, R> extends Function<T, R> {
}
