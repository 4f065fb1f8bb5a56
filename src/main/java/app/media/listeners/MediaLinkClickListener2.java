/*
 * Handles a tap on one way of opening a media url. Depending on type, it opens the url with
 * AppUtils.openInWebCast, openInVlc or openInMxPlayer, then hides the dialog.
 */
package app.media.listeners;

import android.app.Dialog;
import android.view.View;

import com.torbetix.data.local.entity.Media;
import com.torbetix.util.AppUtils;

import app.media.listeners.SearchAdapter.MediaListViewHolder;
import app.episodes.EpisodeItem;

public final class MediaLinkClickListener2 implements View.OnClickListener {
    public final int type;
    public final MediaListViewHolder holder;
    public final String url;
    public final Media media;
    public final EpisodeItem info;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        switch (type) {
            // Only this path passes the EpisodeItem info. The two player paths pass the settings
            // from the shared dialog state instead.
            case 0 : {
                AppUtils.openInWebCast(holder.castDialogState.context, url, media, info);
                dialog.hide();
            }
            break;
            case 1 : {
                AppUtils.openInVlc(holder.castDialogState.context, url, media, holder.castDialogState.settings);
                dialog.hide();
            }
            break;
            // Every type other than 0 and 1 lands here, so an unexpected value still opens a
            // player instead of doing nothing.
            default : {
                AppUtils.openInMxPlayer(holder.castDialogState.context, url, media, holder.castDialogState.settings);
                dialog.hide();
            }
            break;
        }
    }

    public MediaLinkClickListener2(MediaListViewHolder holder, String url, Media media, EpisodeItem info, Dialog dialog, int type) {
        this.type = type;
        this.holder = holder;
        this.url = url;
        this.media = media;
        this.info = info;
        this.dialog = dialog;
    }
}
