/*
 * Responds to picking a genre in the filter fragment's genre spinner. It hides that spinner, shows
 * the filter button, displays the genre name and pushes the genre id, as a string, into
 * viewModel.genreId. The paging query is derived from genreId through Transformations.switchMap,
 * which is observed once per view lifecycle owner.
 */
package app.genres;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Transformations;

import app.ads2.SwitchObserver;
import callbacks.GenresPagingFunction;
import com.torbetix.data.model.genres.Genre;

public
class GenreSelectionListener implements AdapterView.OnItemSelectedListener {
   public final GenresFilterFragment fragment;
   /**
    * Owner for which the switchMap result was last observed; null until the first selection.
    */
   private LifecycleOwner observedOwner;

   public
   GenreSelectionListener(GenresFilterFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public
   void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      fragment.binding.planetsSpinner.setVisibility(View.GONE);
      fragment.binding.filterButton.setVisibility(View.VISIBLE);
      Genre selectedGenre = (Genre) parent.getItemAtPosition(position);
      int selectedGenreId = selectedGenre.getId();
      String selectedGenreText = selectedGenre.getName();
      fragment.binding.selectedGenreText.setText(selectedGenreText);
      // On the first pass genreId is set before the observer exists, which still works because
      // LiveData delivers its current value when the switchMap source becomes active.
      fragment.viewModel.genreId.setValue(String.valueOf(selectedGenreId));
      LifecycleOwner owner = fragment.getViewLifecycleOwner();
      // A later selection with the same owner only updates genreId, and the existing switchMap
      // re-runs GenresPagingFunction. A recreated view has a new owner and gets one fresh
      // subscription.
      if (owner != observedOwner) {
         observedOwner = owner;
         Transformations.switchMap(fragment.viewModel.genreId, new GenresPagingFunction(fragment.viewModel, 1))
                        .observe(owner, new SwitchObserver(this));
      }
   }

   @Override
   public
   void onNothingSelected(AdapterView<?> parent) {}
}
