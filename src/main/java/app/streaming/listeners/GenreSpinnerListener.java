/*
 * Reacts to a genre picked in StreamingFragment's spinner. It swaps the spinner for the filter
 * button, shows the genre's name, writes the genre id as text into the view model's genreId, and
 * observes a switchMap of genreId built by GenreMediaSwitch through a MultiCaseObserver. The
 * fragment's binding and viewModel must already exist, so selections only work while its view is
 * alive.
 */
package app.streaming.listeners;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.torbetix.data.model.genres.Genre;
import com.torbetix.ui.viewmodels.StreamingGenresViewModel;

import app.ads2.MultiCaseObserver;
import callbacks.GenreMediaSwitch;

public class GenreSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final StreamingFragment fragment;

    private LiveData<?> genreMedia;

    public GenreSpinnerListener(StreamingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        fragment.binding.genreSpinner.setVisibility(View.GONE);
        fragment.binding.filterButton.setVisibility(View.VISIBLE);

        // Assumes the spinner's adapter holds Genre objects; any other item type throws
        // ClassCastException.
        Genre item = (Genre) parent.getItemAtPosition(position);
        int genreId = item.getId();
        String name = item.getName();

        fragment.binding.selectedGenreText.setText(name);

        // Set before the new switchMap is observed, so the switchMap runs with this id as soon as
        // its observer becomes active; for example, genre id 28 is stored as "28".
        fragment.viewModel.genreId.setValue(String.valueOf(genreId));

        StreamingGenresViewModel viewModel = fragment.viewModel;

        // Each selection replaces the previous observer. It is tied to the view lifecycle owner, so it is
        // removed when the view is destroyed.
        if (genreMedia != null) {
            genreMedia.removeObservers(fragment.getViewLifecycleOwner());
        }
        genreMedia = observeWith(Transformations.switchMap(viewModel.genreId, new GenreMediaSwitch(viewModel, 1)),
                fragment.getViewLifecycleOwner(), new MultiCaseObserver(this, name));
    }

    /**
     * Returns the same LiveData it registered, so the caller can keep it in genreMedia and detach
     * it on the next pick.
     */
    private static <T> LiveData<T> observeWith(LiveData<T> data, LifecycleOwner owner, Observer<? super T> observer) {
        data.observe(owner, observer);
        return data;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
