/*
 * Observer that toggles a featured item's watchlist state each time a Media arrives in onNext. On
 * the online path, the ad manager's inQueue flag picks a server remove or add, and
 * WatchlistObserver or QueueAddObserver handles the response. On the local path, the media
 * repository decides and a RunnableTask performs the change, tracked in the ad manager's
 * disposables. The watchlist icon changes right away in every case, before any request or task
 * finishes.
 */
package app.media.actions;

import android.widget.Toast;

import app.ads2.ObservableHelper;
import helpers.ActivityHelper;

import com.torbetix.R;
import com.torbetix.data.local.entity.Media;
import com.torbetix.data.model.featureds.Featured;

import org.jetbrains.annotations.NotNull;

public class WatchlistObserver3 implements kd.j_2 {

    public final ConfigContainer2.ItemActions host;
    public final Featured featured;

    public WatchlistObserver3(ConfigContainer2.ItemActions host, Featured featured) {
        this.host = host;
        this.featured = featured;
    }

    @Override
    public void a(@NotNull ld.b_2 disposable) {
    }

    @Override
    public void onNext(Object obj) {
        // Any value that is not a Media throws ClassCastException here.
        Media m = (Media)obj;
        // Server watchlist when enabled and a session token exists, local storage otherwise.
        if (host.adManager.settingsProvider.getSettings().getFavoriteOnline() == 1 && host.adManager.configProvider.getAuth().getAccessToken() != null) {
            if (host.adManager.inQueue) {
                host.adManager.favoriteRepository.api.removeMovieFromWatchlist(String.valueOf(featured.getFeaturedId()))
                        .g(be.a_2.c)
                        .d(jd.b_2.a())
                        .b(new WatchlistObserver(this));
                host.binding.watchlistIcon.setImageResource(R.drawable.add_from_queue);
            } else {
                sl.a_2.a.d("Added To Watchlist");
                host.adManager.favoriteRepository.api.addToWatchlist(String.valueOf(featured.getFeaturedId()))
                        .g(be.a_2.c)
                        .d(jd.b_2.a())
                        .b(new QueueAddObserver(this));
                host.binding.watchlistIcon.setImageResource(R.drawable.ic_check);
            }
        } else {
            // The featured id goes through its string form to an int; text that is not an integer
            // throws NumberFormatException.
            if (host.adManager.mediaRepository.isInWatchlist(Integer.parseInt(String.valueOf(featured.getFeaturedId())))) {
                sl.a_2.a.d("Removed From Watchlist");
                ld.a_2 compositeDisposable = host.adManager.disposables;
                // RunnableTask mode 0 goes with removal and mode 1 with addition, matching the log
                // and toast beside each.
                rd.a_2 task = new rd.a_2(new RunnableTask(this, m, 0));
                ObservableHelper.subscribe(task, be.a_2.b, compositeDisposable);
                host.binding.watchlistIcon.setImageResource(R.drawable.ic_baseline_add_24);
                Toast.makeText(host.adManager.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
            } else {
                sl.a_2.a.d("Added To Watchlist");
                ld.a_2 compositeDisposable = host.adManager.disposables;
                rd.a_2 task = new rd.a_2(new RunnableTask(this, m, 1));
                ObservableHelper.subscribe(task, be.a_2.b, compositeDisposable);
                host.binding.watchlistIcon.setImageResource(R.drawable.ic_check);
                Toast.makeText(host.adManager.context, "Added To Watchlist", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // Any error from the stream shows an error through ActivityHelper using the ad manager's
        // context.
        ActivityHelper.showError(host.adManager.context);
    }

    @Override
    public void onComplete() {
    }
}
