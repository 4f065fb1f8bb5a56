/*
 * Appnext load callback tagged with a kind. PRIMARY and SECONDARY are shared instances for kinds 0
 * and 1, and adLoaded ignores both of its arguments.
 */
package app.ads;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public final class AdLoadedCallback implements OnAdLoaded {
    public static final AdLoadedCallback PRIMARY = new AdLoadedCallback(0);
    public static final AdLoadedCallback SECONDARY = new AdLoadedCallback(1);

    public final int kind;

    public AdLoadedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adLoaded(String bannerId, AppnextAdCreativeType creativeType) {
    }
}
