/*
 * Shared LiveData observer for GenresFragment whose kind decides the payload: kind 0 expects a
 * GenresByID and wires the filter button, every other kind expects a PagedList and submits it to
 * the fragment's adapter.
 */
package app.genres;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import app.ads2.ActionClickListener;

import com.torbetix.data.model.genres.GenresByID;

public final class GenreObserver implements Observer {

    public final GenresFragment owner;
    public final int kind;

    public GenreObserver(GenresFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                GenresByID genres = (GenresByID) obj;
                // Only enable the genre picker once there are genres to choose from
                if (!genres.getGenres().isEmpty()) {
                    owner.binding.filterButton.setOnClickListener(new ActionClickListener(owner, genres));
                }
                return;
            default:
                // GenresFragment registers kind 1 for allGenres; a value that is not a PagedList
                // fails the cast here.
                owner.adapter.submitList((PagedList) obj);
        }
    }

}
