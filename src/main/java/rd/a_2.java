/*
 * Wraps a Completable so it can serve as a CompletableTask. The public constructor runs an Action
 * through fromAction. d and runOn add subscribeOn and rewrap the result, while a and start
 * subscribe with no callbacks. The action runs once per subscription, not at construction.
 */
package rd;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;

import tasks.CompletableTask;

/** RxJava 3 Completable.fromAction: d = subscribeOn, a = subscribe(). */
public class a_2 extends Completable implements CompletableTask {
    private final CompletableSource source;

    public a_2(Action action) {
        this(Completable.fromAction(action));
    }

    private a_2(CompletableSource source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }

    public a_2 d(Scheduler scheduler) {
        return new a_2(subscribeOn(scheduler));
    }

    public Disposable a() {
        // Subscribing with no error handler sends any error from the action to RxJava's global
        // error handler.
        return subscribe();
    }

    @Override
    public CompletableTask runOn(Scheduler scheduler) {
        return d(scheduler);
    }

    @Override
    public Disposable start() {
        return a();
    }
}
