/*
 * Forwards each Throwable passed to accept to the static AnimeViewModel.onError along with the
 * stored view model; every type value takes that single branch.
 */
package callbacks;

import com.torbetix.ui.viewmodels.AnimeViewModel;

public final class AnimeErrorConsumer implements nd.c_2 {

    public final int type;
    public final AnimeViewModel viewModel;

    public AnimeErrorConsumer(AnimeViewModel animeViewModel, int type) {
        this.type = type;
        this.viewModel = animeViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            default:
                AnimeViewModel.onError(this.viewModel, (Throwable) obj);
                return;
        }
    }
}
