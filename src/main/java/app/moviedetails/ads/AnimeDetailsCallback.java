/*
 * Listens for a StartApp ad load on behalf of the movie details screen and shows the activity's ad
 * as soon as one arrives; a failed load does nothing.
 */
package app.moviedetails.ads;

import androidx.annotation.NonNull;

import com.torbetix.ui.moviedetails.MovieDetailsActivity;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class AnimeDetailsCallback implements AdEventListener {
    public final MovieDetailsActivity activity;

    public AnimeDetailsCallback(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveAd(@NonNull Ad ad) {
        activity.startAppAd.showAd();
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
    }
}
