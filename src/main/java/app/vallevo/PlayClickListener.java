/*
 * Decides what a play click does by comparing the media's premium flag, the signed-in profile's
 * premium flag and the unlock-with-ads setting. It then opens the source chooser, the subscribe
 * dialog or the premium-required screen on the activity. Flags are read fresh from prefsHelper and
 * appConfig on every click, so a premium or settings change takes effect on the next tap.
 */
package app.vallevo;

import android.view.View;

import com.torbetix.data.local.entity.History;
import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.vallevo.ValleVoActivity;

import helpers.ActivityHelper;

public final class PlayClickListener implements View.OnClickListener {
    public final int action;
    public final ValleVoActivity activity;
    public final Media media;
    public final History history;


    public PlayClickListener(ValleVoActivity activity, Media media, History history, int action) {
        this.action = action;
        this.activity = activity;
        this.media = media;
        this.history = history;
    }

    @Override
    public final void onClick(View v) {
        // All three action values, and any other value through default, run the same checks in the
        // same order; the first matching branch wins.
        switch (action) {
            case 0:
                // Premium media with a premium user: getUserInfo() is called and its result
                // discarded, then the chooser opens.
                if (media.getPremium() == 1 && activity.prefsHelper.getProfile().getPremium() == 1) {
                    activity.dialogHelper.getUserInfo();
                    activity.showSourceChooser(history, media);
                } else if (activity.appConfig.getSettings().getUnlockWithAds() == 1 && media.getPremium() != 1 && activity.prefsHelper.getProfile().getPremium() == 0) {
                    activity.showSubscribeDialog(history, media);
                } else if (activity.appConfig.getSettings().getUnlockWithAds() == 0 && media.getPremium() == 0) {
                    activity.showSourceChooser(history, media);
                } else if (activity.prefsHelper.getProfile().getPremium() == 1 && media.getPremium() == 0) {
                    activity.showSourceChooser(history, media);

                } else {
                    // Reached when nothing above matched. For example, media premium 1 and user
                    // premium 0 fail all four tests. The same happens with ads unlock off and a
                    // user flag other than 0 or 1.
                    ActivityHelper.showPremiumRequired(activity);
                }
                break;
            case 1:

                if (media.getPremium() == 1 && activity.prefsHelper.getProfile().getPremium() == 1) {
                    activity.dialogHelper.getUserInfo();
                    activity.showSourceChooser(history, media);
                } else if (activity.appConfig.getSettings().getUnlockWithAds() == 1 && media.getPremium() != 1 && activity.prefsHelper.getProfile().getPremium() == 0) {
                    activity.showSubscribeDialog(history, media);
                } else if (activity.appConfig.getSettings().getUnlockWithAds() == 0 && media.getPremium() == 0) {
                    activity.showSourceChooser(history, media);
                } else if (activity.prefsHelper.getProfile().getPremium() == 1 && media.getPremium() == 0) {
                    activity.showSourceChooser(history, media);

                } else {
                    ActivityHelper.showPremiumRequired(activity);
                }
                break;


            default:
            // Also reached by any action value other than 0 or 1.
            case 2:

                if (media.getPremium() == 1 && activity.prefsHelper.getProfile().getPremium() == 1) {
                    activity.dialogHelper.getUserInfo();
                    activity.showSourceChooser(history, media);
                } else if (activity.appConfig.getSettings().getUnlockWithAds() == 1 && media.getPremium() != 1 && activity.prefsHelper.getProfile().getPremium() == 0) {
                    activity.showSubscribeDialog(history, media);
                } else if (activity.appConfig.getSettings().getUnlockWithAds() == 0 && media.getPremium() == 0) {
                    activity.showSourceChooser(history, media);
                } else if (activity.prefsHelper.getProfile().getPremium() == 1 && media.getPremium() == 0) {
                    activity.showSourceChooser(history, media);

                } else {
                    ActivityHelper.showPremiumRequired(activity);
                }
                break;

        }
    }

}
