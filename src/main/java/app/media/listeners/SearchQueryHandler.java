/*
 * Fills three roles in the search chain that SearchFragment builds, picked by the type code given
 * to the constructor. As a mapper, apply turns a query string into a repository api call that uses
 * the configured base url. As a consumer, type 1 takes a SearchResponse and shows either the
 * result list or the placeholder, and any other type takes a Throwable, reports it and shows the
 * placeholder. Every consumer branch works through the fragment's binding, so it assumes the view
 * still exists.
 */
package app.media.listeners;

import search.SearchResponse;

public final class SearchQueryHandler implements nd.d_2, nd.c_2 {
    public final int type;
    public final SearchFragment fragment;

    public SearchQueryHandler(SearchFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void accept(Object obj) {
        // The fragment uses type 0 only through apply, and here any type other than 1 treats obj
        // as a Throwable.
        switch (this.type) {
            case 1:
                SearchFragment searchFragment = this.fragment;
                SearchResponse searchResponse = (SearchResponse) obj;
                // The clear button is shown for every response, including empty ones.
                searchFragment.binding.clearButton.setVisibility(0);
                // A null or empty result list hides every list view and shows only the
                // placeholder; searchResults keeps its previous value.
                if (searchResponse.getResults() == null || searchResponse.getResults().isEmpty()) {
                    searchFragment.binding.loadingView.setVisibility(8);
                    searchFragment.binding.searchRecycler.setVisibility(8);
                    searchFragment.binding.resultsRecycler.setVisibility(8);
                    searchFragment.binding.emptyView.setVisibility(8);
                    searchFragment.binding.resultsLayout.setVisibility(8);
                    searchFragment.binding.placeholderView.setVisibility(0);
                    return;
                }
                // The list is stored so SearchTextWatcher can clear it when the box is emptied.
                searchFragment.searchResults = searchResponse.getResults();
                searchFragment.binding.loadingView.setVisibility(8);
                searchFragment.binding.searchRecycler.setVisibility(0);
                searchFragment.binding.resultsRecycler.setVisibility(8);
                searchFragment.binding.emptyView.setVisibility(8);
                searchFragment.binding.resultsLayout.setVisibility(0);
                // touchOverlay is made visible only here, on a non-empty response.
                searchFragment.binding.touchOverlay.setVisibility(0);
                // The same list is handed to the shared adapter, along with the activity and the
                // fragment's config fields.
                searchFragment.resultAdapter.bindResults(searchResponse.getResults(), searchFragment.requireActivity(), searchFragment.sizeConfig, searchFragment.imageOptions, searchFragment.posterSize, searchFragment.imageLoader, searchFragment.placeholder);
                searchFragment.binding.placeholderView.setVisibility(8);
                return;
            default:
                SearchFragment searchFragment2 = this.fragment;
                Throwable error = (Throwable) obj;
                // Report the error to every registered tree
                sl.a_2.b_2[] trees = sl.a_2.b;
                // Each tree in the array receives the same Throwable.
                for (sl.a_2.b_2 tree : trees) {
                    tree.b(error);
                }
                // Only the loading view and the placeholder change here. The other views keep
                // whatever state they had when the error arrived.
                searchFragment2.binding.loadingView.setVisibility(8);
                searchFragment2.binding.placeholderView.setVisibility(0);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        SearchFragment searchFragment = this.fragment;
        String str = (String) obj;
        // The base url is read from sizeConfig each time a query is mapped, so a config change
        // applies from the next query on.
        return searchFragment.viewModel
                .repository
                .api
                .searchTitles(str, searchFragment.sizeConfig.getConfig().baseUrl)
                .g(be.a_2.b);
    }
}
