/*
 * A singleton consumer that requests unbounded demand on a subscription, so upstream may emit
 * without any limit.
 */
package zc;

import io.reactivex.functions.Consumer;

import org.reactivestreams.Subscription;

/** RxJava 2 FlowableInternalHelper.RequestMax: requests everything on subscribe. */
public enum h_2 implements Consumer<Subscription> {
    INSTANCE;

    @Override
    public void accept(Subscription subscription) {
        subscription.request(Long.MAX_VALUE);
    }
}
