/*
 * Reacts to no Vungle load results. The constructor discards its view holder, and both callbacks
 * have empty bodies, so a load reported to it changes no state.
 */
package app.ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Vungle Load Ad Callback
 */
public class VungleLoadCallback implements LoadAdCallback {

    public VungleLoadCallback(MediaAdapter.MediaViewHolder listener) {

    }

    @Override
    public void onAdLoad(String s) {

    }

    @Override
    public void onError(String id, VungleException exception) {

    }
}
