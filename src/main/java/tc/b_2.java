package tc;

import io.reactivex.functions.Consumer;

/** RxJava 2 Consumer. */
public interface b_2<T> extends Consumer<T> {
}
