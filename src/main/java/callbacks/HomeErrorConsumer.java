/*
 * Hands every Throwable given to accept to HomeViewModel.onError with the captured view model; the
 * type code is stored but all values, negatives included, reach the same call.
 */
package callbacks;

import com.torbetix.ui.viewmodels.HomeViewModel;

public final class HomeErrorConsumer implements nd.c_2 {

    public final int type;
    public final HomeViewModel viewModel;

    public HomeErrorConsumer(HomeViewModel homeViewModel, int type) {
        this.type = type;
        this.viewModel = homeViewModel;
    }

    @Override
    public final void accept(Object object) {
        switch (this.type) {
            default:
                HomeViewModel.onError(this.viewModel, (Throwable) object);
                return;
        }
    }
}
