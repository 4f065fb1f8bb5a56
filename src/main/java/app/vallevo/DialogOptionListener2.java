/*
 * Handles a click in an external-player choice dialog by sending the first quality option's URL to
 * the player picked by action. The context and settings manager come from the holder's outer
 * owner, and the dialog is hidden after the player call returns.
 */
package app.vallevo;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import com.torbetix.util.AppUtils;
import media.MediaItem2;
import quality.QualityOption;

public final class DialogOptionListener2 implements View.OnClickListener {
    public final int action;
    public final InterstitialHelper.CastResumeHolder.DownloadItemHolder holder;
    public final ArrayList items;
    public final MediaItem2 userRepo;
    public final Dialog dialog;


    public DialogOptionListener2(InterstitialHelper.CastResumeHolder.DownloadItemHolder holder, ArrayList items, MediaItem2 userRepo, Dialog dialog, int action) {
        this.action = action;
        this.holder = holder;
        this.items = items;
        this.userRepo = userRepo;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Action 0 and 1 each pick a specific external player; any other value, such as 2, falls
        // to the web cast path.
        switch (action) {


            case 0:
                // Only items.get(0) is read, so an empty list throws IndexOutOfBoundsException
                // before the dialog is hidden.
                AppUtils.openInVlc(holder.outer.owner.context, ((QualityOption) items.get(0)).url, userRepo, holder.outer.owner.settingsManager);
                dialog.hide();
                break;
            case 1:
                AppUtils.openInMxPlayer(holder.outer.owner.context, ((QualityOption) items.get(0)).url, userRepo, holder.outer.owner.settingsManager);
                dialog.hide();


                break;
            default:
                AppUtils.openInWebCast(holder.outer.owner.context, ((QualityOption) items.get(0)).url, userRepo, holder.outer.owner.settingsManager);
                dialog.hide();
                break;

        }
    }

}
