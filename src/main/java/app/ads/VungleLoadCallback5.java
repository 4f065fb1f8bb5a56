/*
 * Vungle load callback whose constructor ignores the holder it is given; load success and errors
 * are both ignored.
 */
package app.ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleLoadCallback5 implements LoadAdCallback {
    public VungleLoadCallback5(EpisodesAdapter.EpisodeViewHolder listener) {
    }

    @Override
    public void onAdLoad(String placementReferenceId) {

    }


    @Override
    public void onError(String placementReferenceId, VungleException throwable) {

    }
}
