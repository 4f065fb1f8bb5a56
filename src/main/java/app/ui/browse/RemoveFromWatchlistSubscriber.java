/*
 * Shows a short "Removed From Watchlist" toast in the holder's adapter context for each
 * AccountResponse emitted to it. The subscription, error and completion callbacks have empty
 * bodies, so a failed request shows nothing.
 */
package app.ui.browse;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import kd.j_2;
import ld.b_2;
import app.model3.AccountResponse;

public class RemoveFromWatchlistSubscriber implements j_2<AccountResponse> {
    public final MoviesAdapter.MovieViewHolder holder;
    
    public RemoveFromWatchlistSubscriber(MoviesAdapter.MovieViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void a(@NotNull b_2 d) {
        
    }

    @Override
    public void onNext(@NotNull AccountResponse accountResponse) {
        Toast.makeText(holder.adapter.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
        
    }

    @Override
    public void onError(@NotNull Throwable e) {
        
    }

    @Override
    public void onComplete() {
        
    }
}
