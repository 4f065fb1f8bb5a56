/*
 * Turns a String key into LiveData of paged media for GenresViewModel. Each apply call builds a
 * fresh data source factory from the string and the repository's settingsManager, then wraps it in
 * a LivePagedListBuilder with one of the view model's two configs. The type fixed at construction
 * selects the factory: 0 MediaRecentPageDataSourceFactory, 1 MediaListPageDataSourceFactory, 2
 * MediaPageDataSourceFactory, anything else MediaGridPageDataSourceFactory. Nothing is cached, so
 * applying the same string twice yields two independent LiveData objects that page separately.
 */
package callbacks;

import androidx.arch.core.util.Function;
import androidx.paging.LivePagedListBuilder;

import com.torbetix.ui.viewmodels.GenresViewModel;

import app.paging2.MediaGridPageDataSourceFactory;
import app.paging2.MediaListPageDataSourceFactory;
import app.paging2.MediaPageDataSourceFactory;
import app.paging2.MediaRecentPageDataSourceFactory;

import repository.MediaRepository;

public final class GenresPagingFunction implements Function {
    /**
     * Read on every apply to pick the factory; values outside 0 to 2, negatives included, all pick
     * the grid factory.
     */
    public final int type;
    public final GenresViewModel viewModel;

    public GenresPagingFunction(GenresViewModel genresViewModel, int type) {
        this.type = type;
        this.viewModel = genresViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0: {
                GenresViewModel genresViewModel = this.viewModel;
                // The input must be a String, since any other class throws ClassCastException; it
                // is handed unchanged to the factory constructor.
                String str = (String) obj;
                MediaRepository mediaRepository = genresViewModel.mediaRepository;
                MediaRecentPageDataSourceFactory mediaRecentPageDataSourceFactory = new MediaRecentPageDataSourceFactory(str, mediaRepository.settingsManager);
                // Only this branch uses recentPagedListConfig; the other three share
                // pagedListConfig, so changing that one config affects types 1, 2 and the default
                // together.
                return new LivePagedListBuilder<>(mediaRecentPageDataSourceFactory, genresViewModel.recentPagedListConfig).build();
            }
            case 1: {
                GenresViewModel genresViewModel = this.viewModel;
                String str = (String) obj;
                MediaRepository mediaRepository = genresViewModel.mediaRepository;
                MediaListPageDataSourceFactory mediaListPageDataSourceFactory = new MediaListPageDataSourceFactory(str, mediaRepository.settingsManager);
                return new LivePagedListBuilder<>(mediaListPageDataSourceFactory, genresViewModel.pagedListConfig).build();
            }
            case 2: {
                GenresViewModel genresViewModel = this.viewModel;
                String str = (String) obj;
                MediaRepository mediaRepository = genresViewModel.mediaRepository;
                MediaPageDataSourceFactory mediaPageDataSourceFactory = new MediaPageDataSourceFactory(str, mediaRepository.settingsManager);
                return new LivePagedListBuilder<>(mediaPageDataSourceFactory, genresViewModel.pagedListConfig).build();
            }
            default: {
                GenresViewModel genresViewModel = this.viewModel;
                String str = (String) obj;
                MediaRepository mediaRepository = genresViewModel.mediaRepository;
                MediaGridPageDataSourceFactory mediaGridPageDataSourceFactory = new MediaGridPageDataSourceFactory(str, mediaRepository.settingsManager);
                return new LivePagedListBuilder<>(mediaGridPageDataSourceFactory, genresViewModel.pagedListConfig).build();
            }
        }
    }
}
