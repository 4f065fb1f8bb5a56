/*
 * Performs one database write for a Stream entity through StreamingDetailViewModel's repository
 * when run: type 0 inserts it via streamDao, any other type removes it via
 * repository.removeStream.
 */
package callbacks;

import com.torbetix.data.local.entity.Stream;
import com.torbetix.ui.viewmodels.StreamingDetailViewModel;

public final class StreamingDetailTask implements nd.a_2 {
    public final int type;
    public final StreamingDetailViewModel viewModel;
    public final Stream stream;

    public StreamingDetailTask(StreamingDetailViewModel streamingDetailViewModel, Stream stream, int type) {
        this.type = type;
        this.viewModel = streamingDetailViewModel;
        this.stream = stream;
    }

    @Override
    public final void run() {
        StreamingDetailViewModel streamingDetailViewModel;
        Stream stream;
        switch (this.type) {
            // Although the default label comes first, Java matches case 0 regardless of order, so
            // only 0 inserts; 1, -1 and every other code remove the stream.
            default:
                streamingDetailViewModel = this.viewModel;
                stream = this.stream;
                streamingDetailViewModel.repository.removeStream(stream);
                return;
            case 0:
                streamingDetailViewModel = this.viewModel;
                stream = this.stream;
                streamingDetailViewModel.repository.streamDao.insert(stream);
                return;
        }
    }
}
