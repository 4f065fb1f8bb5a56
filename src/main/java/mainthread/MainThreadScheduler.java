package mainthread;

import io.reactivex.rxjava3.core.Scheduler;

/** The scheduler the player's results are observed on: the app's main-thread scheduler. */
public final class MainThreadScheduler {
    private MainThreadScheduler() {
    }

    public static Scheduler get() {
        return jd.b_2.a();
    }
}
