/*
 * Shows a two-column grid of streaming favourites from one of two sources. refreshData picks the
 * source. When online favourites are on (setting equal to 1) and the session has an access token,
 * it fetches the profile through LoginViewModel and shows the profile's streaming favourites with
 * historyAdapter. Otherwise it observes StreamingDetailViewModel's list and shows it with
 * StreamsAdapter. FavouriteObserver binds the delivered data into the RecyclerView, and the data
 * is reloaded on each view creation, on every onResume and on onRefresh(true).
 */
package app.ui.browse;

import android.annotation.SuppressLint;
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
import com.torbetix.ui.viewmodels.StreamingDetailViewModel;
import com.torbetix.util.AppUtils;

import decoration.GridSpacingDecoration;

import repository.FavoriteRepository;
import repository.MediaRepository;

import config.ConfigProvider;
import settings.SettingsProvider;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class FavouriteMoviesFragment2 extends Fragment implements Injectable, RefreshListener {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public ConfigProvider session;
    @Inject
    public SettingsProvider settings;
    @Inject
    public MediaRepository movieDao;
    @Inject
    public FavoriteRepository repository;
    public AbstractDownloadCompletedBinding binding;
    /**
     * Holds the local list; historyAdapter below holds the profile's list and also gets this
     * fragment as its RefreshListener.
     */
    public StreamsAdapter movieAdapter;
    public HistoryAdapter historyAdapter;
    public StreamingDetailViewModel streamingViewModel;
    public LoginViewModel loginViewModel;

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onRefresh(boolean refresh) {
        // Only true triggers a reload; false is ignored. The notify redraws historyAdapter at once
        // with its current items, even when the local path was chosen and that adapter is not
        // attached.
        if (refresh) {
            refreshData();
            historyAdapter.notifyDataSetChanged();
        }
    }

    public final void refreshData() {
        // Both LiveData lose this view's observers first because refreshData runs on every resume
        // and refresh. Without this, each call would add another observer, and updates would be
        // delivered several times, possibly to both adapters.
        loginViewModel.profileLiveData.removeObservers(getViewLifecycleOwner());
        streamingViewModel.streamsLiveData.removeObservers(getViewLifecycleOwner());
        // Both conditions must hold. With the setting on but no access token, the local stream
        // list is shown.
        if (settings.getSettings().getOnlineFavorites() == 1 && session.getAuth().getAccessToken() != null) {
            // The fetch starts before observing; observe also delivers any value the LiveData
            // already holds, so an earlier profile can render before the new one arrives.
            loginViewModel.fetchProfile();
            loginViewModel.profileLiveData.observe(getViewLifecycleOwner(), new FavouriteObserver(this, 1));
        } else {
            streamingViewModel.streamsLiveData.observe(getViewLifecycleOwner(), new FavouriteObserver(this, 0));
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
        // Both view models are scoped to this fragment, so they are not shared with the other
        // pager pages.
        streamingViewModel = new ViewModelProvider(this, viewModelFactory).get(StreamingDetailViewModel.class);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);

        movieAdapter = new StreamsAdapter(movieDao, settings);
        // The fragment is passed as the RefreshListener so the adapter can ask for a reload.
        historyAdapter = new HistoryAdapter(movieDao, settings, this, repository);

        // Runs before the layout manager is set. LiveData only delivers once the view lifecycle is
        // at least started, so the RecyclerView is fully configured by the first delivery.
        refreshData();

        // Two columns; the decoration gets the same count, a 1 dp spacing converted to pixels, and
        // true.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.recyclerView.addItemDecoration(new GridSpacingDecoration(2, AppUtils.dpToPx(requireActivity(), 1), true));
        binding.recyclerView.setHasFixedSize(true);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter is detached before binding is cleared. FavouriteObserver reads binding, and
        // LiveData stops calling it once the view lifecycle owner it was registered with is
        // destroyed.
        binding.recyclerView.setAdapter(null);
        binding = null;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, so changes made on other screens appear here.
        refreshData();
        historyAdapter.notifyDataSetChanged();
    }


}
