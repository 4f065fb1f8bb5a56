/*
 * Click target for one button on an external-player sheet reached through VideoObserver: it takes
 * the link of the episode at index in the first MediaItem2's video list, opens it in the app
 * chosen by mode, then hides the dialog. Unlike the quality-option listeners, the URL comes from
 * getVideos() on the plan data rather than from a resolved QualityOption list.
 */
package app.playback.listeners;

import android.app.Dialog;
import app.episodes.EpisodeItem;
import android.view.View;

import com.torbetix.util.AppUtils;

import app.playback.listeners.AdsController.AdsCallback.VideoObserver;
import media.MediaItem2;
import plans.PlansResponse;

public final class ItemQualityClickListener implements View.OnClickListener {
    public final int mode;
    public final VideoObserver holder;
    public final PlansResponse source;
    public final int index;
    public final Dialog dialog;

    public ItemQualityClickListener(VideoObserver videoObserver, PlansResponse plansResponse, int index, Dialog dialog, int mode) {
        this.mode = mode;
        this.holder = videoObserver;
        this.source = plansResponse;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 opens through openInVlc, 1 through openInMxPlayer, and every other value through
        // openInWebCast; the same MediaItem2 and controller settings go with each call.
        switch (this.mode) {
            case 0:
                AppUtils.openInVlc(this.holder.callback.controller.context, ((EpisodeItem) ((MediaItem2) this.source.getData().get(0)).getVideos().get(this.index)).getLink(), (MediaItem2) this.source.getData().get(0), this.holder.callback.controller.settings);
                this.dialog.hide();
                return;
            case 1:
                AppUtils.openInMxPlayer(this.holder.callback.controller.context, ((EpisodeItem) ((MediaItem2) this.source.getData().get(0)).getVideos().get(this.index)).getLink(), (MediaItem2) this.source.getData().get(0), this.holder.callback.controller.settings);
                this.dialog.hide();
                return;
            default:
                AppUtils.openInWebCast(this.holder.callback.controller.context, ((EpisodeItem) ((MediaItem2) this.source.getData().get(0)).getVideos().get(this.index)).getLink(), (MediaItem2) this.source.getData().get(0), this.holder.callback.controller.settings);
                this.dialog.hide();
                return;
        }
    }
}
