package app.ads2;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Binds the media, headline, body and call-to-action views of a native ad.
 */
public final class NativeAdViews {

    /**
     * The ids are looked up under adView itself, so those views must be its descendants.
     */
    public static void bindViews(
            NativeAdView adView,
            MediaView mediaView,
            int headlineId,
            int bodyId,
            int ctaId) {
        // The media view is passed in directly rather than looked up by id.
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(headlineId));
        adView.setBodyView(adView.findViewById(bodyId));
        adView.setCallToActionView(adView.findViewById(ctaId));
    }
}
