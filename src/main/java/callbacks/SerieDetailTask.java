/*
 * Writes one Series entity through SerieDetailViewModel's repository when run: type 0 removes it
 * via repository.removeSeries and any other type inserts it via seriesDao.
 */
package callbacks;

import com.torbetix.data.local.entity.Series;
import com.torbetix.ui.viewmodels.SerieDetailViewModel;

public final class SerieDetailTask implements nd.a_2 {

    public final int type;
    public final SerieDetailViewModel viewModel;
    public final Series series;

    public SerieDetailTask(SerieDetailViewModel serieDetailViewModel, Series series, int type) {
        this.type = type;
        this.viewModel = serieDetailViewModel;
        this.series = series;
    }

    @Override
    public final void run() {
        SerieDetailViewModel serieDetailViewModel;
        Series series;
        switch (this.type) {
            // The codes run opposite to MovieDetailTask and StreamingDetailTask, where 0 inserts;
            // here 0 removes and every other value, negatives included, inserts.
            default:
                serieDetailViewModel = this.viewModel;
                series = this.series;
                serieDetailViewModel.repository.seriesDao.insert(series);
                return;
            case 0:
                serieDetailViewModel = this.viewModel;
                series = this.series;
                serieDetailViewModel.repository.removeSeries(series);
                return;
        }
    }
}
