package app.moviedetails.ads;

import com.torbetix.R;
import com.torbetix.ui.moviedetails.MovieDetailsActivity;
import com.torbetix.util.AppUtils;

import org.jetbrains.annotations.NotNull;

/**
 * Observer for the online watchlist removal request. Each emitted item shows the removal toast.
 * Errors show a failure toast.
 */
public class WatchlistRemoveObserver implements kd.j_2 {

    public final MovieDetailsActivity activity;

    public WatchlistRemoveObserver(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NotNull ld.b_2 disposable) {
    }

    @Override
    public void onNext(@NotNull Object item) {
        AppUtils.showToast(activity.getApplicationContext(),
                activity.getString(R.string.remove_watch_list));
    }

    @Override
    public void onError(@NotNull Throwable e) {
        AppUtils.showToast(activity.getApplicationContext(), "Could Not Remove From Watchlist");
    }

    @Override
    public void onComplete() {
    }
}
