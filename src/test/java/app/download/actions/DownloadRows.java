package app.download.actions;

import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.StartDriver;
import com.torbetix.ui.downloadmanager.ui.main.DownloadItem;

import java.time.Duration;
import java.util.List;
import java.util.function.Predicate;

/**
 * Finds a download's row in a list of the downloads tab, scrolled into view (the download manager's database lives as
 * long as the process, so rows of other tests may be listed before it); null while the list has no such row.
 */
final class DownloadRows {
    private DownloadRows() {
    }

    static RecyclerView.ViewHolder shown(RecyclerView list, Predicate<DownloadItem> download) throws InterruptedException {
        if (list == null || list.getAdapter() == null) {
            return null;
        }
        List<DownloadItem> items = ((DownloadListAdapter) list.getAdapter()).getCurrentList();
        for (int position = 0; position < items.size(); position++) {
            if (download.test(items.get(position))) {
                list.scrollToPosition(position);
                StartDriver.settle(Duration.ofMillis(100));
                return list.findViewHolderForAdapterPosition(position);
            }
        }
        return null;
    }
}
