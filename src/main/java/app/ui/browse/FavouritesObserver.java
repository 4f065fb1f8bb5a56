/*
 * Pushes a LiveData value into one of the favourites fragment's two adapters and makes that
 * adapter the RecyclerView's current one. Kind 0 expects a list of series for SeriesAdapter. Any
 * other kind expects a UserProfile whose favourite series fill MoviesAdapter.
 */
package app.ui.browse;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.torbetix.data.local.entity.Media;

import app.model2.UserProfile;

import java.util.List;

public final class FavouritesObserver implements Observer {
    /**
     * 0 selects the local-list branch; 1 and every other value share the profile branch.
     */
    public final int kind;
    public final FavouriteMoviesFragment3 fragment;

    public FavouritesObserver(FavouriteMoviesFragment3 fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }


    @Override
    public final void onChanged(Object obj) {
        switch (kind) {

            case 1:
            default: {
                FavouriteMoviesFragment3 fragment = this.fragment;
                // The cast throws ClassCastException if the observed value is not a UserProfile,
                // so this kind must observe only userProfile.
                UserProfile movies = (UserProfile) obj;
                MoviesAdapter moviesAdapter = fragment.watchlistAdapter;
                List<Media> favoritesSeries = movies.getFavoritesSeries();
                // requireActivity throws if the fragment is detached; the activity is stored as
                // the adapter's context before the refresh.
                FragmentActivity activity = fragment.requireActivity();
                moviesAdapter.items = favoritesSeries;
                moviesAdapter.context = activity;
                moviesAdapter.notifyDataSetChanged();
                // Setting the adapter on every change lets the grid swap adapters when observeData
                // changes source.
                fragment.binding.recyclerView.setAdapter(fragment.watchlistAdapter);
                fragment.binding.recyclerView.setEmptyView(fragment.binding.emptyView);
                return;
            }
            case 0: {
                FavouriteMoviesFragment3 fragment = this.fragment;
                List movieList = (List) obj;
                SeriesAdapter seriesAdapter = fragment.movieAdapter;
                FragmentActivity activity = fragment.requireActivity();
                seriesAdapter.items = movieList;
                seriesAdapter.context = activity;
                seriesAdapter.notifyDataSetChanged();
                fragment.binding.recyclerView.setAdapter(fragment.movieAdapter);
                fragment.binding.recyclerView.setEmptyView(fragment.binding.emptyView);
                return;
            }
        }
    }

}
