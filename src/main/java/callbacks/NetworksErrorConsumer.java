/*
 * Sends each Throwable given to accept to NetworksViewModel.onError2 with the stored view model;
 * the type field does not change the path, since the switch has only a default.
 */
package callbacks;

import com.torbetix.ui.viewmodels.NetworksViewModel;

public final class NetworksErrorConsumer implements nd.c_2 {
    public final int type;
    public final NetworksViewModel viewModel;

    public NetworksErrorConsumer(NetworksViewModel networksViewModel, int type) {
        this.type = type;
        this.viewModel = networksViewModel;
    }

    @Override
    public final void accept(Object object) {
        switch (this.type) {
            default:
                NetworksViewModel.onError2(this.viewModel, (Throwable) object);
                return;
        }
    }
}
