/*
 * Vungle load callback with no effect: a successful load and a load error are both ignored.
 */
package app.ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleEmptyLoadCallback implements LoadAdCallback {

    public VungleEmptyLoadCallback(MediaListAdapter.MediaViewHolder holder) {
    }

    @Override
    public void onAdLoad(String placementReferenceId) {
    }

    @Override
    public void onError(String placementReferenceId, VungleException throwable) {
    }
}
