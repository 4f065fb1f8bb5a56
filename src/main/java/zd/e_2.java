package zd;

import io.reactivex.rxjava3.operators.ScalarSupplier;

/** RxJava 3 ScalarSupplier: a source that holds one value known at assembly. */
public interface e_2<T> extends ScalarSupplier<T> {
}
