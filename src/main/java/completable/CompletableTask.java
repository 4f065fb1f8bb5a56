/*
 * Wraps a single task value without changing it. subscribeOn returns a new wrapper around the
 * task's d result, so calls can chain, and build returns the Disposable that the wrapped task's a
 * gives back.
 */
package completable;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;

/** A Completable from an action: subscribeOn, then build subscribes. */
public final class CompletableTask {
    private final rd.a_2 task;

    public CompletableTask(Action action) {
        this(new rd.a_2(action));
    }

    private CompletableTask(rd.a_2 task) {
        this.task = task;
    }

    public CompletableTask subscribeOn(Scheduler scheduler) {
        return new CompletableTask(task.d(scheduler));
    }

    public Disposable build() {
        return task.a();
    }
}
