package app.media.actions;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import app.model3.AccountResponse;
import disposables.Disposable;
import reactive.Observer2;

/**
 * Shows a confirmation toast for each delivered item. Subscription and completion are
 * ignored, and a failed removal shows an error toast.
 */
public class RemovedFromWatchlistObserver implements Observer2 {
    
    public final ConfigContainer2.ItemActions owner;

    public RemovedFromWatchlistObserver(ConfigContainer2.ItemActions owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public void onNext(@NotNull Object t) {
        AccountResponse response = (AccountResponse) t;
        Toast.makeText(owner.outer.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable e) {
        Toast.makeText(owner.outer.context, "Failed to remove from Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }
}
