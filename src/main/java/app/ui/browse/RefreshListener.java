/*
 * Callback that asks the implementing fragment to reload its list; MoviesFragment and
 * FavouriteMoviesFragment2 act only on true.
 */
package app.ui.browse;

public interface RefreshListener {
    void onRefresh(boolean refresh);
}
