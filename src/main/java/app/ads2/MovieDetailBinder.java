/*
 * Builds one subscriber from the poster, an error consumer tied to the view model and movie id,
 * and two shared constants. That same subscriber object is then passed to handle and to
 * disposables.
 */
package app.ads2;

import callbacks.LiveDataPoster;
import callbacks.MovieDetailErrorConsumer;
import com.torbetix.ui.viewmodels.MovieDetailViewModel;

public final class MovieDetailBinder {

    public static void bindMovieDetail(MovieDetailViewModel viewModel, int movieId,
                                       kd.h_2 handle, LiveDataPoster poster, final ld.a_2 disposables) {
        MovieDetailErrorConsumer error = new MovieDetailErrorConsumer(viewModel, movieId);
        final qd.d_2 detailSubscriber = new qd.d_2<>(
                poster, error,
                pd.a_2.c,
                pd.a_2.d
        );
        handle.b(detailSubscriber);
        disposables.b(detailSubscriber);
    }
}
