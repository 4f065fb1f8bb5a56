package kd;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.concurrent.TimeUnit;

/** RxJava 3 Scheduler under its short name: hands all work to the scheduler it wraps. */
public final class k_2 extends Scheduler {
    private final Scheduler scheduler;

    public k_2(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }

    @Override
    public long now(TimeUnit unit) {
        return scheduler.now(unit);
    }
}
