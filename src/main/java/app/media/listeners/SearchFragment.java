/*
 * Runs the search screen: a text box whose typed queries turn into network searches, and two lists
 * that share one SearchAdapter. onCreateView inflates the layout, gets the view model, wires both
 * recyclers and builds a reactive chain on the query subject that SearchTextWatcher feeds.
 * SearchQueryHandler instances map each query to a request and then toggle the binding's views for
 * results or errors. SearchResultObserver rebinds the adapter whenever searchResultsLiveData
 * changes. The query subscription lives in disposables and is cleared in onDestroyView before
 * binding is set to null.
 */
package app.media.listeners;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torbetix.R;
import com.torbetix.data.local.entity.Media;
import com.torbetix.di.Injectable;
import com.torbetix.ui.viewmodels.SearchViewModel;
import com.torbetix.util.AppUtils;

import config.AppConfigHolder;
import config.ConfigProvider;
import settings.SettingsProvider;
import app.databinding.SearchBinding;
import decoration.GridSpacingDecoration;
import app.player.listeners.PlayerTouchListener;
import patterns.PatternHolder;
import repository.AnimeRepository;
import repository.MediaRepository;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public class SearchFragment extends Fragment implements Injectable {
    public static final int defaultCode = 0;
    public SearchBinding binding;
    /**
     * This factory must be set before onCreateView, where the ViewModelProvider is built from it.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public SearchViewModel viewModel;
    public SearchAdapter resultAdapter;
    /**
     * sizeConfig also gives every search request its base url, and it and the next four fields are
     * passed as they are to SearchAdapter.bindResults.
     */
    public SettingsProvider sizeConfig;
    public AppConfigHolder posterSize;
    public ConfigProvider imageLoader;
    public AnimeRepository placeholder;
    public MediaRepository imageOptions;
    /**
     * Holds the results of the last non-empty response; SearchTextWatcher clears it when the box
     * is emptied.
     */
    public List<Media> searchResults;

    /**
     * Holds the query subscription made in onCreateView so onDestroyView can end it.
     */
    public final ld.a_2 disposables = new ld.a_2(0);


    // Hides the soft keyboard if a view has focus
    public final void hideKeyboard() {
        // getCurrentFocus returns null when no view has focus, and in that case there is nothing
        // to hide.
        View view = requireActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // Setup the search results recycler view
    public final void setupResults() {
        // Also called from onResume when AppUtils.isOnline returns true.
        binding.resultsRecycler.setAdapter(resultAdapter);
        binding.resultsRecycler.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // The count check stops a second spacing decoration from stacking up each time onResume
        // calls this again.
        if (binding.resultsRecycler.getItemDecorationCount() == 0) {
            binding.resultsRecycler.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(requireActivity(), 0), true));
        }
        binding.resultsRecycler.setHasFixedSize(true);
        binding.resultsRecycler.setItemViewCacheSize(8);
        // Removing earlier observers first keeps repeated calls from registering duplicates, which
        // would bind the same results more than once per change.
        viewModel.searchResultsLiveData.removeObservers(getViewLifecycleOwner());
        // Observer type 0 rebinds using requireActivity().
        viewModel.searchResultsLiveData.observe(getViewLifecycleOwner(), new SearchResultObserver(this, 0));
    }

    @SuppressLint({"ClickableViewAccessibility"})
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Activity activity = requireActivity();
        requireActivity();
        Pattern pattern = PatternHolder.pattern;
        activity.setTheme(R.style.AppTheme_Translucent_Dark);

        binding = (SearchBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false);
        viewModel = (SearchViewModel) new ViewModelProvider(this, viewModelFactory).get(SearchViewModel.class);
        viewModel.search();
        // One adapter is created per view; each onCreateView replaces it.
        resultAdapter = new SearchAdapter();
        AppUtils.setupToolbar((AppCompatActivity) requireActivity(), binding.toolbar, null);
        AppUtils.setFullScreen(getActivity());
        binding.searchRecycler.setAdapter(resultAdapter);
        binding.searchRecycler.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // searchRecycler has no decoration-count check because it is set up only here, once for
        // each new view.
        binding.searchRecycler.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(requireActivity(), 0), true));
        binding.searchRecycler.setHasFixedSize(true);
        binding.searchRecycler.setItemViewCacheSize(8);
        setupResults();
        // The results area starts hidden and SearchQueryHandler shows it on the first non-empty
        // response.
        binding.resultsLayout.setVisibility(View.GONE);

        // Typed queries are debounced, filtered and deduplicated, then switched to the latest search request
        EditText searchInput = binding.searchInput;
        ce.a_2<String> querySubject = new ce.a_2<>();
        // The watcher gets the same subject, so each non-empty text it sees enters this chain.
        searchInput.addTextChangedListener(new SearchTextWatcher(this, querySubject));
        TimeUnit unit = TimeUnit.MILLISECONDS;
        kd.k_2 scheduler = be.a_2.a;
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // The 700 with MILLISECONDS sets the debounce window: a query moves on only after typing
        // has paused that long.
        td.c_2 debounced = new td.c_2<>(querySubject, 700L, unit, scheduler);
        io.reactivex.rxjava3.functions.Predicate<String> queryFilter = androidx.constraintlayout.core.state.d_2.u;
        td.f_2 filtered = new td.f_2<>(debounced, queryFilter);
        nd.d_2 keySelector = pd.a_2.a;
        td.d_2 distinct = new td.d_2<>(filtered, keySelector, pd.b_2.a);
        // Type 0 is used only as the mapper; its apply turns each query string into a search
        // request.
        SearchQueryHandler mapper = new SearchQueryHandler(this, 0);
        int bufferSize = kd.d_2.c;
        pd.b_2.a(bufferSize, "bufferSize");
        kd.h_2 switched;
        if ((Object) distinct instanceof zd.e_2) {
            Object value = ((zd.e_2) (Object) distinct).get();
            switched = value == null ? td.e_2.c : new td.j_2<>(value, mapper);
        } else {
            switched = new td.n_2<>(distinct, mapper, bufferSize, false);
        }
        // Handler type 1 receives each response and type 2 each error; the returned subscription
        // goes into disposables.
        disposables.b(switched.d(jd.b_2.a()).e(new SearchQueryHandler(this, 1), new SearchQueryHandler(this, 2)));
        setHasOptionsMenu(true);
        // All result views start hidden, so the screen opens empty until a response arrives.
        binding.loadingView.setVisibility(View.GONE);
        binding.searchRecycler.setVisibility(View.GONE);
        binding.resultsLayout.setVisibility(View.GONE);
        binding.clearButton.setVisibility(View.GONE);
        binding.clearButton.setOnClickListener(new androidx.navigation.d_2(this));
        binding.touchOverlay.setOnTouchListener(new PlayerTouchListener(this));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the adapters stops both recyclers from keeping a reference to the adapter
        // after the view is gone.
        binding.searchRecycler.setAdapter(null);
        binding.resultsRecycler.setAdapter(null);
        binding.adContainer.removeAllViews();
        binding.touchOverlay.removeAllViews();
        // The query subscription ends with the view; the next onCreateView makes a new one.
        disposables.c();
        // The subscription is cleared before binding is set to null, because every handler in the
        // chain reads binding.
        binding = null;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // setHasOptionsMenu is true, but clearing here means the screen shows no menu items.
        menu.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds the results list and its observer only when AppUtils.isOnline says the device is online.
        if (AppUtils.isOnline(requireActivity())) {
            setupResults();
        }
    }
}
