package app.media.actions;

import app.ads2.AdManager2;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.torbetix.data.local.entity.Media;
import com.torbetix.util.AppUtils;

import app.episodes.EpisodeItem;
import settings.SettingsProvider;
import quality.QualityOption;

import java.util.ArrayList;

public final class StreamOptionClickListener2 implements View.OnClickListener {
    public final Dialog dialog;
    public final int index;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                Context context = this.holder.owner.manager.context;
                // index must be within streams, for example 0 to 2 for three qualities, or get
                // throws.
                String url = ((QualityOption) this.streams.get(this.index)).url;
                SettingsProvider settings = this.holder.owner.manager.settings;
                // position must be a valid episode position because this lookup runs even on the
                // external-player paths.
                EpisodeItem episodeItem = (EpisodeItem) this.media.getEpisodeItems().get(this.position);
                AppUtils.openInVlc(context, url, this.media, settings);
                this.dialog.hide();
                return;
            }
            case 1: {
                Context context = this.holder.owner.manager.context;
                String url = ((QualityOption) this.streams.get(this.index)).url;
                SettingsProvider settings = this.holder.owner.manager.settings;
                EpisodeItem episodeItem = (EpisodeItem) this.media.getEpisodeItems().get(this.position);
                AppUtils.openInMxPlayer(context, url, this.media, settings);
                this.dialog.hide();
                return;
            }
            default:
                // Label and URL come from the same element, so the in-app player gets the quality
                // name that matches the stream it plays.
                AdManager2.ActivityHolderB.playSelectedStream(
                        this.holder.owner,
                        this.media,
                        ((QualityOption) this.streams.get(this.index)).url,
                        ((QualityOption) this.streams.get(this.index)).label,
                        this.position
                );
                this.dialog.hide();
                return;
        }

    }


    public final int type;
    public final Media media;
    public final AdManager2.ActivityHolderB.StreamHolder holder;
    public final ArrayList streams;
    /**
     * Episode position, kept apart from index, which selects within streams.
     */
    public final int position;
    public StreamOptionClickListener2(AdManager2.ActivityHolderB.StreamHolder holder, Media media, ArrayList streams, int index, int position, Dialog dialog) {
        this.type = 2;

        this.holder = holder;
        this.media = media;
        this.streams = streams;
        this.index = index;
        this.position = position;
        this.dialog = dialog;
    }

    public StreamOptionClickListener2(AdManager2.ActivityHolderB.StreamHolder holder, ArrayList streams, int index, Media media, int position, Dialog dialog, int type) {
        this.type = type;

        this.holder = holder;
        this.streams = streams;
        this.index = index;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
    }
}
