/*
 * Sends every subscription on to an inner CompletableSource. The public constructor builds that
 * source from an Action, and d wraps the subscribeOn result in a new instance. Typical chain: new
 * a_2(action).d(scheduler).a().
 */
package yc;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

/** RxJava 2 Completable.fromAction: d = subscribeOn, a = subscribe(). */
public final class a_2 extends Completable {
    private final CompletableSource source;

    public a_2(Action action) {
        this(Completable.fromAction(action));
    }

    /**
     * Lets d wrap any Completable, not only one built from an action.
     */
    private a_2(CompletableSource source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        // Each subscriber resubscribes the source, so the action runs once per subscription.
        source.subscribe(observer);
    }

    public a_2 d(Scheduler scheduler) {
        return new a_2(subscribeOn(scheduler));
    }

    public Disposable a() {
        return subscribe();
    }
}
