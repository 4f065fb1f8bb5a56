/*
 * Network page used when the networks layout setting is "Layout1": it inflates layout_networks,
 * creates an empty NetworksAdapter, loads the networks and observes genresResultLiveData with a
 * SwitchObserver. onDestroyView detaches the RecyclerView adapter, removes the root's children and
 * drops the binding.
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
import app.databinding.MovieListBinding;

import com.torbetix.R;
import com.torbetix.di.Injectable;
import com.torbetix.ui.viewmodels.NetworksViewModel;

import javax.inject.Inject;

import repository.MediaRepository;

public class NetworksFragment extends Fragment implements Injectable {

    public static final int DEFAULT_VALUE = 0;

    public MovieListBinding binding;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public NetworksViewModel viewModel;
    public NetworksAdapter adapter;
    public MediaRepository settings;

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_networks, container, false);

        // Scoped to this fragment, so it is a separate instance from the NetworksViewModel of
        // NetworkBrowseFragment even though both use the same class.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(NetworksViewModel.class);

        // Its networks list is null until assigned, so it reports zero items.
        adapter = new NetworksAdapter();

        viewModel.loadNetworks();
        viewModel.genresResultLiveData.observe(getViewLifecycleOwner(), new SwitchObserver(this));

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        binding.recyclerView.setAdapter(null);
        binding.rootLayout.removeAllViews();
        binding = null;
    }


}
