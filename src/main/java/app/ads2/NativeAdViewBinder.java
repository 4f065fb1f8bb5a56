/*
 * Finds four child views by id inside the native ad view and registers them as its icon, price,
 * star rating and store asset views.
 */
package app.ads2;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdViewBinder {
    public static void bindAssetViews(NativeAdView video, int iconId, int priceId, int starRatingId, int storeId) {
        video.setIconView(video.findViewById(iconId));
        video.setPriceView(video.findViewById(priceId));
        video.setStarRatingView(video.findViewById(starRatingId));
        video.setStoreView(video.findViewById(storeId));
    }
}
