/*
 * Confirms a watchlist removal with a short toast once the account response arrives. Errors reach
 * an empty onError, so a failed removal shows nothing, and subscribe and complete events are also
 * ignored.
 */
package app.media.actions;

import app.media.actions.ConfigContainer2.ItemActions;
import android.widget.Toast;

import app.model3.AccountResponse;

import disposables.Disposable;
import reactive.Observer2;

import org.jetbrains.annotations.NotNull;

public class WatchlistRemoveObserver2 implements Observer2 {

    public final ItemActions holder;

    public WatchlistRemoveObserver2(ItemActions holder) {
        this.holder = holder;
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        // The cast requires an AccountResponse; any other value throws ClassCastException.
        final AccountResponse myReleaseDateResponse = (AccountResponse) (o);
        Toast.makeText(
                        holder.container.context,
                        "Removed From Watchlist",
                        Toast.LENGTH_SHORT)
                .show();
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onComplete() {
    }
}
