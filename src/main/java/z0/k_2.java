/*
 * Exposes Glide's strategy that caches both original data and transformed resources.
 */
package z0;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Glide's DiskCacheStrategy: a = ALL. */
public final class k_2 {
    public static final DiskCacheStrategy a = DiskCacheStrategy.ALL;

    private k_2() {
    }
}
