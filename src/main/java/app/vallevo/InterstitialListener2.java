/*
 * Listens to a full-screen interstitial ad and continues to the chosen stream only when the user
 * dismisses it, since every other callback is empty. On dismissal, isDownload selects
 * owner.playStream with the stored index; otherwise InterstitialHelper.openStream runs with the
 * owner's helper.
 */
package app.vallevo;

import app.vallevo.InterstitialHelper.CastResumeHolder;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import media.MediaItem2;

public class InterstitialListener2 implements InterstitialAdListener {
    public final CastResumeHolder owner;
    public final InterstitialAd ad;
    public final boolean isDownload;
    public final MediaItem2 stream;

    public final int index;

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Dismissal is the single trigger here, so an ad that is shown but never closed does not
        // start playback.
        if (this.isDownload) {
            this.owner.playStream(this.stream, this.index);
        } else {
            InterstitialHelper.openStream(this.owner.helper, this.stream);
        }
    }

    public InterstitialListener2(CastResumeHolder owner, InterstitialAd ad, boolean isDownload, MediaItem2 stream, int index) {
        this.owner = owner;
        this.ad = ad;
        this.isDownload = isDownload;
        this.stream = stream;
        this.index = index;
    }
}
