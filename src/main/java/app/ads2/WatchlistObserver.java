/*
 * Handles results of a watchlist request for the anime details activity. Each emitted item is cast
 * to AccountResponse and answered with a short toast and a debug log line. Errors, completion and
 * subscription are ignored.
 */
package app.ads2;

import android.widget.Toast;

import com.torbetix.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import disposables.Disposable;
import logging.AppLogger;
import app.model3.AccountResponse;
import reactive.Observer2;

public class WatchlistObserver implements Observer2 {
    public final AnimeDetailsActivity activity;

    public WatchlistObserver(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        // An item that is not an AccountResponse throws ClassCastException before the toast, and
        // the response's fields are not read.
        AccountResponse response = (AccountResponse) o;
        Toast.makeText(activity, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
        Object[] args = new Object[0];
        AppLogger.tree.d("Added To Watchlist", args);
    }
}
