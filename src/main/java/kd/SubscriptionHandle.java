package kd;

import io.reactivex.rxjava3.core.ObservableSource;

/** The Observable that the Retrofit services return; the same type as {@link h_2}. */
public class SubscriptionHandle<T> extends h_2<T> {
    public SubscriptionHandle(ObservableSource<T> source) {
        super(source);
    }
}
