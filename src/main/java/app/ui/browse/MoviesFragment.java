/*
 * Shows a three-column grid of favourite movies through a single MediaAdapter2. refreshData
 * chooses the source each time it runs. It uses the logged-in user's profile when online
 * favourites equal 1 and an access token exists, and otherwise the movie list held by
 * MoviesListViewModel. MoviesObserver writes the result into the adapter and attaches it. Reloads
 * happen on view creation, on every onResume and on onRefresh(true), and this view's earlier
 * observers are removed each time.
 */
package app.ui.browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.AbstractDownloadCompletedBinding;

import com.torbetix.R;
import com.torbetix.di.Injectable;
import com.torbetix.ui.viewmodels.LoginViewModel;
import com.torbetix.ui.viewmodels.MoviesListViewModel;
import com.torbetix.util.AppUtils;

import decoration.GridSpacingDecoration;

import repository.FavoriteRepository;
import repository.MediaRepository;

import config.ConfigProvider;
import settings.SettingsProvider;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class MoviesFragment extends Fragment implements Injectable, RefreshListener {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public MediaRepository movieDao;
    @Inject
    public SettingsProvider settings;
    @Inject
    public ConfigProvider session;
    @Inject
    public FavoriteRepository repository;
    public MoviesListViewModel moviesListViewModel;
    public MediaAdapter2 adapter;
    public AbstractDownloadCompletedBinding binding;
    public LoginViewModel loginViewModel;

    @Override
    public void onRefresh(boolean refresh) {
        if (refresh) {
            refreshData();
        }
    }

    public final void refreshData() {
        // Observers of this view are cleared from both sources before one is added, so switching
        // between online and local mode leaves a single observer from this view.
        loginViewModel.profileLiveData.removeObservers(getViewLifecycleOwner());
        moviesListViewModel.moviesLiveData.removeObservers(getViewLifecycleOwner());
        // With the setting on but no access token, the local movie list is used.
        if (settings.getSettings().getOnlineFavorites() == 1 && session.getAuth().getAccessToken() != null) {
            loginViewModel.fetchProfile();
            loginViewModel.profileLiveData.observe(getViewLifecycleOwner(), new MoviesObserver(this, 1));
        } else {
            moviesListViewModel.moviesLiveData.observe(getViewLifecycleOwner(), new MoviesObserver(this, 0));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_movies, container, false);
        // Scoped to the activity, so this view model and its movie list are shared with other
        // fragments of the same activity and outlive this fragment's view. The login view model is
        // scoped to this fragment only.
        moviesListViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(MoviesListViewModel.class);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);

        // One adapter serves both sources; MoviesObserver later sets its listener to this
        // fragment.
        adapter = new MediaAdapter2(movieDao, settings, repository, session);
        // Observation starts here, but values arrive only after the view lifecycle is started,
        // after the layout manager below is set.
        refreshData();

        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // The decoration gets 1, a spacing of 0 dp converted to pixels, and true.
        binding.recyclerView.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(requireActivity(), 0), true));
        binding.recyclerView.setHasFixedSize(true);

        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter is detached before binding is nulled. MoviesObserver reads binding, and
        // LiveData stops calling it once the view lifecycle owner is destroyed.
        binding.recyclerView.setAdapter(null);
        binding = null;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume. No extra notify is needed here because MoviesObserver notifies
        // when the data arrives.
        refreshData();
    }
}
