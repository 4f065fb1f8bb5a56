/*
 * Turns a click on a featured item into one of sixteen actions, picked by kind, which is fixed at
 * construction: cases 0 to 14, and a default for every other value. Most branches build a request
 * keyed by the item's id from mediaRepository or featuredRepository, some adding the settings
 * token or the user id, and end the chain with an observer built from host. Case 4 opens a link
 * instead. Case 8 and default toggle the item in the movie or series watchlist, remotely when a
 * user is logged in and through HistoryDatabaseTask otherwise. All state read or changed lives in
 * host and its config.
 */
package app.media.actions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.torbetix.R;
import com.torbetix.data.local.entity.Animes;
import com.torbetix.data.local.entity.Series;
import com.torbetix.data.model.featureds.Featured;
import com.safedk.android.utils.Logger;
import be.Schedulers;
import repository.FavoriteRepository;
import repository.MediaRepository;
import jd.AndroidSchedulers;
import logging.AppLogger;

import java.util.Objects;

public final class FeaturedClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 14 each have a case, and any other value,
     * negatives included, runs the series watchlist toggle in default.
     */
    public final int kind;
    /**
     * Supplies the repositories, settings, user session, context and watchlist flags, plus the
     * icon view that the watchlist branches change.
     */
    public final ConfigContainer2.ItemActions host;
    /**
     * Only its id, link, poster path and title are read, and the id goes through String.valueOf
     * for every request.
     */
    public final Featured featured;

    /**
     * Each case copies host and featured into locals and returns at its end, so no branch falls
     * through into the next.
     */
    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                ConfigContainer2.ItemActions host = this.host;
                Featured featured = this.featured;
                // Requests info for the id from mediaRepository, and an EpisodePlayObserver bound
                // to host ends the chain.
                host.config.mediaRepository.fetchInfo(String.valueOf(featured.getId()))
                        .g(Schedulers.b)
                        .d(AndroidSchedulers.a())
                        .c()
                        .b(new EpisodePlayObserver(host));
                return;
            }
            case 1: {
                ConfigContainer2.ItemActions host = this.host;
                Featured featured = this.featured;
                // Same request as case 0, ending instead in a FeaturedDetailObserver.
                host.config.mediaRepository.fetchInfo(String.valueOf(featured.getId()))
                        .g(Schedulers.b)
                        .d(AndroidSchedulers.a())
                        .c()
                        .b(new FeaturedDetailObserver(host));
                return;
            }
            case 2: {
                ConfigContainer2.ItemActions host = this.host;
                Featured featured = this.featured;
                MediaRepository repository = host.config.mediaRepository;
                String id = String.valueOf(featured.getId());
                // The favorite-state request carries the token from settings, not the user id that
                // cases 5 and 6 send.
                String token = host.config.settings.get().token;
                repository.remote.fetchFavoriteState(id, token)
                        .g(Schedulers.b)
                        .d(AndroidSchedulers.a())
                        .c()
                        .b(new MovieOpenObserver2(host));
                return;
            }
            case 3: {
                ConfigContainer2.ItemActions host = this.host;
                Featured featured = this.featured;
                MediaRepository repository = host.config.mediaRepository;
                String id = String.valueOf(featured.getId());
                String token = host.config.settings.get().token;
                // Same favorite-state request as case 2, ending in a MediaPlaybackObserver
                // instead.
                repository.remote.fetchFavoriteState(id, token)
                        .g(Schedulers.b)
                        .d(AndroidSchedulers.a())
                        .c()
                        .b(new MediaPlaybackObserver(host));
                return;
            }
            case 4: {
                ConfigContainer2.ItemActions host = this.host;
                Featured featured = this.featured;
                // Throws NullPointerException here if host is null, before the context is read.
                Objects.requireNonNull(host);
                // A null or empty link falls back to a fixed address, so a click always launches a
                // view intent.
                if (featured.getLink() == null || featured.getLink().isEmpty()) {
                    startContextActivitySafely(host.config.context, new Intent("android.intent.action.VIEW", Uri.parse("https://vendor.example/profile")));
                    return;
                }
                startContextActivitySafely(host.config.context, new Intent("android.intent.action.VIEW", Uri.parse(featured.getLink())));
                return;
            }
            case 5: {
                ConfigContainer2.ItemActions host2 = this.host;
                Featured featured2 = this.featured;
                MediaRepository repository2 = host2.config.mediaRepository;
                String id2 = String.valueOf(featured2.getId());
                // Share info is requested with the user id from settings rather than the token.
                String token2 = host2.config.settings.get().getUserId();
                repository2.remote.fetchShareInfo(id2, token2)
                        .g(Schedulers.b)
                        .d(AndroidSchedulers.a())
                        .c()
                        .b(new MediaObserver2(host2));
                return;
            }
            case 6: {
                ConfigContainer2.ItemActions host2 = this.host;
                Featured featured2 = this.featured;
                MediaRepository repository2 = host2.config.mediaRepository;
                String id2 = String.valueOf(featured2.getId());
                String token2 = host2.config.settings.get().getUserId();
                // Same share-info request as case 5, ending in a FeaturedDetailObserver.
                repository2.remote.fetchShareInfo(id2, token2)
                        .g(Schedulers.b)
                        .d(AndroidSchedulers.a())
                        .c()
                        .b(new FeaturedDetailObserver(host2));
                return;
            }
            case 7: {
                ConfigContainer2.ItemActions host2 = this.host;
                Featured featured2 = this.featured;
                // Asks featuredRepository, not mediaRepository, for the item's details.
                host2.config.featuredRepository.fetchDetails(String.valueOf(featured2.getId()))
                        .g(Schedulers.b)
                        .d(AndroidSchedulers.a())
                        .c()
                        .b(new FeaturedDetailObserver(host2));
                return;
            }
            case 8: {
                // Remote watchlist changes need both login state 1 and a user in the session. If
                // either check fails, the local path below runs.
                if (host.config.settings.get().getLoginState() == 1 && host.config.userSession.get().getUser() != null) {
                    // isFavorite decides between removing and adding the movie.
                    if (host.isFavorite) {
                        FavoriteRepository favoriteRepository = host.config.favoriteRepository;
                        String id3 = String.valueOf(featured.getId());
                        favoriteRepository.remote.removeMovieFromWatchlist(id3)
                                .g(Schedulers.b)
                                .d(AndroidSchedulers.a())
                                .c()
                                .b(new WatchlistRemoveObserver2(host));
                        // The icon changes as soon as the request is built, without waiting for
                        // its answer.
                        host.holder.icon.setImageResource(R.drawable.ic_baseline_add_24);
                    } else {
                        AppLogger.logger.d("Added To Watchlist", new Object[0]);
                        FavoriteRepository favoriteRepository2 = host.config.favoriteRepository;
                        String id4 = String.valueOf(featured.getId());
                        favoriteRepository2.remote.addMovieToWatchlist(id4)
                                .g(Schedulers.b)
                                .d(AndroidSchedulers.a())
                                .c()
                                .b(new WatchlistRemoveSubscriber(host));
                        // A remote add shows ic_in_favorite, while the local add below shows
                        // ic_check.
                        host.holder.icon.setImageResource(R.drawable.ic_in_favorite);
                    }
                } else {
                    // The anime entry is stored in config before the local task is queued, and the
                    // id fills both of its first two arguments.
                    host.config.anime = new Animes(String.valueOf(featured.getId()), String.valueOf(featured.getId()), featured.getPosterPath(), featured.getTitle());
                    // Integer.parseInt throws NumberFormatException when the id's text is not an
                    // int, for example a value above 2147483647.
                    if (host.config.mediaRepository.isAnimeInWatchlist(Integer.parseInt(String.valueOf(featured.getId())))) {
                        AppLogger.logger.d("Removed From Watchlist", new Object[0]);
                        // HistoryDatabaseTask mode 1 pairs with removal here and mode 2 with
                        // adding below, and the chain wrapping the task is passed to
                        // config.disposables.
                        host.config.disposables.b(new rd.a_2(new HistoryDatabaseTask(host, 1)).d(Schedulers.b).a());
                        host.holder.icon.setImageResource(R.drawable.ic_baseline_add_24);
                        // The int 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(host.config.context, "Removed From Watchlist", 0).show();
                    } else {
                        AppLogger.logger.d("Added To Watchlist", new Object[0]);
                        host.config.disposables.b(new rd.a_2(new HistoryDatabaseTask(host, 2)).d(Schedulers.b).a());
                        host.holder.icon.setImageResource(R.drawable.ic_check);
                        Toast.makeText(host.config.context, "Added To Watchlist", 0).show();
                    }
                }
                return;
            }
            case 9: {
                ConfigContainer2.ItemActions host3 = this.host;
                Featured featured3 = this.featured;
                // Same details request as case 7, ending in a TrailerObserver3.
                host3.config.featuredRepository.fetchDetails(String.valueOf(featured3.getId()))
                        .g(Schedulers.b)
                        .d(AndroidSchedulers.a())
                        .c()
                        .b(new TrailerObserver3(host3));
                return;
            }
            case 10: {
                ConfigContainer2.ItemActions host4 = this.host;
                Featured featured4 = this.featured;
                // Details request as in case 7, ending in a MediaObserver.
                host4.config.featuredRepository.fetchDetails(String.valueOf(featured4.getId()))
                        .g(Schedulers.b)
                        .d(AndroidSchedulers.a())
                        .b(new MediaObserver(host4));
                return;
            }
            case 11: {
                ConfigContainer2.ItemActions host5 = this.host;
                Featured featured5 = this.featured;
                // Details request as in case 7, ending in a TrailerOpenObserver.
                host5.config.featuredRepository.fetchDetails(String.valueOf(featured5.getId()))
                        .g(Schedulers.b)
                        .d(AndroidSchedulers.a())
                        .c()
                        .b(new TrailerOpenObserver(host5));
                return;
            }
            case 12: {
                ConfigContainer2.ItemActions host6 = this.host;
                Featured featured6 = this.featured;
                MediaRepository repository3 = host6.config.mediaRepository;
                String id5 = String.valueOf(featured6.getId());
                String token3 = host6.config.settings.get().token;
                // Favorite-state request with the settings token, as in case 2, ending in a
                // TrailerObserver.
                repository3.remote.fetchFavoriteState(id5, token3)
                        .g(Schedulers.b)
                        .d(AndroidSchedulers.a())
                        .c()
                        .b(new TrailerObserver(host6));
                return;
            }
            case 13: {
                ConfigContainer2.ItemActions host7 = this.host;
                Featured featured7 = this.featured;
                // Info request as in case 0, ending in the same observer type that case 9 uses for
                // its details result.
                host7.config.mediaRepository.fetchInfo(String.valueOf(featured7.getId()))
                        .g(Schedulers.b)
                        .d(AndroidSchedulers.a())
                        .c()
                        .b(new TrailerObserver3(host7));
                return;
            }
            case 14: {
                ConfigContainer2.ItemActions host8 = this.host;
                Featured featured8 = this.featured;
                MediaRepository repository4 = host8.config.mediaRepository;
                String id6 = String.valueOf(featured8.getId());
                String token4 = host8.config.settings.get().token;
                repository4.remote.fetchFavoriteState(id6, token4)
                        .g(Schedulers.b)
                        .d(AndroidSchedulers.a())
                        .c()
                        .b(new WatchlistObserver3(host8, featured8));
                return;
            }
            default: {
                // Same login check as case 8, here deciding how a series is toggled.
                if (host.config.settings.get().getLoginState() == 1 && host.config.userSession.get().getUser() != null) {
                    // subscribed plays the role for series that isFavorite plays for movies in
                    // case 8.
                    if (host.subscribed) {
                        FavoriteRepository favoriteRepository2 = host.config.favoriteRepository;
                        String id7 = String.valueOf(featured.getId());
                        favoriteRepository2.remote.removeSeriesFromWatchlist(id7)
                                .g(Schedulers.b)
                                .d(AndroidSchedulers.a())
                                .c()
                                .b(new RemovedFromWatchlistObserver(host));
                        host.holder.icon.setImageResource(R.drawable.ic_baseline_add_24);
                    } else {
                        AppLogger.logger.d("Added To Watchlist", new Object[0]);
                        FavoriteRepository favoriteRepository3 = host.config.favoriteRepository;
                        String id8 = String.valueOf(featured.getId());
                        favoriteRepository3.remote.addSeriesToWatchlist(id8)
                                .g(Schedulers.b)
                                .d(AndroidSchedulers.a())
                                .c()
                                .b(new WatchlistRemoveObserver(host));
                        host.holder.icon.setImageResource(R.drawable.ic_check);
                    }
                } else {
                    // The series entry is built like the anime entry in case 8 and stored in
                    // config.serie before the local task is queued.
                    host.config.serie = new Series(String.valueOf(featured.getId()), String.valueOf(featured.getId()), featured.getPosterPath(), featured.getTitle());
                    // Checks with isInWatchlist where case 8 uses isAnimeInWatchlist, and parseInt
                    // has the same int range limit.
                    if (host.config.mediaRepository.isInWatchlist(Integer.parseInt(String.valueOf(featured.getId())))) {
                        AppLogger.logger.d("Removed From Watchlist", new Object[0]);
                        // Modes 4 and 3 are the series counterparts of the movie modes 1 and 2 in
                        // case 8.
                        host.config.disposables.b(new rd.a_2(new HistoryDatabaseTask(host, 4)).d(Schedulers.b).a());
                        host.holder.icon.setImageResource(R.drawable.ic_baseline_add_24);
                        Toast.makeText(host.config.context, "Removed From Watchlist", 0).show();
                    } else {
                        AppLogger.logger.d("Added To Watchlist", new Object[0]);
                        host.config.disposables.b(new rd.a_2(new HistoryDatabaseTask(host, 3)).d(Schedulers.b).a());
                        host.holder.icon.setImageResource(R.drawable.ic_check);
                        Toast.makeText(host.config.context, "Added To Watchlist", 0).show();
                    }
                }
                return;
            }
        }
    }

    /**
     * The switch has only a default, so every kind stores host and featured and each final field
     * is assigned exactly once.
     */
    public FeaturedClickListener(ConfigContainer2.ItemActions host, Featured featured, int i) {
        this.kind = i;
        switch (kind) {
            default:
                this.host = host;
                this.featured = featured;
                return;
        }
    }

    /**
     * Logs a fixed message first. A null intent then returns without launching anything, and any
     * other intent is started from the given context.
     */
    public static void startContextActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if(intent == null) return;
        context.startActivity(intent);
    }

}
