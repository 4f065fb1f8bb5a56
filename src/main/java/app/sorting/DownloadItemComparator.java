/*
 * Orders DownloadItem values by the column and direction held in a DownloadSorter.
 */
package app.sorting;

import androidx.annotation.NonNull;

import com.torbetix.ui.downloadmanager.ui.main.DownloadItem;

import java.util.Comparator;

public class DownloadItemComparator implements Comparator<DownloadItem> {

    public final DownloadSorter sorting;

    public DownloadItemComparator(@NonNull DownloadSorter sorting) {
        this.sorting = sorting;
    }

    /**
     * Looks up the SortOrder from columnName on every call, then has it compare the two items in
     * the stored direction.
     */
    @Override
    public int compare(DownloadItem o1, DownloadItem o2) {
        return DownloadSorter.SortOrder.fromValue(sorting.columnName).compare(o1, o2, sorting.direction);
    }
}
