/*
 * Builds the genre grid screen with the "all genres" paging feed already showing. It inflates the
 * layout, gets a fragment-scoped GenresViewModel, sets up a three-column grid backed by a
 * GenreAdapter and observes allGenresPaged. The titles array goes to the filter button's click
 * handler. GenreDialogClickListener expects its labels in this same order and writes into this
 * fragment's public binding, viewModel and adapter fields.
 */
package app.genres;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torbetix.R;
import com.torbetix.di.Injectable;
import com.torbetix.ui.viewmodels.GenresViewModel;
import com.torbetix.util.AppUtils;

import app.ads2.ActionClickListener;
import app.databinding.FilterBinding;
import decoration.GridSpacingDecoration;

public
class GenresGridFragment extends Fragment implements Injectable {
   public static final  int         FIRST_INDEX = 0;
   /**
    * Must be assigned before onCreateView, since the ViewModelProvider is built from it.
    */
   public ViewModelProvider.Factory viewModelFactory;
   public FilterBinding             binding;
   public GenresViewModel           viewModel;
   public GenreAdapter              adapter;

   @Nullable
   @Override
   public
   View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false);
      viewModel = new ViewModelProvider(this, viewModelFactory).get(GenresViewModel.class);
      adapter = new GenreAdapter(getContext(), 2);
      // Index order matters: 0 all genres, 1 latest added, 2 by rating, 3 by year, 4 by views,
      // matching the cases in GenreDialogClickListener.
      CharSequence[] titles = {getString(R.string.all_genres),
                                        getString(R.string.latest_added),
                                        getString(R.string.by_rating),
                                        getString(R.string.by_year),
                                        getString(R.string.by_views)};
      binding.selectedGenreLeftText.setText(titles[FIRST_INDEX]);
      // Same three-column grid setup that GenreDialogClickListener repeats when an option is
      // chosen.
      binding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
      binding.recyclerView.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(requireActivity(), 0), true));
      RecyclerAnimatorUtil.applyDefaultAnimator(binding.recyclerView);
      // The observer is tied to the view lifecycle owner and registered before the adapter is
      // attached; a list the feed already holds is delivered right away.
      viewModel.allGenresPaged.observe(getViewLifecycleOwner(), new ListObserver(this, 0));
      binding.recyclerView.setAdapter(adapter);
      binding.filterAllGenresButton.setOnClickListener(new ActionClickListener(this, titles));
      viewModel.fetchGenres();
      viewModel.genresList.observe(getViewLifecycleOwner(), new ListObserver(this, 1));
      return binding.getRoot();
   }

   @Override
   public
   void onDestroyView() {
      super.onDestroyView();
      // Clearing the adapter and nulling binding releases the destroyed view while the fragment,
      // its adapter and its view model remain. Anything that uses binding must wait for the next
      // onCreateView.
      binding.recyclerView.setAdapter(null);
      binding.rootLayout.removeAllViews();
      binding.planetsSpinner.setSelection(AdapterView.INVALID_POSITION);
      binding = null;
   }
}
