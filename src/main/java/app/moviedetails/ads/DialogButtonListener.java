/*
 * Handles a player-choice button in a dialog. It takes the stream source and episode index
 * captured earlier, passes the source, the activity's current media and its settings to an
 * external-player helper, and then hides the dialog. One class serves both buttons, selected by
 * the last constructor argument.
 */
package app.moviedetails.ads;

import android.app.Dialog;
import android.view.View;

import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.moviedetails.MovieNotificationLaunchActivity;
import com.torbetix.util.AppUtils;
import settings.SettingsProvider;
import app.episodes.EpisodeItem;

public final class DialogButtonListener implements android.view.View.OnClickListener {

    public final MovieNotificationLaunchActivity activity;
    public final String source;
    public final int index;
    public final Dialog dialog;

    public DialogButtonListener(MovieNotificationLaunchActivity activity, String source, int index, Dialog dialog
                                        , int value) {
        this.value = value;
        this.activity = activity;
        this.source = source;
        this.index = index;
        this.dialog = dialog;

    }
    // Selects the action: 0 runs the primary option, any other value the secondary one.
    public final int value;

    @Override
    public final void onClick(View v) {

        switch (value) {
            // 0 opens the source in VLC.
            case 0 -> {
                Media media = activity.media;
                SettingsProvider settingsProvider = activity.settingsProvider;
                // The episode lookup runs before the player opens, so index must lie within the
                // media's episode list or get throws. The media is read from the activity at click
                // time.
                EpisodeItem item = (EpisodeItem) media.getEpisodeItems().get(index);
                AppUtils.openInVlc(activity, source, media, settingsProvider);
                // Android's hide keeps the dialog instance rather than dismissing it.
                dialog.hide();
            }

            // Any value other than 0, including negative values, opens MX Player.
            default -> {
                Media media = activity.media;
                SettingsProvider settingsProvider = activity.settingsProvider;
                EpisodeItem item = (EpisodeItem) media.getEpisodeItems().get(index);
                AppUtils.openInMxPlayer(activity, source, media, settingsProvider);
                dialog.hide();
            }
        }

    }
}
