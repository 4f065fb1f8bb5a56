/*
 * Shows a short "Removed From Watchlist" toast for each onNext value, using the context reached
 * through owner.host.outer. The subscription, error and completion callbacks do nothing, so a
 * failed removal shows no message.
 */
package app.media.actions;

import android.widget.Toast;

import kd.j_2;
import ld.b_2;

import org.jetbrains.annotations.NotNull;

public class WatchlistObserver implements j_2 {
    public final WatchlistObserver3 owner;

    public WatchlistObserver(WatchlistObserver3 holder3) {
        this.owner = holder3;
    }

    @Override
    public void a(@NotNull b_2 disposable) {
    }

    @Override
    public void onNext(@NotNull Object obj) {
        Toast.makeText(this.owner.host.outer.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable th) {
    }

    @Override
    public void onComplete() {
    }
}
