/*
 * Click handler for a quality-option dialog that opens the chosen stream in an external player and
 * then hides the dialog. The URL comes from the QualityOption at position in list. The item handed
 * to the player is always the first item of the media's first season, cast to MediaItem2. Context
 * and settings are reached through the DialogHolder's two-level outer chain. kind picks the route:
 * 0 and 3 use openInVlc, 1 and 4 use openInMxPlayer, and every other value uses openInWebCast.
 */
package app.media.actions;

import app.ads2.AdManager2;
import android.app.Dialog;
import app.seasons.MediaGroup;
import android.view.View;

import quality.QualityOption;
import media.MediaItem2;

import com.torbetix.data.local.entity.Media;
import com.torbetix.util.AppUtils;

import java.util.ArrayList;

public final class DialogOptionClickListener implements View.OnClickListener {
    public final AdManager2.ActivityHolderB.DialogHolder holder;
    public final int position;
    public final ArrayList list;
    public final Dialog dialog;
    public final Media media;
    /**
     * Any value outside 0 to 4 falls to the web-cast branch. For example, kind 7 behaves like kind
     * 2.
     */
    public final int kind;

    public DialogOptionClickListener(AdManager2.ActivityHolderB.DialogHolder holder, ArrayList list, int position, Media media, Dialog dialog, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.list = list;
        this.position = position;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View unusedView) {
        switch (kind) {
            case 0: {
                // `position` must index a QualityOption in `list`.
                AppUtils.openInVlc(holder.outer.outer.context, ((QualityOption) list.get(position)).url,
                        (MediaItem2) ((MediaGroup) media.getSeasons().get(0)).getItems().get(0),
                        holder.outer.outer.settingsProvider);
                // hide runs only after the player call returns, so a failed lookup or cast leaves
                // the dialog open.
                dialog.hide();
                return;
            }
            case 1: {
                // Like every branch, this requires the media to have at least one season holding
                // at least one item.
                AppUtils.openInMxPlayer(holder.outer.outer.context, ((QualityOption) list.get(position)).url,
                        (MediaItem2) ((MediaGroup) media.getSeasons().get(0)).getItems().get(0),
                        holder.outer.outer.settingsProvider);
                dialog.hide();
                return;
            }
            case 2: {
                AppUtils.openInWebCast(holder.outer.outer.context, ((QualityOption) list.get(position)).url,
                        (MediaItem2) ((MediaGroup) media.getSeasons().get(0)).getItems().get(0),
                        holder.outer.outer.settingsProvider);
                dialog.hide();
                return;
            }
            case 3: {
                AppUtils.openInVlc(holder.outer.outer.context, ((QualityOption) list.get(position)).url,
                        (MediaItem2) ((MediaGroup) media.getSeasons().get(0)).getItems().get(0),
                        holder.outer.outer.settingsProvider);
                dialog.hide();
                return;
            }
            case 4: {
                AppUtils.openInMxPlayer(holder.outer.outer.context, ((QualityOption) list.get(position)).url,
                        (MediaItem2) ((MediaGroup) media.getSeasons().get(0)).getItems().get(0),
                        holder.outer.outer.settingsProvider);
                dialog.hide();
                return;
            }
            // Handles kind 5 and any other unlisted value, with the same index and season
            // requirements as the other branches.
            default: {
                AppUtils.openInWebCast(holder.outer.outer.context, ((QualityOption) list.get(position)).url,
                        (MediaItem2) ((MediaGroup) media.getSeasons().get(0)).getItems().get(0),
                        holder.outer.outer.settingsProvider);
                dialog.hide();
            }
        }
    }

}
