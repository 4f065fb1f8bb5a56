/*
 * Receives the result of the online add-to-watchlist request started from the details screen. Each
 * onNext item shows an "Added <title> To Watchlist" toast using the media given at construction.
 * The disposable, errors and completion are all ignored, so a failed add shows nothing to the
 * user.
 */
package app.moviedetails.ads;

import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.moviedetails.MovieDetailsActivity;
import com.torbetix.util.AppUtils;

import org.jetbrains.annotations.NotNull;

public class WatchlistAddObserver implements kd.j_2 {

    public final MovieDetailsActivity activity;
    public final Media media;

    public WatchlistAddObserver(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void a(@NotNull ld.b_2 disposable) {
    }

    @Override
    public void onNext(@NotNull Object item) {
        AppUtils.showToast(activity.getApplicationContext(),
                "Added " + media.getTitle() + " To Watchlist");
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
