/*
 * Listens for MAX native ad events for a ValleVoActivity. Only a load failure acts on the layout;
 * load and click events do nothing, so a loaded ad keeps the view as it is.
 */
package app.vallevo;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.torbetix.ui.vallevo.ValleVoActivity;

public class ValleVoNativeAdListener extends MaxNativeAdListener {
    public final ValleVoActivity activity;

    public ValleVoNativeAdListener(ValleVoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(@Nullable final MaxNativeAdView nativeAdView, @NonNull final MaxAd ad) {
    }

    @Override
    public void onNativeAdLoadFailed(@NonNull final String adUnitId, @NonNull final MaxError error2) {
        // Native ad load failed
        activity.binding.nativeAdView.setVisibility(View.GONE);

    }

    @Override
    public void onNativeAdClicked(@NonNull final MaxAd ad) {

    }
}
