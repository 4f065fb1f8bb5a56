/*
 * Responds to a tap in the genre dialog. The tapped index picks a genre from the loaded list. Its
 * name fills the title view, and its id, as a string, goes into the view model's genreId. That
 * LiveData then feeds a switchMap through GenresPagingFunction, observed by a MultiCaseObserver
 * that holds this listener and the title.
 */
package app.genres;

import android.content.DialogInterface;
import android.view.View;

import androidx.lifecycle.Transformations;

import app.ads2.MultiCaseObserver;
import callbacks.GenresPagingFunction;

import com.torbetix.data.model.genres.Genre;
import com.torbetix.data.model.genres.GenresByID;
import com.torbetix.ui.viewmodels.GenresViewModel;

public class GenreClickListener2 implements DialogInterface.OnClickListener {
    public final GenresGridFragment owner;
    public final GenresByID genres;

    public GenreClickListener2(GenresGridFragment owner, GenresByID genres) {
        this.owner = owner;
        this.genres = genres;
    }

    @Override
    public void onClick(DialogInterface d, int which) {
        owner.binding.placeholderView.setVisibility(View.GONE);
        owner.binding.genreFilterButton.setVisibility(View.VISIBLE);
        // which is the index of the tapped dialog item, so it has to fall inside the list the
        // dialog was built from, or get throws.
        Genre genre = (Genre) genres.getGenres().get(which);
        int id = genre.getId();
        String title = genre.getName();
        owner.binding.selectedGenreTitle.setText(title);
        // genreId holds strings, so the numeric id is converted before it is stored.
        owner.viewModel.genreId.setValue(String.valueOf(id));
        GenresViewModel viewModel = owner.viewModel;
        // Observing with the view lifecycle owner removes the observer when the fragment's view is
        // destroyed.
        Transformations.switchMap(viewModel.genreId, new GenresPagingFunction(viewModel, 2)).observe(owner.getViewLifecycleOwner(), new MultiCaseObserver(this, title));
    }
}
