/*
 * Network page that reuses the genres layout: it hides the sort button, loads the networks and
 * observes genresResultLiveData with a SwitchObserver. NetworkSelectedListener later swaps the
 * spinner for the filter button and drives the paged list for the chosen network.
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

import app.ads2.SwitchObserver;
import app.databinding.FilterBinding;

import com.torbetix.R;
import com.torbetix.di.Injectable;
import com.torbetix.ui.viewmodels.NetworksViewModel;

import javax.inject.Inject;

public class NetworkBrowseFragment extends Fragment implements Injectable {

    public FilterBinding binding;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public NetworksViewModel viewModel;

    public GenreAdapter adapter;


    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false);


        viewModel = new ViewModelProvider(this, viewModelFactory).get(NetworksViewModel.class);
        // GONE removes the sort button from the shared layout without leaving empty space.
        binding.filterAllGenresButton.setVisibility(View.GONE);
        // Shown once a network is picked, in place of the spinner: opens the network list again.
        binding.filterButton.setOnClickListener(v -> binding.filterSpinner.performClick());

        adapter = new GenreAdapter(getContext(), 2);


        // LiveData hands its latest value to a new observer, so a result set by loadNetworks
        // before the observe call still arrives.
        viewModel.loadNetworks();
        viewModel.genresResultLiveData.observe(getViewLifecycleOwner(), new SwitchObserver(this));


        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Same teardown order as GenresFragment: adapter first, then child views, then the binding
        // reference.
        binding.recyclerView.setAdapter(null);
        binding.rootLayout.removeAllViews();
        binding = null;
    }


}
