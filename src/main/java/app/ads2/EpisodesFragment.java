/*
 * Shows a series' episodes with a season picker. onCreateView inflates the layout, obtains an
 * AnimeViewModel and reads the series passed under the "serieDetail" argument. It removes
 * "Specials" from that series' season list before filling the spinner. Each spinner selection
 * pushes the season number into the view model's selectedSeason and builds a new AdManager2 for
 * that season, which becomes both the adapter field and the list's adapter. On the first selection
 * it also starts a single switchMap observation. onDestroyView detaches the adapter and clears the
 * binding so the views are not kept after the view is gone.
 */
package app.ads2;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torbetix.R;
import com.torbetix.data.local.entity.Media;
import com.torbetix.data.model.genres.Genre;
import com.torbetix.di.Injectable;
import com.torbetix.ui.viewmodels.AnimeViewModel;

import app.databinding.EpisodesListFieldsBinding;
import app.genres.ViewModelSearchFunction;
import app.seasons.MediaGroup;
import repository.MediaRepository;
import config.AppConfigHolder;
import config.ConfigProvider;
import settings.SettingsProvider;

import java.util.Iterator;

public class EpisodesFragment extends Fragment implements Injectable {
    /**
     * Must be set before onCreateView runs, because the ViewModelProvider below is built with it.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public AnimeViewModel viewModel;
    public MediaRepository preferencesHelper;
    public EpisodesListFieldsBinding binding;
    public SettingsProvider repository;
    public SharedPreferences preferences;
    public ConfigProvider navigator;
    public AppConfigHolder database;
    /**
     * Replaced on every season selection. It is the field SwitchObserver reaches through the
     * fragment and the instance the recycler shows.
     */
    public AdManager2 adapter;

    /**
     * Stays null when the series has no genres, and that null is then passed into every
     * AdManager2.
     */
    public String genre;

    /** The season picker's listener; SwitchObserver hands each season's pages to its outer fragment's adapter. */
    public abstract class GenresListener implements AdapterView.OnItemSelectedListener {
        public final EpisodesFragment outer = EpisodesFragment.this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater,
                R.layout.layout_episodes_fragment,
                container,
                false);


        // Scoped to this fragment, so repeated onCreateView calls on the same fragment reuse one
        // view model and its selectedSeason.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(AnimeViewModel.class);
        binding.episodesRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // Keeps up to 4 off-screen episode rows bound before they are recycled.
        binding.episodesRecyclerView.setItemViewCacheSize(4);
        Media media = requireArguments().getParcelable("serieDetail");
        // The last genre of the list is the one kept
        for (Genre genre : media.getGenres()) {
            this.genre = genre.getName();
        }

        // With no seasons, the spinner gets no listener, so no adapter or observer is ever set up.
        if (media.getSeasons() != null && !media.getSeasons().isEmpty()) {

            // The "Specials" season is not listed
            Iterator<MediaGroup> it = media.getSeasons().iterator();
            while (it.hasNext()) {
                MediaGroup o = it.next();
                if (o.getName().equals("Specials")) {
                    // Removing through the iterator avoids ConcurrentModificationException. It
                    // changes the Media's own season list, so later readers of that object no
                    // longer see "Specials" either.
                    it.remove();
                }
            }

            binding.planetsSpinner.setItem(media.getSeasons());
            // With seasons Specials, Season 1 and Season 2, the spinner lists Season 1 and Season
            // 2, and position 0 selects Season 1.
            binding.planetsSpinner.setSelection(0);

            binding.planetsSpinner.setOnItemSelectedListener(new GenresListener() {
                private boolean observing;

                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {


                    MediaGroup series =
                            (MediaGroup) adapterView.getItemAtPosition(i);

                    String seasonNumber = String.valueOf(series.getSeasonNumber());
                    String id = media.getId();
                    String seasonName = series.getName();
                    String seasonId = String.valueOf(series.getId());

                    // Sets the season number on the shared LiveData that the switchMap below is
                    // built on.
                    viewModel.selectedSeason.setValue(seasonNumber);

                    // A new adapter per selection carries the series id, the season's id, number
                    // and name, the injected helpers and the series' own fields. The final
                    // argument is the constant 2.
                    adapter = new AdManager2(
                            id,
                            seasonId,
                            seasonNumber,
                            seasonName,
                            preferences,database,
                            repository,
                            preferencesHelper,
                            media.getTmdbId(),
                            media.getPremium(),
                            navigator,
                            requireActivity(),
                            media.getName(),
                            media, genre,media.getPosterPath(), 2);


                    // Here "this" is the anonymous spinner listener, not the fragment. The first
                    // selection adds the one observer, bound to the view lifecycle so it ends with
                    // the view.
                    if (!observing) {
                        observing = true;
                        Transformations.switchMap(viewModel.selectedSeason, new ViewModelSearchFunction(viewModel)).observe(getViewLifecycleOwner(), new SwitchObserver(this));
                    }


                    // Swaps the recycler to the adapter just built, so an earlier season's adapter
                    // is no longer shown.
                    binding.episodesRecyclerView.setAdapter(adapter);

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }



        return binding.getRoot();
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the adapter and removes the container's children before the binding is nulled,
        // while the views are still reachable.
        binding.episodesRecyclerView.setAdapter(null);
        binding.containerLayout.removeAllViews();
        binding = null;


    }
}
