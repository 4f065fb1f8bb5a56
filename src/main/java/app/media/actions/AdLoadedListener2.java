/*
 * Supplies a no-op Appnext load callback: adLoaded ignores its arguments, so every instance
 * behaves the same whatever its value. The six shared constants differ only in value, so callers
 * can pick one without allocating a new one.
 */
package app.media.actions;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public final class AdLoadedListener2 implements OnAdLoaded {
    public static final AdLoadedListener2 FIRST = new AdLoadedListener2(0);
    public static final AdLoadedListener2 SECOND = new AdLoadedListener2(1);
    public static final AdLoadedListener2 THIRD = new AdLoadedListener2(2);
    public static final AdLoadedListener2 FOURTH = new AdLoadedListener2(3);
    public static final AdLoadedListener2 FIFTH = new AdLoadedListener2(4);
    public static final AdLoadedListener2 SIXTH = new AdLoadedListener2(5);
    /**
     * Stored but never read by adLoaded; it only tells the shared instances apart.
     */
    public final int value;

    public AdLoadedListener2(int arg) {
        value = arg;
    }

    @Override
    public void adLoaded(String placementID, AppnextAdCreativeType creativeType) {
    }

}
