/*
 * Rebinds the fragment's SearchAdapter with the results of each PlansResponse the LiveData
 * delivers. Type 0 passes requireActivity(), which throws when the fragment is detached, while any
 * other type passes getContext(), which is null in that case.
 */
package app.media.listeners;

import androidx.lifecycle.Observer;

import plans.PlansResponse;

public final class SearchResultObserver implements Observer {
    public final int type;
    public final SearchFragment fragment;

    public SearchResultObserver(SearchFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                // The value is cast to PlansResponse without a check, so the LiveData must carry
                // that type.
                fragment.resultAdapter.bindResults(((PlansResponse) obj).getResults(), fragment.requireActivity(), fragment.sizeConfig, fragment.imageOptions, fragment.posterSize, fragment.imageLoader, fragment.placeholder);
                return;
            default:
                fragment.resultAdapter.bindResults(((PlansResponse) obj).getResults(), fragment.getContext(), fragment.sizeConfig, fragment.imageOptions, fragment.posterSize, fragment.imageLoader, fragment.placeholder);
                return;
        }
    }
}
