/*
 * Plays a media item after an AppLovin MAX interstitial is hidden or fails to display. It reaches
 * the adapter through the view holder's adapter field. After a hidden ad it also calls loadAd on
 * the adapter's applovinAd for the next showing.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.torbetix.data.local.entity.Media;

public class MaxInterstitialCallback implements MaxAdListener {
    public final MediaListAdapter2.MediaViewHolder owner;
    public final Media media;

    public MaxInterstitialCallback(final MediaListAdapter2.MediaViewHolder owner, final Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onAdLoaded(final MaxAd ad) {}

    @Override
    public void onAdDisplayed(final MaxAd ad) {}

    @Override
    public void onAdHidden(final MaxAd ad) {
        // Playback is requested before the reload, so the next ad loads while the media starts.
        owner.adapter.playMedia(media);
        owner.adapter.applovinAd.loadAd();
    }

    @Override
    public void onAdClicked(final MaxAd ad) {}

    /**
     * If showing fails, the media plays without the interstitial.
     */
    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {}

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
        // Unlike onAdHidden, this path plays the media without calling loadAd on applovinAd.
        owner.adapter.playMedia(media);
    }
}
