package tasks;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

/** A background task that runs on a scheduler once started. */
public interface CompletableTask {
    CompletableTask runOn(Scheduler scheduler);

    Disposable start();
}
