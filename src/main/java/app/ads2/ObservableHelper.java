package app.ads2;

import disposables.DisposableBag;
import io.reactivex.rxjava3.core.Scheduler;
import tasks.CompletableTask;

/**
 * Starts the task on the given scheduler and keeps its subscription in the bag.
 */
public final class ObservableHelper {

    /**
     * runOn is applied before start(), so the scheduler governs this run.
     */
    public static void subscribe(
            CompletableTask task,
            Scheduler scheduler,
            DisposableBag disposables) {
        // The handle returned by start() is the entry kept in the bag.
        disposables.add(task.runOn(scheduler).start());
    }
}
