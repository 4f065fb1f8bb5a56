/*
 * Shows favourite movies in a three-column grid and picks their source each time observeMovies
 * runs. When online favourites are enabled and an access token is present, it uses the login view
 * model; otherwise it uses the local favourites of the movies list view model. observeMovies runs
 * when the view is created, again on every resume and on a positive refresh. The repositories,
 * providers and factory are public fields that must be filled before onCreateView, which uses the
 * factory and calls observeMovies.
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

import app.ads2.MultiCaseObserver;
import app.ads2.SwitchObserver;
import app.databinding.AbstractDownloadCompletedBinding;

import decoration.GridSpacingDecoration;
import repository.AnimeRepository;
import repository.FavoriteRepository;
import config.ConfigProvider;
import settings.SettingsProvider;

import org.jetbrains.annotations.NotNull;

public class FavouriteMoviesFragment extends Fragment implements Injectable, RefreshListener {
    /**
     * Also serves as the grid spacing in dp, so the decoration gets the pixel value for 0 dp.
     */
    public static final int DEFAULT_VIEW_TYPE = 0;
    public AnimeRepository animeRepository;
    public SettingsProvider streamRepository;

    public ConfigProvider streamHistoryRepository;
    public FavoriteRepository movieRepository;
    public ViewModelProvider.Factory viewModelFactory;
    public MoviesListViewModel moviesListViewModel;
    public LoginViewModel loginViewModel;
    public AbstractDownloadCompletedBinding binding;
    public MediaAdapter moviesAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_favourite_movies, container, false);
        // Both view models come from the same factory and are scoped to this fragment, so they
        // outlive view recreation but not the fragment.
        this.moviesListViewModel =
                new ViewModelProvider(this, this.viewModelFactory).get(MoviesListViewModel.class);
        this.loginViewModel =
                new ViewModelProvider(this, this.viewModelFactory).get(LoginViewModel.class);
        this.moviesAdapter = new MediaAdapter(this.animeRepository, movieRepository, this);
        observeMovies();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.recyclerView.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(requireActivity(), DEFAULT_VIEW_TYPE), true));
        binding.recyclerView.setHasFixedSize(true);
        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the adapter and dropping the binding let the old view tree be freed while the
        // fragment stays alive.
        binding.recyclerView.setAdapter(null);
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        observeMovies();
        moviesAdapter.notifyDataSetChanged();

    }

    @Override
    public void onRefresh(boolean value) {
        // A false value leaves the list untouched.
        if (value) {
            observeMovies();
            moviesAdapter.notifyDataSetChanged();
        }
    }

    public final void observeMovies() {

        // Observers are removed from both sources first, so a switch between online and local mode
        // cannot leave the other source still updating the screen.
        loginViewModel.favoriteMoviesLiveData.removeObservers(getViewLifecycleOwner());
        moviesListViewModel.favoriteMoviesLiveData.removeObservers(getViewLifecycleOwner());
        // Online mode needs favoriteOnline to equal exactly 1 and a non-null access token; any
        // other flag value or a missing token falls back to local favourites.
        if (streamRepository.getSettings().getFavoriteOnline()==1 && streamHistoryRepository.getAuthData().getAccessToken()!=null) {
            loginViewModel.fetchFavoriteMovies();
            // Each call replaces the earlier observers with a single one, which lasts until the view lifecycle ends.
            loginViewModel.favoriteMoviesLiveData.observe(getViewLifecycleOwner(),new SwitchObserver(this));

        } else {


            // A fresh AnimesAdapter is built on every local-mode pass and handed, with this
            // fragment, to MultiCaseObserver.
            final AnimesAdapter animesAdapter = new AnimesAdapter(this.animeRepository);
            this.moviesListViewModel.favoriteMoviesLiveData.observe(getViewLifecycleOwner(),new MultiCaseObserver(this,animesAdapter ));
        }

    }


}
