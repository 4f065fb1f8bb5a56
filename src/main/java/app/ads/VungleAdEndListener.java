/*
 * Vungle play callback for an episode tap. When the ad ends it calls onEpisodeClick on the holder
 * with the saved MediaItem2, position and context. Only the three-argument onAdEnd acts; errors
 * and every other event do nothing.
 */
package app.ads;

import android.content.Context;

import androidx.annotation.NonNull;

import media.MediaItem2;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleAdEndListener implements PlayAdCallback {
    public final EpisodesAdapter.EpisodeViewHolder listener;
    public final MediaItem2 ad;
    public final int position;
    public final Context context;

    public VungleAdEndListener(EpisodesAdapter.EpisodeViewHolder listener, MediaItem2 ad, int position, Context context) {
        this.listener = listener;
        this.ad = ad;
        this.position = position;
        this.context = context;
    }

    @Override
    public void creativeId(String creativeId) {

    }

    /**
     * Runs whether or not the view was successful or completed, since neither flag is read.
     */
    @Override
    public void onAdEnd(@NonNull String placementId, boolean wasSuccessfulView, boolean isCompletedView) {
        listener.onEpisodeClick(ad,position,context);
    }

    @Override
    public void onAdStart(@NonNull String placementId) {

    }

    @Override
    public void onError(@NonNull String placementId, VungleException exception) {

    }

    /**
     * The one-argument onAdEnd does nothing, so if the SDK calls only this variant the episode is
     * not opened.
     */
    @Override
    public void onAdEnd(@NonNull String placementId) {

    }

    @Override
    public void onAdClick(@NonNull String placementId) {

    }

    @Override
    public void onAdLeftApplication(@NonNull String placementId) {

    }

    @Override
    public void onAdRewarded(@NonNull String placementId) {

    }

    @Override
    public void onAdViewed(@NonNull String placementId) {

    }
}
