/*
 * Google Mobile Ads listener tied to a home fragment; the constructor and the load-failure
 * callback both ignore their arguments.
 */
package app.home;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

public class AdErrorListener extends AdListener {
    public AdErrorListener(HomeFragment homeFragment) {
    }

    @Override
    public void onAdFailedToLoad(@NotNull LoadAdError loadAdError) {
    }
}
