/*
 * switchMap function that turns a String key into a LiveData of a PagedList. Each constructor
 * overload records the owner and a kind from 0 to 5 by owner type, and apply builds the page
 * source factory that fits that owner from the key and the owner's settings, then wraps it with
 * LivePagedListBuilder using the owner's paging config. Each call returns a new LiveData, so when
 * the key changes switchMap drops the old list and observes a fresh one.
 */
package app.genres;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;

import app.media.paging.MediaPageSourceFactory;
import app.networks.NetworkAdapter;
import app.paging.QueryPageSourceFactory;
import castpaging.CastersPageSourceFactory;
import castpaging.MovieCastersPageSourceFactory;

import com.torbetix.ui.viewmodels.AnimeViewModel;
import com.torbetix.ui.viewmodels.CastersViewModel;
import com.torbetix.ui.viewmodels.MovieDetailViewModel;
import com.torbetix.ui.viewmodels.NetworksViewModel;

public final class ViewModelSearchFunction implements Function {

    public final int kind;
    /**
     * Typed as Object and cast back in apply, so kind and owner must come from the same
     * constructor.
     */
    public final Object owner;

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0: {
                NetworksAdapter adapter = (NetworksAdapter) owner;
                MediaPageSourceFactory factory = new MediaPageSourceFactory((String) obj, adapter.settings.settingsManager);
                return new LivePagedListBuilder<>(factory, adapter.pagedListConfig).build();
            }
            case 1: {
                NetworkAdapter adapter = (NetworkAdapter) owner;
                MediaPageSourceFactory factory = new MediaPageSourceFactory((String) obj, adapter.viewModel.settingsManager);
                return new LivePagedListBuilder<>(factory, adapter.pagedConfig).build();
            }
            case 2: {
                AnimeViewModel viewModel = (AnimeViewModel) owner;
                QueryPageSourceFactory factory = new QueryPageSourceFactory((String) obj, viewModel.settingsManager);
                return new LivePagedListBuilder<>(factory, viewModel.config).build();
            }
            case 3: {
                CastersViewModel viewModel = (CastersViewModel) owner;
                CastersPageSourceFactory factory = new CastersPageSourceFactory((String) obj, viewModel.settingsProvider);
                return new LivePagedListBuilder<>(factory, viewModel.config).build();
            }
            case 4: {
                MovieDetailViewModel viewModel = (MovieDetailViewModel) owner;
                // The movie detail branch alone also hands the factory a MutableLiveData taken
                // from the owner.
                MutableLiveData<String> castersLiveData = viewModel.castersLiveData;
                MovieCastersPageSourceFactory factory = new MovieCastersPageSourceFactory((String) obj,
                        viewModel.settings, castersLiveData);
                return new LivePagedListBuilder<>(factory, viewModel.config).build();
            }
            // Reached for kind 5, set by the NetworksViewModel constructor, which
            // NetworkSelectedListener uses.
            default: {
                NetworksViewModel viewModel = (NetworksViewModel) owner;
                MediaPageSourceFactory factory = new MediaPageSourceFactory((String) obj, viewModel.repository.settingsManager);
                return new LivePagedListBuilder<>(factory, viewModel.pagedListConfig).build();
            }
        }
    }

    /**
     * Kind 0 reads settings.settingsManager, so this adapter's settings must be assigned before
     * apply runs.
     */
    public ViewModelSearchFunction(NetworksAdapter owner) {
        this.kind = 0;
        this.owner = owner;
    }

    public ViewModelSearchFunction(NetworkAdapter owner) {
        this.kind = 1;
        this.owner = owner;
    }

    public ViewModelSearchFunction(AnimeViewModel owner) {
        this.kind = 2;
        this.owner = owner;
    }

    public ViewModelSearchFunction(CastersViewModel owner) {
        this.kind = 3;
        this.owner = owner;
    }

    public ViewModelSearchFunction(MovieDetailViewModel owner) {
        this.kind = 4;
        this.owner = owner;
    }

    public ViewModelSearchFunction(NetworksViewModel owner) {
        this.kind = 5;
        this.owner = owner;
    }

}
