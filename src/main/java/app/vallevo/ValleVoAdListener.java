/*
 * Facebook ad listener whose callbacks all do nothing; the activity passed to the constructor is
 * not stored.
 */
package app.vallevo;

import com.torbetix.ui.vallevo.ValleVoActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public class ValleVoAdListener implements AdListener {

    public ValleVoAdListener(ValleVoActivity activity) {}

    @Override
    public void onAdLoaded(Ad ad) {
    }

    /**
     * Errors are dropped without logging.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
