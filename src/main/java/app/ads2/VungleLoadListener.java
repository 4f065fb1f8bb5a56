/*
 * Receives Vungle ad load results for the anime details screen. The constructor stores nothing,
 * and both callbacks ignore their ad id and error.
 */
package app.ads2;

import com.torbetix.ui.animes.AnimeDetailsActivity;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleLoadListener implements LoadAdCallback {

    public VungleLoadListener(AnimeDetailsActivity animeDetailsActivity) {

    }

    @Override
    public void onAdLoad(String id) {

    }

    @Override
    public void onError(String id, VungleException exception) {

    }
}
