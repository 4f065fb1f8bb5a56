/*
 * One static helper returns a new cross-fade bitmap transition for Glide requests, and the private
 * constructor blocks instances.
 */
package g1;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

/** Glide's BitmapTransitionOptions: d = withCrossFade. */
public final class g_2 {
    private g_2() {
    }

    public static BitmapTransitionOptions d() {
        return BitmapTransitionOptions.withCrossFade();
    }
}
