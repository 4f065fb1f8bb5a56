package app.ads2;

import com.google.android.gms.ads.AdRequest;

/**
 * Provides AdRequest configuration for Google Mobile Ads.
 */
public final class AdRequestProvider {

    /**
     * Builds a new request with no extras or targeting, so each call returns a separate instance.
     */
    public static AdRequest createAdRequest() {
        AdRequest r = new AdRequest.Builder().build();
        return r;
    }
}
