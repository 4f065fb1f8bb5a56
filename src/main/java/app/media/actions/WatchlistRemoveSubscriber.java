package app.media.actions;

import app.media.actions.ConfigContainer2.ItemActions;
import android.widget.Toast;

import app.model3.AccountResponse;

import disposables.Disposable;
import reactive.Observer2;

import org.jetbrains.annotations.NotNull;

/**
 * Confirms that an anime card's title went on the server list (FeaturedClickListener kind 8) with a toast.
 * Errors are swallowed, so a failure shows nothing.
 */
public class WatchlistRemoveSubscriber implements Observer2 {

    public final ItemActions holder;

    public WatchlistRemoveSubscriber(ItemActions holder) {
        this.holder = holder;
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        // The response must be an AccountResponse, or the cast throws before the toast.
        final AccountResponse myReleaseDateResponse = (AccountResponse) (o);
        Toast.makeText(
                        holder.container.context,
                        "Added To Watchlist",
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
