/*
 * Genre grid page of the browse pager. onCreateView wires a three-column RecyclerView to a
 * GenreAdapter, shows the first sort option as active, feeds allGenres into the adapter through
 * GenreObserver kind 1, and hands the five sort labels to the sort button's click listener. It
 * then loads the genre list, whose arrival through GenreObserver kind 0 enables the filter button.
 */
package app.genres;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ads2.ActionClickListener;
import app.databinding.FilterBinding;

import com.torbetix.R;
import com.torbetix.di.Injectable;
import com.torbetix.ui.viewmodels.GenresViewModel;
import com.torbetix.util.AppUtils;

import javax.inject.Inject;

import decoration.GridSpacingDecoration;

public class GenresFragment extends Fragment implements Injectable {

    public static final int DEFAULT_VALUE = 0;

    public FilterBinding binding;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public GenresViewModel viewModel;
    public GenreAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false);

        // Scoped to this fragment, so the view model and its LiveData survive view recreation but
        // not the fragment itself.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(GenresViewModel.class);

        adapter = new GenreAdapter(getContext(), 2);


        // This order is the contract for GenreSortDialogListener's switch: index 0 is all genres
        // through index 4, by views.
        CharSequence[] sortOptions = new CharSequence[]{getString(R.string.all_genres),
                getString(R.string.latest_added),
                getString(R.string.by_rating),
                getString(R.string.by_year),
                getString(R.string.by_views)};

        // default selected option
        int i = DEFAULT_VALUE;
        // i is 0 and serves both as the default option index and as the dp spacing for the
        // decoration.
        CharSequence option = sortOptions[i];
        binding.selectedGenreLeftText.setText(option);

        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        binding.recyclerView.addItemDecoration(new GridSpacingDecoration(3,
                AppUtils.dpToPx(requireActivity(), i), true));

        RecyclerAnimatorUtil.applyDefaultAnimator(binding.recyclerView);

        viewModel.allGenres.observe(getViewLifecycleOwner(), new GenreObserver(this, 1));

        binding.recyclerView.setAdapter(adapter);

        //Handle Filter Clicked
        binding.filterAllGenresButton.setOnClickListener(new ActionClickListener(this, sortOptions));

        viewModel.loadGenres();

        viewModel.genresLiveData.observe(getViewLifecycleOwner(), new GenreObserver(this, 0));

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Observers registered with getViewLifecycleOwner are removed when the view is destroyed,
        // which keeps them from reaching the binding after it is nulled below.
        binding.recyclerView.setAdapter(null);
        binding.rootLayout.removeAllViews();
        binding = null;
    }

}
