/*
 * Turns a query string into a LiveData of paged media lists, with the data source chosen by the
 * kind code fixed at construction. Each apply call builds a new factory from the query and the
 * repository's settings manager. It then builds a new LivePagedListBuilder with one of the
 * player's paging configs, so every input yields a separate live list.
 */
package app.player.callbacks;

import androidx.arch.core.util.Function;
import androidx.paging.LivePagedListBuilder;

import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import app.paging2.MediaGridPageDataSourceFactory;
import app.paging2.MediaPageDataSourceFactory;
import app.paging2.MediaRecentPageDataSourceFactory;
import repository.MediaRepository;
import app.media.paging2.MediaSourceFactory;

public final class PagedListFunction implements Function {
    /**
     * 0 selects MediaSourceFactory, 1 MediaPageDataSourceFactory and 2
     * MediaGridPageDataSourceFactory; any other value, such as 3 or -1, falls to
     * MediaRecentPageDataSourceFactory.
     */
    public final int kind;
    public final EasyPlexMainPlayer player;

    public PagedListFunction(EasyPlexMainPlayer player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 0: {
                // The input must be a String or null; in every branch any other type throws
                // ClassCastException here.
                String query = (String) o;
                MediaRepository repository = player.repository;
                MediaSourceFactory factory = new MediaSourceFactory(query, repository.settingsManager);
                // Only kind 0 uses smallPagingConfig; the other kinds share pagingConfig.
                return new LivePagedListBuilder<>(factory, player.smallPagingConfig).build();
            }
            case 1: {
                String query = (String) o;
                MediaRepository repository = player.repository;
                MediaPageDataSourceFactory factory = new MediaPageDataSourceFactory(query, repository.settingsManager);
                return new LivePagedListBuilder<>(factory, player.pagingConfig).build();
            }
            case 2: {
                String query = (String) o;
                MediaRepository repository = player.repository;
                MediaGridPageDataSourceFactory factory = new MediaGridPageDataSourceFactory(query, repository.settingsManager);
                return new LivePagedListBuilder<>(factory, player.pagingConfig).build();
            }
            default: {
                String query = (String) o;
                MediaRepository repository = player.repository;
                MediaRecentPageDataSourceFactory factory = new MediaRecentPageDataSourceFactory(query, repository.settingsManager);
                return new LivePagedListBuilder<>(factory, player.pagingConfig).build();
            }
        }
    }
}
