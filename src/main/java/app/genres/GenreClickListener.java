/*
 * Handles a pick from the genre dialog: it shows the chosen genre's name, stores its id as a
 * string in the view model, then observes a switchMap of that id through GenresPagingFunction with
 * a SwitchObserver.
 */
package app.genres;

import android.content.DialogInterface;

import androidx.lifecycle.Transformations;

import app.ads2.SwitchObserver;
import callbacks.GenresPagingFunction;

import com.torbetix.data.model.genres.Genre;
import com.torbetix.data.model.genres.GenresByID;
import com.torbetix.ui.viewmodels.GenresViewModel;

public class GenreClickListener implements DialogInterface.OnClickListener {


    public final GenresByID genres;
    public final GenresFragment owner;
    public final GenresFragment fragment;

    public GenreClickListener(final GenresFragment owner, final GenresByID genres) {
        this.owner = owner;
        this.fragment = owner;
        this.genres = genres;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // which is the clicked row index and must fall inside the genre list; picking the third
        // row reads getGenres().get(2).
        Genre selectedGenre = (Genre) genres.getGenres().get(which);
        int genreID = selectedGenre.getId();
        String genreName = selectedGenre.getName();

        owner.binding.selectedGenreText.setText(genreName);
        // The id is set before the switchMap is built, so the new observer gets the mapping for
        // this id as soon as it becomes active.
        owner.viewModel.genreId.setValue(String.valueOf(genreID));

        GenresViewModel genresViewModel = owner.viewModel;
        Transformations.switchMap(genresViewModel.genreId, new GenresPagingFunction(genresViewModel, 3))
                .observe(owner.getViewLifecycleOwner(), new SwitchObserver(this));

    }

}
