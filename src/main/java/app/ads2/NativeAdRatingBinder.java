/*
 * Shows the native ad's star rating in the rating bar and sets the visibility of the star rating
 * view registered on the ad view.
 */
package app.ads2;

import android.widget.RatingBar;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdRatingBinder {
    public static void bindRating(NativeAd ad, RatingBar atv, NativeAdView video, int visibility) {
        // The ad must carry a star rating: getStarRating can return a null Double, and floatValue
        // would then throw.
        atv.setRating(ad.getStarRating().floatValue());
        video.getStarRatingView().setVisibility(visibility);
    }
}
