/*
 * Observer created by GenreSortDialogListener for the chosen sort source; every kind, the default
 * included, submits the received PagedList to the GenresFragment adapter reached through the
 * listener's owner.
 */
package app.genres;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

public final class PagedListObserver implements Observer {

    public final GenreSortDialogListener owner;
    /**
     * The sort index 0 to 4 it was created for; it does not change what onChanged does.
     */
    public final int kind;

    public PagedListObserver(GenreSortDialogListener owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {

            case 0:
                owner.owner.adapter.submitList((PagedList) obj);
                return;

            case 1:
                owner.owner.adapter.submitList((PagedList) obj);
                return;

            case 2:
                owner.owner.adapter.submitList((PagedList) obj);
                return;

            case 3:
                owner.owner.adapter.submitList((PagedList) obj);
                return;

            default:
                owner.owner.adapter.submitList((PagedList) obj);
        }
    }

}
