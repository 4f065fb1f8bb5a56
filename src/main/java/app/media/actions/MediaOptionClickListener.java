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

public final class MediaOptionClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Media media;

    @Override
    public final void onClick(View view) {  switch (this.type) {
        case 0: {
            Context context = this.holder.owner.manager.context;
            // streams must hold at least one QualityOption; no other element is read.
            String url = ((QualityOption) this.streams.get(0)).url;
            SettingsProvider settings = this.holder.owner.manager.settings;
            // index must be a valid position in the media's episode items, because this lookup
            // runs before the player opens and throws otherwise.
            EpisodeItem episodeItem = (EpisodeItem) this.media.getEpisodeItems().get(this.index);
            AppUtils.openInVlc(context, url, this.media, settings);
            this.dialog.hide();
            return;
        }
        case 1: {
            Context context = this.holder.owner.manager.context;
            String url = ((QualityOption) this.streams.get(0)).url;
            SettingsProvider settings = this.holder.owner.manager.settings;
            EpisodeItem episodeItem = (EpisodeItem) this.media.getEpisodeItems().get(this.index);
            AppUtils.openInMxPlayer(context, url, this.media, settings);
            this.dialog.hide();
            return;
        }
        default:
            AdManager2.ActivityHolderB.playSelectedStream(
                    this.holder.owner,
                    this.media,
                    ((QualityOption) this.streams.get(0)).url,
                    ((QualityOption) this.streams.get(0)).label,
                    this.index
            );
            this.dialog.hide();
            return;
    }

    }


    public final int type;
    public final AdManager2.ActivityHolderB.StreamHolder holder;
    /**
     * Raw list; each element is cast to QualityOption where it is read.
     */
    public final ArrayList streams;
    public final int index;

    public MediaOptionClickListener(AdManager2.ActivityHolderB.StreamHolder holder,
                                    Media media, ArrayList streams, int index, Dialog dialog) {
        this.type = 2;
        this.holder = holder;
        this.streams = streams;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    public MediaOptionClickListener(AdManager2.ActivityHolderB.StreamHolder holder,ArrayList streams, Media mediaItem,
            int index, Dialog dialog, int type) {
        this.type = type;

        this.holder = holder;
        this.streams = streams;
        this.media = mediaItem;
        this.index = index;
        this.dialog = dialog;
    }
}
