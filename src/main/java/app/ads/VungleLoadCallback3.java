/*
 * Meets Vungle's load-callback interface with no behavior. Both constructors accept a row holder
 * but store nothing, and both the load and error callbacks are empty.
 */
package app.ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleLoadCallback3 implements LoadAdCallback {
    public VungleLoadCallback3(EpisodesAdapter.EpisodeViewHolder adControllerListener2) {
    }

    public VungleLoadCallback3(MediaAdapter.MediaViewHolder holder) {
    }

    @Override
    public void onAdLoad(final String placementId) {

    }

    @Override
    public void onError(final String placementId, final VungleException exception) {

    }
}
