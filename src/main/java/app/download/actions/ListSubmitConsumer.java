/*
 * Feeds each emitted list into a DownloadListAdapter.
 */
package app.download.actions;

import java.util.List;

public final class ListSubmitConsumer implements tc.b_2 {
    public final int actionId;
    public final DownloadListAdapter adapter;

    public ListSubmitConsumer(DownloadListAdapter adapter, int i) {
        this.actionId = i;
        this.adapter = adapter;
    }

    @Override
    public final void accept(Object obj) {
        // The id is ignored, and every value submits the list. obj must be a List, or the cast
        // throws a ClassCastException.
        switch (actionId) {
            default:
                this.adapter.submitList((List) obj);
                return;
        }
    }
}
