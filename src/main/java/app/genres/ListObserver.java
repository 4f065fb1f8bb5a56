/*
 * One Observer class serves two LiveData streams, chosen by mode. Mode 0 hands a paged list to the
 * fragment's adapter. Any other mode takes the loaded genres and, when that list is not empty,
 * wires the filter button to a click listener built from it.
 */
package app.genres;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.torbetix.data.model.genres.GenresByID;

import java.util.Objects;

public final class ListObserver implements Observer {

    public final int mode;
    public final GenresGridFragment owner;

    @Override
    public final void onChanged(Object obj) {
        switch (mode) {
            case 0:
                owner.adapter.submitList((PagedList) obj);
                break;
            default:
                GenresByID genres = (GenresByID) obj;
                int i = GenresGridFragment.FIRST_INDEX;
                Objects.requireNonNull(owner);
                // An empty genre list leaves the filter button's current listener unchanged.
                if (!(genres.getGenres().isEmpty())) {
                    owner.binding.genreFilterButton.setOnClickListener(new MultiClickListener(owner, genres));
                    break;
                }
                break;
        }
    }

    public ListObserver(GenresGridFragment owner, int t) {
        this.mode = t;
        this.owner = owner;
    }
}
