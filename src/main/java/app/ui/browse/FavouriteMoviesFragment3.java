/*
 * Shows the user's favourite series in a three-column grid, filled from one of two sources: the
 * signed-in account's profile or the favoriteSeries list of MoviesListViewModel. onCreateView
 * builds both view models and both adapters. observeData then attaches one FavouritesObserver,
 * whose kind tells it which adapter to fill. observeData runs again on every onResume and on each
 * successful onRefresh, so only one source feeds the grid at a time.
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

import com.torbetix.R;
import com.torbetix.di.Injectable;
import com.torbetix.ui.viewmodels.LoginViewModel;
import com.torbetix.ui.viewmodels.MoviesListViewModel;
import com.torbetix.util.AppUtils;

import decoration.GridSpacingDecoration;
import repository.FavoriteRepository;
import repository.MediaRepository;
import app.databinding.AbstractDownloadCompletedBinding;
import config.ConfigProvider;
import settings.SettingsProvider;

import org.jetbrains.annotations.NotNull;

public class FavouriteMoviesFragment3 extends Fragment implements Injectable, RefreshListener{
    public SeriesAdapter movieAdapter;
    public MoviesListViewModel moviesViewModel;
    public MoviesAdapter watchlistAdapter;
    /**
     * viewModelFactory, repository, preferences, settings and cache are never set here, yet
     * onCreateView and observeData read them, so they must be assigned before the view is created.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public MediaRepository repository;
    public FavoriteRepository preferences;
    public ConfigProvider settings;
    public SettingsProvider cache;
    public LoginViewModel loginViewModel;
    public AbstractDownloadCompletedBinding binding;

    public FavouriteMoviesFragment3() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }
    @Nullable
    @Override
    public View onCreateView(@NotNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_movies, container, false);

        moviesViewModel = new ViewModelProvider(this,viewModelFactory).get(MoviesListViewModel.class);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        movieAdapter = new SeriesAdapter(repository);
        // This fragment, which implements RefreshListener, is handed to MoviesAdapter as its third
        // argument.
        watchlistAdapter = new MoviesAdapter(repository,preferences,this);
        observeData();

        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.recyclerView.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(requireActivity(), 0), true));
        binding.recyclerView.setHasFixedSize(true);

        return binding.getRoot();
    }
    // Uses the account's favourites when that option is on and the user is signed in, the local list otherwise
    public final void observeData(){
        // Both observers are cleared first because observeData runs on create, resume and refresh.
        // Without this, each call would add another FavouritesObserver, and a change of setting
        // could leave both sources writing to the grid.
        loginViewModel.userProfile.removeObservers(getViewLifecycleOwner());
        moviesViewModel.favoriteSeries.removeObservers(getViewLifecycleOwner());
        // Example: favoriteOnline 1 with a null access token still takes the local branch.
        if(cache.getSettings().getFavoriteOnline() == 1 && settings.getAuth().getAccessToken() != null) {
            loginViewModel.loadUserProfile();
            loginViewModel.userProfile.observe(getViewLifecycleOwner(), new FavouritesObserver(this,1));
        }else {
            moviesViewModel.favoriteSeries.observe(getViewLifecycleOwner(), new FavouritesObserver(this,0));

        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.recyclerView.setAdapter(null);
        // FavouritesObserver dereferences fragment.binding, so it relies on observers bound to
        // getViewLifecycleOwner no longer firing once the view is destroyed.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        observeData();
    }

    @Override
    public void onRefresh(boolean success) {
        if(success){
            observeData();
        }
    }
}
