/*
 * Implements the ad-loaded callback with a body that does nothing; the three shared instances
 * differ only by the integer tag stored at construction, which adLoaded never reads.
 */
package app.media.actions;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public final class AdLoadedConstant implements OnAdLoaded {
    public static final AdLoadedConstant TAG_ZERO = new AdLoadedConstant(0);
    public static final AdLoadedConstant TAG_ONE = new AdLoadedConstant(1);
    public static final AdLoadedConstant TAG_TWO = new AdLoadedConstant(2);

    public final int tag;

    public AdLoadedConstant(int tag) {
        this.tag = tag;
    }

    @Override
    public final void adLoaded(String id, AppnextAdCreativeType creativeType) {
    }
}
