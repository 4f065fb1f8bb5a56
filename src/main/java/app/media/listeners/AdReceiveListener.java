/*
 * Handles an interstitial ad request for a list item. When the ad arrives, it is shown through the
 * interstitial kept in the holder's shared dialog state. When the request fails, that state's
 * context is passed to ActivityHelper.handleAdFailure.
 */
package app.media.listeners;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import helpers.ActivityHelper;
import app.media.listeners.SearchAdapter.MediaListViewHolder;

public class AdReceiveListener implements AdEventListener {
    public final MediaListViewHolder holder;

    public AdReceiveListener(MediaListViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onReceiveAd(Ad arg0) {
        holder.castDialogState.interstitialAd.showAd();
    }

    @Override
    public void onFailedToReceiveAd(Ad arg0) {
        ActivityHelper.handleAdFailure(holder.castDialogState.context);
    }
}
