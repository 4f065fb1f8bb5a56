package app.vallevo;

import com.torbetix.R;
import com.torbetix.ui.vallevo.ValleVoActivity;
import com.torbetix.util.AppUtils;

import app.model3.AccountResponse;

import org.jetbrains.annotations.NotNull;

/**
 * Handles the server's favorite-removal response. Each emitted value shows the removal toast and
 * resets the icon to ic_heart. Errors show a failure toast; completion is ignored.
 */
public class RemoveWatchlistObserver implements kd.j_2 {


    public final ValleVoActivity activity;


    public RemoveWatchlistObserver(ValleVoActivity activity) {
        this.activity = activity;

    }

    @Override
    public void a(@NotNull ld.b_2 d) {

    }

    @Override
    public void onNext(@NotNull Object response) {
        AccountResponse accountResponse = (AccountResponse) response;
        AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.remove_watch_list));
        activity.binding.favoriteIcon.setImageResource(R.drawable.ic_heart);
    }

    @Override
    public void onError(@NotNull Throwable e) {
        AppUtils.showToast(activity.getApplicationContext(), "Could Not Remove From Watchlist");
    }


    @Override
    public void onComplete() {

    }
}
