/*
 * Handles a click on a latest-episode item, and mode chooses the behaviour. Mode 0 looks up the
 * episode's details in the repository and passes them to an EpisodeDetailsObserver. Any other mode
 * runs an ordered chain of checks on the link, the premium flags and the server settings. The
 * chain ends in playing the episode, a ten-second webview dialog, a watch-ads dialog or an error
 * message.
 */
package app.media.actions;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.ads2.ActionClickListener;
import app.ads2.AdDialogClickListener;
import helpers.ActivityHelper;
import app.home.SwitchDismissListener;

import com.torbetix.R;
import com.torbetix.data.model.episode.LatestEpisodes;

public final class EpisodeClickListener implements View.OnClickListener {
    public final int mode;
    public final AppConstants.ColorKeys owner;
    public final LatestEpisodes episode;
    public EpisodeClickListener(AppConstants.ColorKeys owner,
                                LatestEpisodes episode,
                                int mode) {
        this.mode = mode;
        this.owner = owner;
        this.episode = episode;
    }
    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                AppConstants.ColorKeys owner = this.owner;
                LatestEpisodes episode = this.episode;
                // The numeric id is turned into a string for the lookup, and the result goes to an
                // observer bound to the same owner.
                owner.outer.mediaRepository.getEpisodeById(String.valueOf(episode.getEpisodeId()))
                        .g(be.a_2.b).d(jd.b_2.a()).b(new EpisodeDetailsObserver(owner));
                return;
            }
            default: {
                AppConstants.ColorKeys owner = this.owner;
                LatestEpisodes episode = this.episode;
                // An empty link stops the chain before any premium or settings check.
                if (episode.getLink().isEmpty()) {
                    ActivityHelper.showError(owner.outer.context);
                } else if (episode.getPremium() == 1 && owner.outer.authManager.getUserInfo().getPremium() == 1) {
                    owner.outer.playbackHelper.prepare();
                    owner.loadEpisode(episode);
                } else if (owner.outer.settingsProvider.getSettings().getEnableWebview() == 1) {
                    Dialog dialog = new Dialog(owner.outer.context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.episode_webview);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    params.copyFrom(dialog.getWindow().getAttributes());
                    params.gravity = Gravity.BOTTOM;
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;
                    // 10000 ms counted in 1000 ms steps gives ten ticks; the started timer is kept
                    // on the outer object.
                    owner.outer.countDownTimer = new WebViewCountdownTimer(owner, 10000L, 1000L, dialog, episode).start();
                    dialog.show();
                    // Size and bottom gravity are applied after show(); params copied the current
                    // attributes, so the other fields keep their values.
                    dialog.getWindow().setAttributes(params);
                } else if (owner.outer.settingsProvider.getSettings().getWatchAdsToPlay() == 1
                        && episode.getPremium() != 1
                        && owner.outer.authManager.getUserInfo().getPremium() == 0) {
                    // Reached with webview off, ads required, an episode whose premium flag is not
                    // 1 and a user whose premium flag is 0.
                    Dialog dialog = new Dialog(owner.outer.context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_subscribe);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    params.copyFrom(dialog.getWindow().getAttributes());
                    params.gravity = Gravity.BOTTOM;
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;
                    dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdDialogClickListener(owner, episode, dialog));
                    dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActionClickListener(owner, dialog));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new SwitchDismissListener(dialog, 16));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else if (owner.outer.settingsProvider.getSettings().getWatchAdsToPlay() == 0 && episode.getPremium() == 0) {
                    // With ads not required and a free episode, the episode plays for anyone.
                    owner.loadEpisode(episode);
                } else if (owner.outer.authManager.getUserInfo().getPremium() == 1 && episode.getPremium() == 0) {
                    // A premium user with a free episode and an ads setting other than 0 plays
                    // without the ads dialog.
                    owner.loadEpisode(episode);
                } else {
                    // For example, a premium episode for a non-premium user with webview off ends
                    // here.
                    ActivityHelper.showPremiumRequired(owner.outer.context);
                }
                return;
            }
        }
    }
}
