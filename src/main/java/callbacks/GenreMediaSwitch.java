package callbacks;

import androidx.arch.core.util.Function;
import androidx.paging.LivePagedListBuilder;

import com.torbetix.ui.viewmodels.StreamingGenresViewModel;

import app.media.paging2.MediaSourceFactory;
import app.paging2.LatestEpisodesDataSourceFactory;

/**
 * Maps a String key to paged LiveData: kind 0 the latest episodes of a home list, any other kind
 * the streams of a category.
 */
public final class GenreMediaSwitch implements Function {

    public final StreamingGenresViewModel viewModel;
    public final int kind;

    public GenreMediaSwitch(StreamingGenresViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object apply(Object key) {
        if (kind == 0) {
            return new LivePagedListBuilder<>(new LatestEpisodesDataSourceFactory((String) key,
                    viewModel.mediaRepository.settingsManager), viewModel.config).build();
        }
        return new LivePagedListBuilder<>(new MediaSourceFactory((String) key,
                viewModel.mediaRepository.settingsManager), viewModel.config).build();
    }
}
