/*
 * Hosts the genre filter screen. It inflates the layout, obtains a fragment-scoped
 * GenresViewModel, fills the sort spinner with five option labels and wires the buttons and
 * spinner listeners. FilterSpinnerListener and ForwardClickListener reach back into its public
 * binding, viewModel, adapter and genreNames fields, so those must be set in onCreateView before
 * any user interaction.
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

import com.torbetix.R;
import com.torbetix.di.Injectable;
import com.torbetix.ui.viewmodels.GenresViewModel;

import app.ads2.SwitchObserver;
import app.databinding.FilterBinding;

import java.util.ArrayList;
import java.util.List;

public
class GenresFilterFragment extends Fragment implements Injectable {
   public static final  int         DEFAULT_INDEX = 0;
   /**
    * Must be assigned before onCreateView, since the ViewModelProvider is built from it.
    */
   public ViewModelProvider.Factory viewModelFactory;
   public FilterBinding binding;
   public GenresViewModel viewModel;
   public GenreAdapter adapter;
   public
   List<String>    genreNames;

   @Nullable
   @Override
   public
   View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false);
      viewModel = new ViewModelProvider(this, viewModelFactory).get(GenresViewModel.class);
      adapter = new GenreAdapter(requireActivity(), 2);
      // The order of these five labels defines the option indices that FilterSpinnerListener
      // switches on.
      genreNames = new ArrayList<>();
      genreNames.add(getString(R.string.all_genres));
      genreNames.add(getString(R.string.latest_added));
      genreNames.add(getString(R.string.by_rating));
      genreNames.add(getString(R.string.by_year));
      genreNames.add(getString(R.string.by_views));
      binding.filterAllGenresButton.setOnClickListener(new ForwardClickListener(this, 1));
      binding.noMoviesFoundLayout.setVisibility(View.GONE);
      binding.planetsSpinnerSort.setItem(genreNames);
      binding.planetsSpinnerSort.setSelection(DEFAULT_INDEX);
      binding.planetsSpinnerSort.setOnItemSelectedListener(new FilterSpinnerListener(this));
      binding.filterButton.setOnClickListener(new ForwardClickListener(this, 0));
      // fetchGenres starts before genresList is observed; the observer still receives the latest
      // value once it becomes active.
      viewModel.fetchGenres();
      viewModel.genresList.observe(getViewLifecycleOwner(), new SwitchObserver(this));
      return binding.getRoot();
   }

   @Override
   public
   void onDestroyView() {
      super.onDestroyView();
      // Detaching the adapter lets the destroyed RecyclerView drop its link to the adapter the
      // fragment keeps. binding is then nulled, so listeners must not touch fragment.binding until
      // the next onCreateView.
      binding.recyclerView.setAdapter(null);
      binding.rootLayout.removeAllViews();
      binding.planetsSpinner.setSelection(AdapterView.INVALID_POSITION);
      binding = null;
   }
}
