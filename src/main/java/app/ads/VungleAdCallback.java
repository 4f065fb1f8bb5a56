/*
 * Vungle load callback that can be built for either of two row holder types; it keeps neither
 * holder, and both load callbacks do nothing.
 */
package app.ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleAdCallback implements LoadAdCallback {
    public VungleAdCallback(InterstitialAdManager.LiveViewHolder holder) {

    }

    public VungleAdCallback(MediaListAdapter2.MediaViewHolder holder) {
    }

    @Override
    public void onAdLoad(String id) {

    }

    @Override
    public void onError(String id, VungleException cause) {


    }
}
