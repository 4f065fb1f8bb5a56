/*
 * Implements the ad-loaded callback with an empty adLoaded, so a load notice changes nothing
 * whatever its placement id or creative type. The five shared instances differ only in the kind, 0
 * to 4, that they store, and adLoaded never reads it.
 */
package app.ads2;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public final class AdLoadedHandler implements OnAdLoaded {

    public static final AdLoadedHandler LOADED_0 = new AdLoadedHandler(0);
    public static final AdLoadedHandler LOADED_1 = new AdLoadedHandler(1);
    public static final AdLoadedHandler LOADED_2 = new AdLoadedHandler(2);
    public static final AdLoadedHandler LOADED_3 = new AdLoadedHandler(3);
    public static final AdLoadedHandler LOADED_4 = new AdLoadedHandler(4);

    public final int kind;

    public AdLoadedHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void adLoaded(String placementId, AppnextAdCreativeType adType) {
    }
}
