/*
 * Click handler for a player-choice dialog on the streaming details screen. The actionType fixed
 * at construction picks which AppUtils launcher receives the title and the activity's
 * currentMedia. The dialog is hidden after that launcher call returns.
 */
package app.streaming.listeners;

import android.app.Dialog;
import android.view.View;

import app.episodes.EpisodeItem;
import com.torbetix.ui.streaming.StreamingetailsActivity;
import com.torbetix.util.AppUtils;

public final class DialogCallbackActionListener implements View.OnClickListener{
    public final int actionType;
    public final StreamingetailsActivity activity;
    public final String title;
    public final EpisodeItem callback;
    public final Dialog dialog;
    @Override
    public final void onClick(View view) {
        // Value 0 goes to openInVlc with the stored episode, 1 goes to openInMxPlayer with the
        // activity's settings, and any other value, such as 2 or -1, falls to openInWebCast. The
        // episode is used only in case 0.
        switch (actionType) {
            case 0:
                StreamingetailsActivity activity = this.activity;
				String title = this.title;
				EpisodeItem episode = this.callback;
				Dialog dialog = this.dialog;
				AppUtils.openInVlc(activity, title, activity.currentMedia, episode);
				// hide() only makes the dialog invisible and keeps it alive, unlike dismiss(), so
				// the caller can show the same dialog object again.
				dialog.hide();
				return;
            case 1:
                StreamingetailsActivity activity2 = this.activity;
				String title2 = this.title;
				Dialog dialog2 = this.dialog;
				AppUtils.openInMxPlayer(activity2, title2, activity2.currentMedia, activity2.settings);
				dialog2.hide();
				return;
            default:
                StreamingetailsActivity activity3 = this.activity;
				String title3 = this.title;
				Dialog dialog3 = this.dialog;
				AppUtils.openInWebCast(activity3, title3, activity3.currentMedia, activity3.settings);
				dialog3.hide();
				return;
        }
    }
    
    public DialogCallbackActionListener(StreamingetailsActivity activity, String title, EpisodeItem episode, Dialog dialog, int value) {
        this.actionType = value;
        this.activity = activity;
        this.title = title;
        this.callback = episode;
        this.dialog = dialog;
    }
}
