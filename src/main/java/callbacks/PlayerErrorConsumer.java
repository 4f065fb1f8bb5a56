/*
 * Delivers each Throwable passed to accept to PlayerViewModel.onError3 with the stored view model;
 * every type code, including negative ones, takes the one default branch.
 */
package callbacks;

import com.torbetix.ui.viewmodels.PlayerViewModel;

public final class PlayerErrorConsumer implements nd.c_2 {

    public final int type;
    public final PlayerViewModel viewModel;

    public PlayerErrorConsumer(PlayerViewModel playerViewModel, int type) {
        this.type = type;
        this.viewModel = playerViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            default:
                PlayerViewModel.onError3(this.viewModel, (Throwable) obj);
                return;
        }
    }
}
