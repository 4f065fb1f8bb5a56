package app.media.actions;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import kd.j_2;
import ld.b_2;

/**
 * Observer of a featured card's add-to-watchlist request on the server (WatchlistObserver3):
 * each answer shows the added toast, as the removal's WatchlistObserver shows the removed one.
 */
public class QueueAddObserver implements j_2 {
    public final WatchlistObserver3 owner;

    public QueueAddObserver(WatchlistObserver3 owner) {
        this.owner = owner;
    }

    @Override
    public void a(@NotNull b_2 disposable) {
    }

    @Override
    public void onNext(@NotNull Object obj) {
        Toast.makeText(owner.host.outer.context, "Added To Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable th) {
    }

    @Override
    public void onComplete() {
    }
}
