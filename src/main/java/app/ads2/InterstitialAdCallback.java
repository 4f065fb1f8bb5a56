/*
 * Resumes the owner's flow when an interstitial from the Facebook ads SDK is dismissed; every
 * other ad event is ignored. reloadOnDismiss decides the path on dismissal. When true, completion
 * is reported to owner.onAdFinished with the request and the request code; when false, the request
 * goes to AdManager2.continueAfterAd.
 */
package app.ads2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.servers.ServerGroup;

public class InterstitialAdCallback implements InterstitialAdListener {
    public final AdManager2.AdManagerCallback owner;
    public final InterstitialAd ad;
    /**
     * True sends a dismissal to owner.onAdFinished; false sends it to AdManager2.continueAfterAd.
     */
    public final boolean reloadOnDismiss;
    public final ServerGroup request;
    public final int requestCode;

    @Override
    public void onAdLoaded(Ad ad) {}

    @Override
    public void onAdClicked(Ad ad) {}

    @Override
    public void onLoggingImpression(Ad ad) {}

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {}

    public InterstitialAdCallback(AdManager2.AdManagerCallback owner,
            InterstitialAd ad,
            boolean reloadOnDismiss,
            ServerGroup request,
            int requestCode) {
        this.owner = owner;
        this.ad = ad;
        this.reloadOnDismiss = reloadOnDismiss;
        this.request = request;
        this.requestCode = requestCode;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        if (this.reloadOnDismiss) {
            this.owner.onAdFinished(this.request, this.requestCode);
        } else {
            AdManager2.continueAfterAd(this.owner.adManager, this.request);
        }
    }
}
