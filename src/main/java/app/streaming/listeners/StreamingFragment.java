package app.streaming.listeners;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ads.CallbackDispatcher;
import app.ads2.SwitchObserver;
import app.databinding.GenreListBinding;
import app.genres.RecyclerAnimatorUtil;

import com.torbetix.R;
import com.torbetix.di.Injectable;
import com.torbetix.ui.viewmodels.StreamingGenresViewModel;
import com.torbetix.util.AppUtils;

import decoration.GridSpacingDecoration;

import javax.inject.Inject;

/**
 * Builds a two-column grid screen of genre media. onCreateView inflates the layout, gets
 * StreamingGenresViewModel from the injected factory, starts loading genres, observes them with
 * SwitchObserver, and sets up the grid, the filter button and the hidden content. onViewCreated
 * then schedules RefreshRunnable to fade the loading bar after 1500 ms and hands pull-to-refresh
 * to CallbackDispatcher. GenreSpinnerListener and RefreshRunnable read the binding, viewModel and
 * adapter fields.
 */
public class StreamingFragment extends Fragment implements Injectable {

    /**
     * Set in onCreateView and nulled in onDestroyView, so anything reading it after the view is
     * gone gets a NullPointerException.
     */
    public GenreListBinding binding;
    /**
     * False when a view is built and true once startRefresh runs; this class never reads it.
     */
    public boolean refreshing;
    public static final int defaultPosition = 0;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public StreamingGenresViewModel viewModel;
    public MediaPagedAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_streaming, container, false);
        viewModel = new ViewModelProvider(this, viewModelFactory)
                .get(StreamingGenresViewModel.class);
        viewModel.loadGenres();
        viewModel.loadGenres();

        // Tied to the view lifecycle owner, so the observer is removed with the view and added
        // again for the next one.
        viewModel.genres.observe(getViewLifecycleOwner(), new SwitchObserver(this));

        binding.filterButton.setOnClickListener(new androidx.navigation.d_2(this));

        binding.recyclerView.setLayoutManager(
                new GridLayoutManager(getContext(), 2));

        binding.recyclerView.addItemDecoration(
                new GridSpacingDecoration(1, AppUtils.dpToPx(requireActivity(), 1), true));
        RecyclerAnimatorUtil.applyDefaultAnimator(binding.recyclerView);

        refreshing = false;
        // Starting loading state: an opaque progress bar and hidden content, until RefreshRunnable
        // kind 1 reverses it.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.progressBar.setAlpha(1f);
        binding.scrollView.setVisibility(View.GONE);

        adapter = new MediaPagedAdapter(getContext());

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the adapter and empties the root layout before the binding reference is
        // dropped.
        binding.recyclerView.setAdapter(null);
        binding.rootLayout.removeAllViews();
        binding = null;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Paired with onPrepareOptionsMenu, which clears the whole menu, so this screen shows no
        // option items.
        setHasOptionsMenu(true);

        startRefresh();

        binding.swipeRefresh.setOnRefreshListener(new CallbackDispatcher(this));
        binding.swipeRefresh.setColorSchemeColors(
                ContextCompat.getColor(requireActivity(), android.R.color.holo_blue_bright),
                ContextCompat.getColor(requireActivity(), android.R.color.holo_green_light),
                ContextCompat.getColor(requireActivity(), android.R.color.holo_orange_light),
                ContextCompat.getColor(requireActivity(), android.R.color.holo_red_light));
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        menu.clear();
    }

    public final void startRefresh() {
        refreshing = true;
        // Kind 1 takes RefreshRunnable's fade branch, and the 1500 ms delay keeps the progress bar
        // up for at least that long.
        new Handler(Looper.getMainLooper()).postDelayed(new RefreshRunnable(this, 1), 1500);
    }
}
