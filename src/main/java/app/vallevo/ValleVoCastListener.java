/*
 * Reacts to Cast state changes and to overlay dismissal for the activity. Any cast state other
 * than 1 hides the cast overlay. Dismissing the introductory overlay clears the activity's
 * introOverlay reference, and native ads handed to this listener are left untouched.
 */
package app.vallevo;

import com.torbetix.ui.vallevo.ValleVoActivity;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;

import java.util.Objects;

public final class ValleVoCastListener implements NativeAd.OnNativeAdLoadedListener, CastStateListener, IntroductoryOverlay.OnOverlayDismissedListener {
   public final ValleVoActivity activity;

   public void onCastStateChanged(int state) {
      ValleVoActivity activity = this.activity;
      Objects.requireNonNull(activity);
      if (state != 1) {
         activity.hideCastOverlay();
      }

   }

   public void onNativeAdLoaded(NativeAd ad) {
   }

   public void onOverlayDismissed() {
      this.activity.introOverlay = null;
   }

   public ValleVoCastListener(ValleVoActivity activity, int kind) {
      this.activity = activity;
   }
}
