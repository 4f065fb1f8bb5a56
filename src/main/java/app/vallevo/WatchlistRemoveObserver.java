package app.vallevo;

import com.torbetix.ui.vallevo.ValleVoActivity;
import com.torbetix.util.AppUtils;

import org.jetbrains.annotations.NotNull;

/**
 * Observer for the watchlist removal call; onNext and onError report the result.
 */
public class WatchlistRemoveObserver implements kd.j_2 {
    public final ValleVoActivity activity;


    public WatchlistRemoveObserver(ValleVoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NotNull ld.b_2 disposable) {

    }

    @Override
    public void onNext(@NotNull Object o) {

        AppUtils.showToast(activity.getApplicationContext(), "Removed From Watchlist");
        sl.a_2.a.d("Added To Watchlist");


    }

    /**
     * Errors are logged and shown to the user as a message.
     */
    @Override
    public void onError(@NotNull Throwable e) {

        AppUtils.showToast(activity.getApplicationContext(), "Could Not Add To Watchlist");
        sl.a_2.a.d("Add To Watchlist Failed");

    }

    @Override
    public void onComplete() {

    }
}
