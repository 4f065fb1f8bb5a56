package background;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** The scheduler the player's requests run on. */
public final class BackgroundSchedulers {
    public static final Scheduler io = Schedulers.io();

    private BackgroundSchedulers() {
    }
}
