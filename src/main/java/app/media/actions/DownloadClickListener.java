/*
 * Handles a tap on a player-choice dialog row for an item card. The kind passed at construction
 * picks which AppUtils helper receives a video link, or falls back to the holder's downloadOrPlay,
 * and the dialog is hidden after that call returns. Kinds 0 to 5 take the link from the first
 * episode of the first season. Kinds 6 to 8, and any other value, take it from the media's own
 * video list. Each path reads the list entry at the stored index, so those lists must be non-empty
 * and the index must be in range.
 */
package app.media.actions;

import android.app.Dialog;
import media.MediaItem2;
import app.seasons.MediaGroup;
import android.view.View;

import com.torbetix.data.local.entity.Media;
import com.torbetix.util.AppUtils;

import app.episodes.EpisodeItem;

/**
 * The holder's owner supplies the Context used to launch each helper and, for most kinds, the
 * settingsProvider passed as the last argument.
 */
public final class DownloadClickListener implements View.OnClickListener {

    public DownloadClickListener(ConfigContainer2.ItemActions values,
                                 Media media, int i, Dialog dialog2, int i2) {
        // Every case below stores the same four values. The stored state is therefore the same for
        // any kind, and kind only chooses the branch in onClick.
        this.kind = i2;

        switch (i2) {
            case 0:
                this.holder = values;
                this.item = media;
                this.index = i;
                this.dialog = dialog2;
                break;

            case 1:
                this.holder = values;
                this.item = media;
                this.index = i;
                this.dialog = dialog2;
                break;
            case 2:
                this.holder = values;
                this.item = media;
                this.index = i;
                this.dialog = dialog2;
                break;

            case 3:

                this.holder = values;
                this.item = media;
                this.index = i;
                this.dialog = dialog2;
                break;

            case 4:

                this.holder = values;
                this.item = media;
                this.index = i;
                this.dialog = dialog2;
                break;


            case 5:

                this.holder = values;
                this.item = media;
                this.index = i;
                this.dialog = dialog2;
                break;

            case 6:

                this.holder = values;
                this.item = media;
                this.index = i;
                this.dialog = dialog2;
                break;

            case 7:

                this.holder = values;
                this.item = media;
                this.index = i;
                this.dialog = dialog2;
                break;


            case 8:

                this.holder = values;
                this.item = media;
                this.index = i;
                this.dialog = dialog2;
                break;

            default:
                this.holder = values;
                this.item = media;
                this.index = i;
                this.dialog = dialog2;
                break;
        }
    }

    /**
     * Action selector: 0 and 3 call openInVlc, 1 and 4 call openInMxPlayer, and 2 and 5 call
     * openInWebCast, all on the season link. 6, 7 and 8 call the same three helpers on the media's
     * own videos, and any other value calls downloadOrPlay.
     */
    public final int kind;

    /**
     * Source of owner.context and owner.settingsProvider, and of downloadOrPlay for the default
     * kind.
     */
    public final ConfigContainer2.ItemActions holder;
    public final Media item;
    /**
     * Position in the chosen video list. It is not checked here, so an out-of-range value makes
     * the get call throw before the dialog is hidden.
     */
    public final int index;
    /**
     * Closed with hide rather than dismiss after each action.
     */
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 5 follow seasons.get(0), then getEpisodes().get(0), then
        // getVideos().get(index). For example, index 1 opens the second video of the first episode
        // of the first season.
        switch (this.kind) {
            case 0:
                ConfigContainer2.ItemActions holder1;
                holder1 = this.holder;
                Media data_11 = this.item;
                int i_11 = this.index;
                Dialog dialog1 = this.dialog;
                // The same first-episode MediaItem2 is also passed as the item argument, and
                // settingsProvider comes last.
                AppUtils.openInVlc(holder1
                                .owner.context
                        , ((EpisodeItem) ((MediaItem2) ((MediaGroup) data_11.getSeasons()
                                .get(0)).getEpisodes()
                                .get(0))
                                .getVideos()
                                .get(i_11))
                                .getLink(),
                        (MediaItem2) ((MediaGroup) data_11.getSeasons()
                                .get(0))
                                .getEpisodes()
                                .get(0),

                        holder1.owner.settingsProvider);
                // The dialog is hidden only after the helper returns. If any of the list lookups
                // throws, the dialog stays shown.
                dialog1.hide();
                break;

            case 1:
                ConfigContainer2.ItemActions holder2;
                holder2 = this.holder;
                Media data_12 = this.item;
                int i_12 = this.index;
                Dialog dialog2 = this.dialog;
                // Same season-link lookup as kind 0, sent to openInMxPlayer.
                AppUtils.openInMxPlayer(holder2
                                .owner.context
                        , ((EpisodeItem) ((MediaItem2) ((MediaGroup) data_12.getSeasons()
                                .get(0))
                                .getEpisodes().get(0))
                                .getVideos()
                                .get(i_12))

                                .getLink()
                        ,
                        (MediaItem2) ((MediaGroup) data_12.getSeasons()
                                .get(0))
                                .getEpisodes()
                                .get(0),
                        holder2.owner.settingsProvider);
                dialog2.hide();
                break;

            case 2:

                ConfigContainer2.ItemActions holder3;
                holder3 = this.holder;
                Media data_13 = this.item;
                int i_13 = this.index;
                Dialog dialog3 = this.dialog;
                // Same season-link lookup as kind 0, sent to openInWebCast.
                AppUtils.openInWebCast(holder3
                                .owner.context
                        , ((EpisodeItem) ((MediaItem2) ((MediaGroup) data_13.getSeasons()
                                .get(0)).getEpisodes()
                                .get(0))
                                .getVideos()
                                .get(i_13))
                                .getLink()
                        ,
                        (MediaItem2) ((MediaGroup) data_13.getSeasons()
                                .get(0)).getEpisodes()
                                .get(0),
                        holder3.owner.settingsProvider);
                dialog3.hide();
                break;

            case 3:

                ConfigContainer2.ItemActions holder4;
                holder4 = this.holder;
                Media data_14 = this.item;
                int i_14 = this.index;
                Dialog dialog4 = this.dialog;
                // Makes the same call as kind 0, so kinds 0 and 3 behave identically.
                AppUtils.openInVlc(holder4
                                .owner.context
                        ,
                        ((EpisodeItem) ((MediaItem2) ((MediaGroup) data_14.getSeasons()
                                .get(0)).getEpisodes()
                                .get(0)).getVideos()
                                .get(i_14))
                                .getLink(),
                        (MediaItem2) ((MediaGroup) data_14.getSeasons()
                                .get(0)).getEpisodes()
                                .get(0), holder4.owner.settingsProvider);
                dialog4.hide();
                break;
            case 4:

                ConfigContainer2.ItemActions values = this.holder;
                Media data = this.item;
                int i = this.index;
                Dialog dialog_5 = this.dialog;
                // Makes the same call as kind 1, so kinds 1 and 4 behave identically.
                AppUtils
                        .openInMxPlayer(values.owner.context
                                , ((EpisodeItem) ((MediaItem2) ((MediaGroup) data.getSeasons()
                                        .get(0)).getEpisodes()
                                        .get(0)).getVideos()
                                        .get(i))
                                        .getLink(),
                                (MediaItem2) ((MediaGroup) data.getSeasons()
                                        .get(0)).getEpisodes()
                                        .get(0),
                                values.owner.settingsProvider);
                dialog_5.hide();
                break;

            case 5:


                ConfigContainer2.ItemActions holder5 = this.holder;
                Media data_1 = this.item;
                int i_1 = this.index;
                Dialog dialog = this.dialog;
                // Makes the same call as kind 2, so kinds 2 and 5 behave identically.
                AppUtils.openInWebCast(holder5
                                .owner.context
                        , ((EpisodeItem) ((MediaItem2) ((MediaGroup) data_1.getSeasons()
                                .get(0)).getEpisodes()
                                .get(0)).getVideos()
                                .get(i_1))
                                .getLink()
                        ,
                        (MediaItem2) ((MediaGroup) data_1.getSeasons()
                                .get(0)).getEpisodes()
                                .get(0),
                        holder5.owner.settingsProvider);
                dialog.hide();
                break;

            case 6:
                // Kinds 6 to 8 skip the seasons and read the Media's own video list at index.
                ConfigContainer2.ItemActions holder6;
                holder6 = this.holder;
                Media data_15 = this.item;
                int i_15 = this.index;
                Dialog dialog5 = this.dialog;
                // The EpisodeItem at index supplies the link and is also passed as the source.
                AppUtils.openInVlc(holder6
                                .owner.context,
                        ((EpisodeItem) data_15.getVideos().get(i_15))
                                .getLink(), data_15,
                        (EpisodeItem) data_15.getVideos()
                                .get(i_15));
                dialog5.hide();
                break;

            case 7:
                ConfigContainer2.ItemActions holder7;
                holder7 = this.holder;
                Media data_16 = this.item;
                int i_16 = this.index;
                Dialog dialog6 = this.dialog;
                // Passes the Media as the item argument and settingsProvider last.
                AppUtils.openInMxPlayer(holder7
                                .owner.context,
                        ((EpisodeItem) data_16.getVideos().get(i_16))
                                .getLink(), data_16,
                        holder7.owner.settingsProvider);
                dialog6.hide();
                break;

            case 8:

                ConfigContainer2.ItemActions holder8;
                holder8 = this.holder;
                Media data_17 = this.item;
                int i_17 = this.index;
                Dialog dialog7 = this.dialog;
                // Same lookup as kind 7, sent to openInWebCast.
                AppUtils.openInWebCast(holder8
                                .owner.context,
                        ((EpisodeItem) data_17.getVideos().get(i_17))
                                .getLink(), data_17,
                        holder8.owner.settingsProvider);
                dialog7.hide();
                break;

            default:

                // Reached by any kind outside 0 to 8, including negative values.
                ConfigContainer2.ItemActions holder9;
                holder9 = this.holder;
                Media data_18 = this.item;
                int i_18 = this.index;
                Dialog dialog8 = this.dialog;
                // Any other kind plays the picked video's link in the in-app player.
                holder9.downloadOrPlay(data_18, i_18, ((EpisodeItem) data_18
                        .getVideos().get(i_18)).getLink());
                // The dialog is hidden after downloadOrPlay returns.
                dialog8.hide();

        }
    }
}
