/*
 * Ignores Vungle load results: the constructor drops its view holder argument, and both onAdLoad
 * and onError do nothing.
 */
package app.ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Vungle Silent Ad Callback
 */
public class VungleSilentLoadCallback implements LoadAdCallback {

    public VungleSilentLoadCallback(MediaListAdapter2.MediaViewHolder holder) {

    }

    @Override
    public void onAdLoad(String id) {

    }

    @Override
    public void onError(String id, VungleException exception) {

    }
}
