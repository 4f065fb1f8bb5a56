/*
 * Copies the native ad's advertiser name into the given text view and sets the visibility of the
 * advertiser view registered on the ad view.
 */
package app.ads2;

import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdAdvertiserBinder {
    public static void bindAdvertiser(NativeAd ad, TextView ctv, NativeAdView video, int visibility) {
        ctv.setText(ad.getAdvertiser());
        video.getAdvertiserView().setVisibility(visibility);
    }
}
