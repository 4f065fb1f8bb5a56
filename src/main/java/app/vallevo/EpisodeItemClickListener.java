/*
 * A single click listener that serves three actions on an episode row, chosen by kind: 0 plays the
 * episode, 1 runs the download checks, and any other value opens the row's popup menu. The
 * download path checks, in order, the server setting that enables downloads, the storage
 * permission, and then the access mode. Premium users go straight to the download after the
 * helper's ad helper is cancelled. Every check reads through the holder's shared helper.
 */
package app.vallevo;

import android.Manifest;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.torbetix.R;
import com.torbetix.ui.vallevo.ValleVoActivity;

import helpers.ActivityHelper;

import media.MediaItem2;

public final class EpisodeItemClickListener implements View.OnClickListener {
    /**
     * Set once at construction, so one instance always does the same action. Values other than 0
     * and 1 all open the menu.
     */
    public final int kind;
    public final InterstitialHelper.CastResumeHolder owner;
    public final MediaItem2 item;
    public final int position;

    public EpisodeItemClickListener(InterstitialHelper.CastResumeHolder owner, MediaItem2 item, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        InterstitialHelper.CastResumeHolder holder = this.owner;
        int i = this.kind;
        boolean z = false;
        switch (i) {
            case 0:

        holder.playEpisode(item, position);
                break;
            case 1:

        if (holder.helper.prefs.getSettings().getDownloadEnabled() == 1) {
            // Without the permission, the code only requests it with request code 0 and downloads
            // nothing, so the user has to tap again after granting. The context is cast to
            // ValleVoActivity, and any other context type throws ClassCastException.
            if (ContextCompat.checkSelfPermission(holder.helper.context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0) {
                ActivityCompat.requestPermissions((ValleVoActivity) holder.helper.context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
            } else {
                // Download access mode as configured on the server
                String S = holder.helper.prefs.getSettings().getDownloadAccess();
                // The matches are exact and case-sensitive. An access value that matches none of
                // the three strings, null included, does nothing.
                if ("Free".equals(S)) {
                    InterstitialHelper.downloadEpisode(holder.helper, item);
                } else if ("PremuimOnly".equals(S)) {
                    InterstitialHelper helper = holder.helper;
                    // Both mode checks, for 1 and for 0, also need premium equal to 1. For
                    // example, mode 1 with premium 0 fails both and shows the premium-required
                    // message, and a mode other than 0 or 1 always ends there too.
                    if (helper.mode == 1 && helper.config.getUser().getPremium().intValue() == 1) {
                        holder.helper.adHelper.cancel();
                        InterstitialHelper.downloadEpisode(holder.helper, item);
                    } else {
                        InterstitialHelper helper2 = holder.helper;
                        if (helper2.mode == 0 && helper2.config.getUser().getPremium().intValue() == 1) {
                            holder.helper.adHelper.cancel();
                            InterstitialHelper.downloadEpisode(holder.helper, item);
                        } else {
                            ActivityHelper.showPremiumRequired(holder.helper.context);
                        }
                    }
                } else if ("WithAdsUnlock".equals(S)) {
                    InterstitialHelper helper3 = holder.helper;
                    // These are the same premium checks as the premium-only branch, but a user who
                    // fails them is offered an ad to unlock the download instead of a refusal.
                    if (helper3.mode == 1 && helper3.config.getUser().getPremium().intValue() == 1) {
                        holder.helper.adHelper.cancel();
                        InterstitialHelper.downloadEpisode(holder.helper, item);
                    } else {
                        InterstitialHelper helper4 = holder.helper;
                        if (helper4.mode == 0 && helper4.config.getUser().getPremium().intValue() == 1) {
                            holder.helper.adHelper.cancel();
                            InterstitialHelper.downloadEpisode(holder.helper, item);
                        } else {
                            holder.unlockWithAd(item, position, false);
                        }
                    }
                }
            }
        } else {
            // Any download setting other than 1 counts as disabled.
            ActivityHelper.showMessage(holder.helper.context, holder.helper.context.getString(R.string.download_disabled));
        }
                break;
            default:

        PopupMenu optionsMenu = new PopupMenu(view.getContext(), view);
        optionsMenu.inflate(R.menu.episode_item_popup);
        Menu menu = optionsMenu.getMenu();
        // The comments entry is shown for any enableComments value other than 0.
        if (holder.helper.prefs.getSettings().getEnableComments() != 0) {
            z = true;
        }
        menu.findItem(R.id.episode_comments).setVisible(z);
        ((androidx.appcompat.view.menu.MenuBuilder) optionsMenu.getMenu()).setOptionalIconsVisible(true);
        optionsMenu.setOnMenuItemClickListener(new com.applovin.exoplayer2.a.o_2(holder, item, position));
        optionsMenu.show();
                break;
        }
    }
}
