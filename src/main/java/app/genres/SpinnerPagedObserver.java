/*
 * Pushes each PagedList from a filter feed into GenresFilterFragment's shared adapter. It reaches
 * the adapter through the FilterSpinnerListener that registered it along with the option index.
 */
package app.genres;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

public final class SpinnerPagedObserver implements Observer {
    public final int index;
    public final FilterSpinnerListener listener;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // All branches perform the same submitList, so index does not alter behavior; a value that
        // is not a PagedList fails the cast.
        switch (this.index) {
            case 0:
                this.listener.fragment.adapter.submitList((PagedList) obj);
                return;
            case 1:
                this.listener.fragment.adapter.submitList((PagedList) obj);
                return;
            case 2:
                this.listener.fragment.adapter.submitList((PagedList) obj);
                return;
            case 3:
                this.listener.fragment.adapter.submitList((PagedList) obj);
                return;
            default:
                this.listener.fragment.adapter.submitList((PagedList) obj);
                return;
        }
    }

    public SpinnerPagedObserver(FilterSpinnerListener filterSpinnerListener, int i) {
        this.index = i;
        this.listener = filterSpinnerListener;
    }
}
