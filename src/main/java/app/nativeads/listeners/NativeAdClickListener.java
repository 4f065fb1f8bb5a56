/*
 * Forwards each callback's slot and area, together with the wrapped myTarget NativeAd, to a static
 * NativeAd method.
 */
package app.nativeads.listeners;

import com.my.target.nativeads.NativeAd;
import com.my.target.q2_2;
import com.my.target.s_2;
import com.my.target.v2_2;

public final class NativeAdClickListener implements s_2.b_2 {

    public final int type;
    public final NativeAd nativeAd;

    @Override
    public final void a(q2_2 slot, String area) {
        // With only a default branch, every type value forwards the same way; a slot that is not a
        // v2_2 throws ClassCastException.
        switch (type) {

            default:
                NativeAd.a(this.nativeAd, (v2_2) slot, area);
        }
    }

    public NativeAdClickListener(NativeAd nativeAd, int id) {
        this.type = id;
        this.nativeAd = nativeAd;
    }
}
