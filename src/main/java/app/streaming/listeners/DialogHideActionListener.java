/*
 * Does the same dispatch as the episode-aware listener but holds no episode. actionType chooses
 * among the three AppUtils launchers for the activity's currentMedia, and the dialog is hidden
 * afterwards.
 */
package app.streaming.listeners;

import android.app.Dialog;
import android.view.View;

import com.torbetix.ui.streaming.StreamingetailsActivity;
import com.torbetix.util.AppUtils;

public final class DialogHideActionListener implements View.OnClickListener{
    public final int actionType;
    public final StreamingetailsActivity activity;
    public final String title;
    public final Dialog dialog;
    @Override
    public final void onClick(View view) {
        // Case 0 passes null where the episode-aware listener passes an EpisodeItem, so openInVlc
        // gets no episode here. Any value other than 0 and 1 reaches openInWebCast.
        switch (actionType) {
            case 0:
                StreamingetailsActivity activity = this.activity;
				String title = this.title;
				Dialog dialog = this.dialog;
				AppUtils.openInVlc(activity, title, activity.currentMedia, null);
				dialog.hide();
				break;
            case 1:
                StreamingetailsActivity activity2 = this.activity;
				String title2 = this.title;
				Dialog dialog2 = this.dialog;
				AppUtils.openInMxPlayer(activity2, title2, activity2.currentMedia, activity2.settings);
				dialog2.hide();
				break;
            default:
                StreamingetailsActivity activity3 = this.activity;
				String title3 = this.title;
				Dialog dialog3 = this.dialog;
				AppUtils.openInWebCast(activity3, title3, activity3.currentMedia, activity3.settings);
				dialog3.hide();
				return;
        }
    }
    
    public DialogHideActionListener(StreamingetailsActivity activity, String title, Dialog dialog, int value) {
        this.actionType = value;
        this.activity = activity;
        this.title = title;
        this.dialog = dialog;
    }

}
