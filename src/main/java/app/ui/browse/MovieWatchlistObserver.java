/*
 * Every onNext call shows the fixed "Removed From Watchlist" toast on the MediaAdapter's context,
 * whatever value arrives. onError and onComplete do nothing, so a failure shows no message.
 */
package app.ui.browse;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

public class MovieWatchlistObserver implements kd.j_2 {

    /**
     * The holder is kept only to reach its adapter's context.
     */
    public final MediaAdapter.MediaViewHolder holder;

    public MovieWatchlistObserver(MediaAdapter.MediaViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void a(@NotNull ld.b_2 disposable) {

    }

    @Override
    public void onNext(@NotNull Object disposable) {
        Toast.makeText(this.holder.adapter.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable throwable) {

    }

    @Override
    public void onComplete() {

    }
}
