/*
 * Ad listener for the details screen's adView: a failed load sets the view to GONE so it takes no
 * layout space, and every other callback keeps the AdListener default.
 */
package app.moviedetails.ads;

import android.view.View;

import com.torbetix.ui.moviedetails.MovieDetailsActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

public class MovieDetailsAdListener extends AdListener {

    public final MovieDetailsActivity activity;

    public MovieDetailsAdListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(@NotNull LoadAdError error) {
        activity.binding.adView.setVisibility(View.GONE);
    }
}
