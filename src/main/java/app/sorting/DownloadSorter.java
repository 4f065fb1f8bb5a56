/*
 * Sorts download items by file name or by total size, ascending or descending. The constructor
 * passes the column's enum name and the direction to BaseSorting.
 */
package app.sorting;

import com.torbetix.ui.downloadmanager.ui.main.DownloadItem;

/** A sort of the download list: by a column of SortOrder, in a direction. */
public class DownloadSorter extends BaseSorting {

    public DownloadSorter(SortOrder order, SortDirection direction) {
        // name() gives "none", "name" or "size", which fromValue maps back to the column
        // regardless of case.
        super(order.name(), direction);
    }

    public enum SortOrder {
        none, name, size;

        /** An unknown column sorts nothing. */
        public static SortOrder fromValue(String value) {
            for (SortOrder order : values()) {
                if (order.name().equalsIgnoreCase(value)) {
                    return order;
                }
            }
            return none;
        }

        public int compare(DownloadItem o1, DownloadItem o2, SortDirection direction) {
            int result;
            switch (this) {
                case name:
                    // String.valueOf turns a null file name into "null", so a missing name sorts
                    // as that text instead of throwing.
                    result = String.valueOf(o1.info.fileName).compareToIgnoreCase(String.valueOf(o2.info.fileName));
                    break;
                case size:
                    result = Long.compare(o1.info.totalBytes, o2.info.totalBytes);
                    break;
                default:
                    // Returns before the direction is applied, so none keeps items as equal in
                    // either direction.
                    return 0;
            }
            // Any direction other than ASC reverses the order: sizes 10 and 20 give -1 when
            // ascending and 1 otherwise.
            return direction == SortDirection.ASC ? result : -result;
        }
    }
}
