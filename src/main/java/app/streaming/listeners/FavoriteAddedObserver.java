package app.streaming.listeners;

import android.widget.Toast;

import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.streaming.StreamingetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.model3.AccountResponse;

/**
 * Confirms that the server added the stream to the signed-in user's favourites. The screen flips
 * its flag and icon before the call, so a failure shows nothing.
 */
public class FavoriteAddedObserver implements kd.j_2<AccountResponse> {
    public final StreamingetailsActivity activity;
    public final Media media;

    public FavoriteAddedObserver(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onNext(@NotNull AccountResponse response) {
        Toast.makeText(activity, "Added To Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void a(@NotNull ld.b_2 disposable) {}

    @Override
    public void onError(@NotNull Throwable e) {}

    @Override
    public void onComplete() {}
}
