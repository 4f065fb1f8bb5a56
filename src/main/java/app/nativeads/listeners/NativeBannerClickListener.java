/*
 * Forwards each callback's slot and area, together with the wrapped myTarget NativeBannerAd, to a
 * static NativeBannerAd method.
 */
package app.nativeads.listeners;

import com.my.target.nativeads.NativeBannerAd;
import com.my.target.q2_2;
import com.my.target.s_2;
import com.my.target.v2_2;

public final class NativeBannerClickListener implements s_2.b_2 {

    public final int type;
    public final NativeBannerAd nativeBannerAd;

    @Override
    public final void a(q2_2 slot, String area) {
        // With only a default branch, the type given at construction never changes the outcome; a
        // slot that is not a v2_2 throws ClassCastException.
        switch (type) {

            default:
                NativeBannerAd.a(this.nativeBannerAd, (v2_2) slot, area);
        }
    }

    public NativeBannerClickListener(NativeBannerAd nativeBannerAd, int id) {
        this.type = id;
        this.nativeBannerAd = nativeBannerAd;
    }
}
