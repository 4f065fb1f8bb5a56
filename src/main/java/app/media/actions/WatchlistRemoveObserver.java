package app.media.actions;

import android.widget.Toast;

import disposables.Disposable;
import app.model3.AccountResponse;
import reactive.Observer2;

import org.jetbrains.annotations.NotNull;

/**
 * Observer for a series card's request to put its title on the server list (FeaturedClickListener). Both a
 * successful emission and an error produce visible feedback.
 */
public class WatchlistRemoveObserver implements Observer2<AccountResponse> {

    public final ConfigContainer2.ItemActions listener;

    public WatchlistRemoveObserver(ConfigContainer2.ItemActions listener) {
        this.listener = listener;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    /**
     * The response content is not read; each emission shows the same toast.
     */
    @Override
    public void onNext(@NotNull AccountResponse accountResponse) {
        ConfigContainer2 outer = listener.outer;
        Toast.makeText(outer.context, "Added To Watchlist", Toast.LENGTH_SHORT)
                .show();
    }

    /**
     * Errors show a failure toast; no state is changed.
     */
    @Override
    public void onError(@NotNull Throwable e) {
        ConfigContainer2 outer = listener.outer;
        Toast.makeText(outer.context, "Failed To Add To Watchlist", Toast.LENGTH_SHORT)
                .show();
    }

    @Override
    public void onComplete() {

    }
}
