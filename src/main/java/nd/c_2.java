package nd;

import io.reactivex.rxjava3.functions.Consumer;

/** RxJava 3 Consumer. */
public interface c_2<T> extends Consumer<T> {
}
