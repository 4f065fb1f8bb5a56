/*
 * Passes each Throwable reaching accept to SerieDetailViewModel.onError4 together with the
 * captured view model; an argument of any other class throws ClassCastException at the cast first.
 */
package callbacks;

import com.torbetix.ui.viewmodels.SerieDetailViewModel;

public final class SerieDetailErrorConsumer implements nd.c_2 {

    public final int type;
    public final SerieDetailViewModel viewModel;

    public SerieDetailErrorConsumer(SerieDetailViewModel serieDetailViewModel, int type) {
        this.type = type;
        this.viewModel = serieDetailViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            default:
                SerieDetailViewModel.onError4(this.viewModel, (Throwable) obj);
                return;
        }
    }
}
