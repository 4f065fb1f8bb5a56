/*
 * Hands each Throwable received by accept to StreamingDetailViewModel.onError6 along with the
 * stored view model; since the switch holds only a default branch, every type code, negatives
 * included, ends there.
 */
package callbacks;

import com.torbetix.ui.viewmodels.StreamingDetailViewModel;

public final class StreamingDetailErrorConsumer implements nd.c_2 {
    public final int type;
    public final StreamingDetailViewModel viewModel;

    public StreamingDetailErrorConsumer(StreamingDetailViewModel streamingDetailViewModel, int type) {
        this.type = type;
        this.viewModel = streamingDetailViewModel;
    }

    @Override
    public final void accept(Object object) {
        switch (this.type) {
            default:
                StreamingDetailViewModel.onError6(this.viewModel, (Throwable) object);
                return;
        }
    }
}
