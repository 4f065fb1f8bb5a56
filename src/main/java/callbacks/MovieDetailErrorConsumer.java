/*
 * Routes each Throwable that reaches accept to MovieDetailViewModel.onError with the stored view
 * model; a non-Throwable argument fails the cast with ClassCastException before that call.
 */
package callbacks;

import com.torbetix.ui.viewmodels.MovieDetailViewModel;

public final class MovieDetailErrorConsumer implements nd.c_2 {

    public final int type;
    public final MovieDetailViewModel viewModel;

    public MovieDetailErrorConsumer(MovieDetailViewModel movieDetailViewModel, int type) {
        this.type = type;
        this.viewModel = movieDetailViewModel;
    }

    @Override
    public final void accept(Object object) {
        switch (this.type) {
            default:
                MovieDetailViewModel.onError(this.viewModel, (Throwable) object);
                return;
        }
    }
}
