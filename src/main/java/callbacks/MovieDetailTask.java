/*
 * Runs one write for a single Media entity on behalf of MovieDetailViewModel: type 0 inserts it
 * straight through mediaRepository.mediaDao, while any other type goes through
 * mediaRepository.removeMedia.
 */
package callbacks;

import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.viewmodels.MovieDetailViewModel;

public final class MovieDetailTask implements nd.a_2 {
    public final int type;
    public final MovieDetailViewModel viewModel;
    public final Media media;

    public MovieDetailTask(MovieDetailViewModel movieDetailViewModel, Media media, int type) {
        this.type = type;
        this.viewModel = movieDetailViewModel;
        this.media = media;
    }

    @Override
    public final void run() {
        MovieDetailViewModel movieDetailViewModel;
        Media media;
        switch (this.type) {
            // The default label is written before case 0, but label order does not affect
            // matching: only 0 inserts, every other value removes.
            default:
                movieDetailViewModel = this.viewModel;
                media = this.media;
                movieDetailViewModel.mediaRepository.removeMedia(media);
                return;
            case 0:
                movieDetailViewModel = this.viewModel;
                media = this.media;
                movieDetailViewModel.mediaRepository.mediaDao.insert(media);
                return;
        }
    }
}
