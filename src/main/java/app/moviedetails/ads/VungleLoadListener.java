/*
 * Receives Vungle ad load results for the movie details screen; success and error are both
 * ignored, and the activity argument is not kept.
 */
package app.moviedetails.ads;

import com.torbetix.ui.moviedetails.MovieDetailsActivity;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleLoadListener implements LoadAdCallback {

    public VungleLoadListener(MovieDetailsActivity activity) {

    }

    @Override
    public void onAdLoad(String id) {

    }

    @Override
    public void onError(String id, VungleException exception) {

    }
}
