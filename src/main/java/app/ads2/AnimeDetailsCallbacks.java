/*
 * Routes three Google Play services callbacks back to the anime details activity. A cast state
 * change to anything other than no-devices asks the activity to show its cast introductory
 * overlay. Dismissing that overlay sets the activity's overlay field to null. A loaded native ad
 * is left untouched.
 */
package app.ads2;

import com.torbetix.ui.animes.AnimeDetailsActivity;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;

import java.util.Objects;

public final class AnimeDetailsCallbacks implements CastStateListener, IntroductoryOverlay.OnOverlayDismissedListener, NativeAd.OnNativeAdLoadedListener {

    public final AnimeDetailsActivity activity;

    public AnimeDetailsCallbacks(AnimeDetailsActivity animeDetailsActivity, int i) {
        this.activity = animeDetailsActivity;
    }

    @Override
    public final void onCastStateChanged(int i) {
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        int i2 = AnimeDetailsActivity.DEFAULT_STATE;
        // Throws NullPointerException before any overlay call if the activity is null.
        Objects.requireNonNull(animeDetailsActivity);
        // 1 is CastState.NO_DEVICES_AVAILABLE
        if (i != 1) {
            animeDetailsActivity.showIntroductoryOverlay();
        }
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
    }

    @Override
    public final void onOverlayDismissed() {
        this.activity.introductoryOverlay = null;
    }
}
