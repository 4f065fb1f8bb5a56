/*
 * Click handler for one entry in an episode player dialog. Mode 0 calls AppUtils.openInVlc, 1
 * calls openInMxPlayer, 2 calls openInWebCast, and any other value plays the episode in the
 * activity itself. The three AppUtils branches pass the episode link, the episode and the
 * activity's settingsManager, and every branch then hides the dialog.
 */
package app.vallevo;

import android.app.Dialog;
import android.view.View;

import com.torbetix.data.model.episode.LatestEpisodes;
import com.torbetix.ui.vallevo.EpisodeDetailsActivity;
import com.torbetix.util.AppUtils;

public final class EpisodeOptionListener implements View.OnClickListener {

    public final int mode;
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public EpisodeOptionListener(EpisodeDetailsActivity activity, LatestEpisodes episode, Dialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                AppUtils.openInVlc(activity, episode.getLink(), episode, activity.settingsManager);
                // hide() keeps the dialog object so it can be shown again, whereas dismiss(), used
                // by DialogOptionListener, tears it down.
                dialog.hide();
                return;
            case 1:
                AppUtils.openInMxPlayer(activity, episode.getLink(), episode, activity.settingsManager);
                dialog.hide();
                return;
            case 2:
                AppUtils.openInWebCast(activity, episode.getLink(), episode, activity.settingsManager);
                dialog.hide();
                return;
            default:
                activity.playEpisode(episode, episode.getLink());
                dialog.hide();
        }
    }
}
