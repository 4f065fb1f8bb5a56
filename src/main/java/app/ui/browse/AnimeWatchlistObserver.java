/*
 * Reports a removal to the user: each onNext call shows a fixed "Removed From Watchlist" toast and
 * ignores the value passed in, while errors and completion give no feedback.
 */
package app.ui.browse;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

public class AnimeWatchlistObserver implements kd.j_2 {

    public final HistoryAdapter.HistoryViewHolder holder;

    public AnimeWatchlistObserver(HistoryAdapter.HistoryViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void a(@NotNull ld.b_2 disposable) {

    }

    @Override
    public void onNext(@NotNull Object disposable) {
        // The context comes from the HistoryAdapter that owns the held view holder.
        Toast.makeText(this.holder.adapter.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable throwable) {

    }

    @Override
    public void onComplete() {

    }
}
