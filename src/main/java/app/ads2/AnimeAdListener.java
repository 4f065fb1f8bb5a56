/*
 * Receives ad events for the anime details screen: the activity argument is not kept, and a load
 * failure is accepted and ignored.
 */
package app.ads2;

import com.torbetix.ui.animes.AnimeDetailsActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

public class AnimeAdListener extends AdListener {

    public AnimeAdListener(AnimeDetailsActivity activity) {
    }

    @Override
    public void onAdFailedToLoad(@NotNull LoadAdError error) {
    }
}
