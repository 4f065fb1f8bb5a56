package app.streaming.listeners;

import android.widget.Toast;

import com.torbetix.ui.streaming.StreamingetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.model3.AccountResponse;

/**
 * Confirms that the server removed the stream from the signed-in user's favourites. The screen
 * flips its flag and icon before the call, so a failure shows nothing.
 */
public class FavoriteRemovedObserver implements kd.j_2<AccountResponse> {
    public final StreamingetailsActivity activity;

    public FavoriteRemovedObserver(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(@NotNull AccountResponse response) {
        Toast.makeText(activity, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void a(@NotNull ld.b_2 disposable) {}

    @Override
    public void onError(@NotNull Throwable e) {}

    @Override
    public void onComplete() {}
}
