/*
 * Sets the rating bar to the media's vote average divided by f, so an average of 8.0 with f of 2
 * gives 4.0.
 */
package app.ads2;

import android.widget.RatingBar;

import com.torbetix.data.local.entity.Media;

public final class RatingHelper {
    public static void applyRating(Media media, float f, RatingBar ratingBar) {
        ratingBar.setRating(media.getVoteAverage() / f);
    }
}
