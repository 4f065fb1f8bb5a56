/*
 * Drives a Facebook interstitial for a search row through two events. The listener, created with
 * the ad it is attached to, shows that ad from onAdLoaded. onInterstitialDismissed then grants the
 * row's reward with the stored type and media. Errors and the other events are ignored.
 */
package episodeadapter;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.torbetix.data.local.entity.Media;

import app.media.listeners.SearchAdapter;

/** Facebook listener of a search row's watch-ads dialog (CommentAdClickListener kind 9): shows the loaded ad, its dismissal opens the title. */
public class AdapterFacebookAdListener implements InterstitialAdListener {
    public final SearchAdapter.MediaListViewHolder holder;
    /**
     * The same ad this listener is attached to; holding it lets onAdLoaded show it with no other
     * lookup.
     */
    public final InterstitialAd interstitialAd;
    public final String type;
    public final Media media;

    public AdapterFacebookAdListener(SearchAdapter.MediaListViewHolder holder, InterstitialAd interstitialAd, String type, Media media) {
        this.holder = holder;
        this.interstitialAd = interstitialAd;
        this.type = type;
        this.media = media;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        holder.grantReward(type, media);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
