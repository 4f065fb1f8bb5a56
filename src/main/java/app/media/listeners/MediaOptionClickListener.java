/*
 * Handles a tap on a playback choice for a media item. It picks a video by position, opens it in
 * one of several players or in the app, then hides the dialog. Types 0 to 7 read from the first
 * episode of the first season. Types 8 and up read from the media's own video list. The position
 * must be a valid index in whichever list the type uses, or the lookup throws before the dialog is
 * hidden.
 */
package app.media.listeners;

import android.app.Dialog;
import android.view.View;

import com.torbetix.data.local.entity.Media;
import com.torbetix.util.AppUtils;

import app.media.listeners.SearchAdapter.MediaListViewHolder;

public final class MediaOptionClickListener implements View.OnClickListener {
    public final int type;
    public final MediaListViewHolder holder;
    public final Media media;
    public final int position;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        switch (type) {
            // For series types, the path is season 0, then episode 0, then video at position. For
            // example, position 2 opens the third video of the first episode. That episode, not
            // the media, is what the player receives.
            case 0 : {
                AppUtils.openInVlc(holder.castDialogState.context, media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getLink(), media.getSeasons().get(0).getEpisodes().get(0), holder.castDialogState.settings);
                dialog.hide();
            }
            break;
            case 1 : {
                AppUtils.openInMxPlayer(holder.castDialogState.context, media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getLink(), media.getSeasons().get(0).getEpisodes().get(0), holder.castDialogState.settings);
                dialog.hide();
            }
            break;
            case 2 : {
                AppUtils.openInWebCast(holder.castDialogState.context, media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getLink(), media.getSeasons().get(0).getEpisodes().get(0), holder.castDialogState.settings);
                dialog.hide();
            }
            break;
            // Cases 4, 5 and 6 make the same calls as 0, 1 and 2. Two type numbers lead to each
            // player.
            case 3 : {
                // The in-app player gets the whole media, the chosen link and the media's playback
                // info, not the episode object.
                holder.playEpisodeInApp(media, media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getLink(), media.getPlaybackInfo());
                dialog.hide();
            }
            break;
            case 4 : {
                AppUtils.openInVlc(holder.castDialogState.context, media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getLink(), media.getSeasons().get(0).getEpisodes().get(0), holder.castDialogState.settings);
                dialog.hide();
            }
            break;
            case 5 : {
                AppUtils.openInMxPlayer(holder.castDialogState.context, media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getLink(), media.getSeasons().get(0).getEpisodes().get(0), holder.castDialogState.settings);
                dialog.hide();
            }
            break;
            case 6 : {
                AppUtils.openInWebCast(holder.castDialogState.context, media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getLink(), media.getSeasons().get(0).getEpisodes().get(0), holder.castDialogState.settings);
                dialog.hide();
            }
            break;
            case 7 : {
                // Same inputs as case 3, but sent to the holder's secondary in-app play method.
                holder.playEpisodeInAppSecondary(media, media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getLink(), media.getPlaybackInfo());
                dialog.hide();
            }
            break;
            // From here on, the list used is media.getVideos(). For example, type 8 with position
            // 1 opens the link of the second video in the media itself.
            case 8 : {
                AppUtils.openInVlc(holder.castDialogState.context, media.getVideos().get(position).getLink(), media, holder.castDialogState.settings);
                dialog.hide();
            }
            break;
            case 9 : {
                AppUtils.openInMxPlayer(holder.castDialogState.context, media.getVideos().get(position).getLink(), media, holder.castDialogState.settings);
                dialog.hide();
            }
            break;
            default : {
                // Every type above 9, and any negative value, plays in-app. It passes both the
                // position and the video object at that position.
                holder.playMediaVideoInApp(media, position, media.getVideos().get(position));
                dialog.hide();
            }
            break;
        }
    }

    public MediaOptionClickListener(MediaListViewHolder holder, Media media, int position, Dialog dialog, int type) {
        this.type = type;
        // The switch has only a default, so the same four fields are assigned for every type.
        switch (type) {
            default : {
                this.holder = holder;
                this.media = media;
                this.position = position;
                this.dialog = dialog;
            }
            break;
        }
    }
}
