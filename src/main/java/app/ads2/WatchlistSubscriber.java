/*
 * Shows a short "Removed From Watchlist" toast on the given anime details activity each time
 * onNext receives a value. Completion and errors are ignored.
 */
package app.ads2;

import android.widget.Toast;

import com.torbetix.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.model3.AccountResponse;
import kd.j_2;
import ld.b_2;

public class WatchlistSubscriber implements j_2 {
    public final AnimeDetailsActivity activity;

    public WatchlistSubscriber(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(@NotNull Object o) {
        // The cast requires an AccountResponse and throws ClassCastException otherwise. The
        // response is not read further.
        AccountResponse response = (AccountResponse) o;
        Toast.makeText(activity, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void a(@NotNull b_2 disposable) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(@NotNull Throwable error) {

    }
}
