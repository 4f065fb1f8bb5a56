package app.vallevo;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.torbetix.ui.vallevo.ValleVoActivity;

//Banner
public class ValleVoAdViewListener implements MaxAdViewAdListener {

    /**
     * The activity is not kept. Every callback below is empty, so banner loads, failures and
     * clicks have no effect on the screen.
     */
    public ValleVoAdViewListener(ValleVoActivity activity){

    }



    @Override
    public void onAdDisplayFailed(@NonNull final MaxAd ad, @NonNull final MaxError error) {

    }

    @Override
    public void onAdDisplayed(@NonNull final MaxAd ad) {
        // AdView ad is displayed
    }

    @Override
    public void onAdHidden(@NonNull final MaxAd ad) {
        // AdView ad is hidden
    }

    @Override
    public void onAdClicked(@NonNull final MaxAd ad) {
        // AdView ad clicked
    }

    // MAX AdViewAdListener Methods
    @Override
    public void onAdLoaded(@NonNull final MaxAd maxAd) {
        // AdView ad is ready to be shown.

    }

    @Override
    public void onAdLoadFailed(@NonNull final String adUnitId, @NonNull final MaxError error) {
        // AdView ad failed to load.
    }

    @Override
    public void onAdExpanded(@NonNull final MaxAd ad) {
        // AdView ad expanded

    }

    @Override
    public void onAdCollapsed(@NonNull final MaxAd ad) {
        // AdView ad collapsed
    }
}
