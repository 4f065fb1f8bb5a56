/*
 * Start.io display listener for an episode tap. When the ad is hidden it calls onEpisodeClick with
 * the saved MediaItem2, position and context, finishing the click the ad delayed. Display, click
 * and not-displayed events do nothing, so an ad that never shows does not open the episode here.
 */
package app.ads;

import android.content.Context;

import media.MediaItem2;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class StartAppAdHiddenListener implements AdDisplayListener {
    public final EpisodesAdapter.EpisodeViewHolder listener;
    public final MediaItem2 ad;
    public final int position;
    public final Context context;

    public StartAppAdHiddenListener(EpisodesAdapter.EpisodeViewHolder listener, MediaItem2 ad, int position, Context context) {
        this.listener = listener;
        this.ad = ad;
        this.position = position;
        this.context = context;
    }
    @Override
    public void adDisplayed(Ad ad) {

    }

    @Override
    public void adHidden(Ad ad) {
        // this.ad is needed because the Ad parameter shadows the MediaItem2 field.
        listener.onEpisodeClick(this.ad,position,context);
    }

    @Override
    public void adClicked(Ad ad) {

    }

    @Override
    public void adNotDisplayed(Ad ad) {

    }
}
