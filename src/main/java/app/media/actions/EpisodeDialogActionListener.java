/*
 * Click handler for one option in an episode dialog. The code set at construction selects
 * AppUtils.openInVlc, openInMxPlayer or openInWebCast. The holder's outer adapter supplies the
 * context and settingsProvider, the stored URL and episode are passed along, and the dialog is
 * hidden afterwards.
 */
package app.media.actions;

import android.app.Dialog;
import android.view.View;

import com.torbetix.data.model.episode.LatestEpisodes;
import com.torbetix.util.AppUtils;

public final class EpisodeDialogActionListener implements View.OnClickListener {
    public final int type;
    public final AppConstants.ColorKeys holder;
    public final LatestEpisodes episode;
    public final Dialog dialog;
    public final String url;

    public EpisodeDialogActionListener(AppConstants.ColorKeys episodeViewHolder, String str, LatestEpisodes latestEpisodes, Dialog dialog, int i) {
        this.type = i;
        this.holder = episodeViewHolder;
        this.url = str;
        this.episode = latestEpisodes;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 0 and 1 are matched explicitly; every other value takes the openInWebCast branch.
        switch (this.type) {
            case 0: {
                AppConstants adapter = this.holder.outer;
                AppUtils.openInVlc(adapter.context, this.url, this.episode, adapter.settingsProvider);
                // hide() runs only after the launcher call returns, so the dialog stays visible if
                // that call throws.
                this.dialog.hide();
                return;
            }
            case 1: {
                AppConstants adapter = this.holder.outer;
                AppUtils.openInMxPlayer(adapter.context, this.url, this.episode, adapter.settingsProvider);
                this.dialog.hide();
                return;
            }
            default: {
                AppConstants adapter = this.holder.outer;
                AppUtils.openInWebCast(adapter.context, this.url, this.episode, adapter.settingsProvider);
                this.dialog.hide();
                return;
            }
        }
    }
}
