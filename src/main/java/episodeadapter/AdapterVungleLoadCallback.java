package episodeadapter;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

import app.media.listeners.SearchAdapter;

/** Vungle load callback of a search row's watch-ads dialog (CommentAdClickListener kind 9): the play callback does the work. */
public class AdapterVungleLoadCallback implements LoadAdCallback {
    public final SearchAdapter.MediaListViewHolder holder;

    public AdapterVungleLoadCallback(SearchAdapter.MediaListViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdLoad(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }
}
