/*
 * Delivers a loaded page together with the next key key + step, e.g. key 2 and step 1 give 3.
 */
package app.paging;

import androidx.paging.PageKeyedDataSource;

import java.util.List;

public final class PageResultDispatcher {
    public static void dispatchPage(Integer key, int step, PageKeyedDataSource.LoadCallback cb, List list) {
        cb.onResult(list, key + step);
    }
}
