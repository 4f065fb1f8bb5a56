/*
 * Copies the native ad's icon drawable into the image view and sets the ad view's icon view to the
 * given visibility.
 */
package app.ads2;

import android.widget.ImageView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdBinder {

    public static void bindNativeAd(NativeAd nativeAd, ImageView imageView, NativeAdView adView, int visibility) {
        imageView.setImageDrawable(nativeAd.getIcon().getDrawable());
        adView.getIconView().setVisibility(visibility);
    }
}
