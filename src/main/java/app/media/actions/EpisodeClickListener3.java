/*
 * Routes a tap on an episode row to playback, an ad-unlock dialog or a premium notice, with one
 * class serving four holder types. Each constructor fixes mode from the holder it receives, and
 * onClick switches on mode to cast holder and episode back and apply that holder's rules. Every
 * path first rejects an empty link, then plays at once for the premium-on-premium case, then
 * weighs the watch-ads setting, then lets free content through, and otherwise reports that premium
 * is required. The player-screen holders read the player's episode number where the list holders
 * read the episode's premium flag.
 */
package app.media.actions;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;

import com.torbetix.R;
import com.torbetix.data.model.episode.LatestEpisodes;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.torbetix.ui.settings.SettingsActivity;

import app.ads.EpisodesAdapter;
import app.ads.ServerAdapter;
import app.ads.SettingsDialogClickListener;
import app.ads2.ActionClickListener;
import app.ads2.MediaActionClickListener;
import app.model.PlayerViewState;
import app.ui.browse.DialogDismissListener;
import media.MediaItem2;
import helpers.ActivityHelper;

public final class EpisodeClickListener3 implements View.OnClickListener {
    /**
     * Picks the onClick branch: 0 SourceController, 1 ActivityHolderC, 2 MovieResumeHolder, 3
     * EpisodeViewHolder; any value outside 0 to 2 falls to the EpisodeViewHolder branch.
     */
    public final int mode;
    /**
     * Typed as Object so one field can hold any of the four holders; every constructor sets mode
     * and holder together, which keeps the casts in onClick matched.
     */
    public final Object holder;
    /**
     * A LatestEpisodes for modes 0 and 1, a MediaItem2 for modes 2 and 3.
     */
    public final Object episode;
    /**
     * Row position, handed on unchanged to the play call or to the ad dialog's listener.
     */
    public final int position;

    public EpisodeClickListener3(ConfigConstants.SourceController holder, LatestEpisodes episode, int position) {
        this.mode = 0;
        this.holder = holder;
        this.episode = episode;
        this.position = position;
    }

    public EpisodeClickListener3(CastersAdapter.ActivityHolderC holder, LatestEpisodes episode, int position) {
        this.mode = 1;
        this.holder = holder;
        this.episode = episode;
        this.position = position;
    }

    public EpisodeClickListener3(ServerAdapter.MovieResumeHolder holder, MediaItem2 episode, int position) {
        this.mode = 2;
        this.holder = holder;
        this.episode = episode;
        this.position = position;
    }

    public EpisodeClickListener3(EpisodesAdapter.EpisodeViewHolder holder, MediaItem2 episode, int position) {
        this.mode = 3;
        this.holder = holder;
        this.episode = episode;
        this.position = position;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        switch(this.mode) {
            case 0: {
                ConfigConstants.SourceController sourceController = (ConfigConstants.SourceController)this.holder;
                LatestEpisodes latestEpisode = (LatestEpisodes)this.episode;
                int index = this.position;
                // isEmpty() is called directly on getLink(), so the link must not be null; an
                // empty link ends the click with a no-stream notice.
                if(latestEpisode.getLink().isEmpty()) {
                    ActivityHelper.showNoStreamAvailable(sourceController.outer.context);
                }
                else if(latestEpisode.getType().equals("anime")) {
                    // Premium episode for a premium user: a token is requested before playing, and
                    // neither watch-ads setting is consulted.
                    if(latestEpisode.getPremium() == 1 && sourceController.outer.authManager.getUserInfo().getPremium() == 1) {
                        sourceController.outer.tokenManager.getToken();
                        sourceController.playAnimeEpisode(latestEpisode);
                    }
                    else if(sourceController.outer.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && latestEpisode.getPremium() != 1 && sourceController.outer.authManager.getUserInfo().getPremium() == 0) {
                        showWatchAdsDialog(sourceController, latestEpisode, index, "anime");
                    }
                    else if(sourceController.outer.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && latestEpisode.getPremium() == 0) {
                        sourceController.playAnimeEpisode(latestEpisode);
                    }
                    else if(sourceController.outer.authManager.getUserInfo().getPremium() == 1 && latestEpisode.getPremium() == 0) {
                        sourceController.playAnimeEpisode(latestEpisode);
                    }
                    else {
                        ActivityHelper.showPremiumRequired(sourceController.outer.context);
                    }
                }
                else if(latestEpisode.getPremium() == 1 && sourceController.outer.authManager.getUserInfo().getPremium() == 1) {
                    sourceController.outer.tokenManager.getToken();
                    sourceController.playSerieEpisode(latestEpisode, index);
                }
                else if(sourceController.outer.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && latestEpisode.getPremium() != 1 && sourceController.outer.authManager.getUserInfo().getPremium() == 0) {
                    showWatchAdsDialog(sourceController, latestEpisode, index, "serie");
                }
                else if(sourceController.outer.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && latestEpisode.getPremium() == 0) {
                    sourceController.playSerieEpisode(latestEpisode, index);
                }
                else if(sourceController.outer.authManager.getUserInfo().getPremium() == 1 && latestEpisode.getPremium() == 0) {
                    sourceController.playSerieEpisode(latestEpisode, index);
                }
                else {
                    ActivityHelper.showPremiumRequired(sourceController.outer.context);
                }
                return;
            }
            case 1: {
                CastersAdapter.ActivityHolderC activityHolder = (CastersAdapter.ActivityHolderC)this.holder;
                LatestEpisodes latestEpisode = (LatestEpisodes)this.episode;
                int index = this.position;
                if(latestEpisode.getLink().isEmpty()) {
                    ActivityHelper.showNoStreamAvailable(activityHolder.outer.context);
                }
                else {
                    // Premium-on-premium plays and returns early, so the webview dialog below is
                    // never shown for that case.
                    if(latestEpisode.getPremium() == 1 && activityHolder.outer.configProvider.getUserInfo().getPremium() == 1) {
                        activityHolder.outer.configProvider.getToken();
                        activityHolder.playEpisode(latestEpisode, index);
                        return;
                    }
                    // An enabled webview setting wins over every later check, so free and premium
                    // users alike get the countdown dialog whatever the watch-ads setting is.
                    if(activityHolder.outer.settingsManager.getSettings().getEnableWebview() == 1) {
                        Dialog dialog = new Dialog(activityHolder.outer.context);
                        // 1 is Window.FEATURE_NO_TITLE; a window feature has to be requested
                        // before setContentView.
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.episode_webview);
                        dialog.setCancelable(false);
                        // A transparent background lets the layout's own shape show instead of the
                        // default dialog frame.
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                        params.copyFrom(dialog.getWindow().getAttributes());
                        // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the
                        // window anchored at the bottom.
                        params.gravity = 80;
                        params.width = -1;
                        params.height = -1;
                        // The timer counts down 10000 ms in 1000 ms ticks; the value returned by
                        // start() is stored on the outer object, overwriting any timer reference
                        // already there.
                        activityHolder.outer.timer = new EpisodeWebViewTimer(activityHolder, 10000L, 1000L, dialog, latestEpisode, index).start();
                        dialog.show();
                        // The bottom, full-size parameters are written to the window only after
                        // show().
                        dialog.getWindow().setAttributes(params);
                    }
                    else if(activityHolder.outer.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && latestEpisode.getPremium() != 1 && activityHolder.outer.configProvider.getUserInfo().getPremium() == 0) {
                        Dialog dialog = new Dialog(activityHolder.outer.context);
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.dialog_subscribe);
                        dialog.setCancelable(false);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                        params.copyFrom(dialog.getWindow().getAttributes());
                        params.gravity = 80;
                        params.width = -1;
                        params.height = -1;
                        // The ad listener gets the episode, its position and the dialog, so it can
                        // act on the episode and close the sheet itself.
                        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new MediaActionClickListener(activityHolder, latestEpisode, index, dialog));
                        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActionClickListener(activityHolder, dialog));
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 11));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                    }
                    else if(activityHolder.outer.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && latestEpisode.getPremium() == 0) {
                        activityHolder.playEpisode(latestEpisode, index);
                    }
                    else if(activityHolder.outer.configProvider.getUserInfo().getPremium() == 1 && latestEpisode.getPremium() == 0) {
                        activityHolder.playEpisode(latestEpisode, index);
                    }
                    else {
                        ActivityHelper.showPremiumRequired(activityHolder.outer.context);
                    }
                }
                return;
            }
            case 2: {
                ServerAdapter.MovieResumeHolder movieResumeHolder = (ServerAdapter.MovieResumeHolder)this.holder;
                MediaItem2 mediaItem = (MediaItem2)this.episode;
                int index = this.position;
                if(mediaItem.getLink().isEmpty()) {
                    ActivityHelper.showNoStreamAvailable(movieResumeHolder.outer.context);
                }
                else if(((PlayerViewState)((EasyPlexMainPlayer)movieResumeHolder.outer.context).getPlayerState()).getEpisodeNumber() == 1 && movieResumeHolder.outer.authManager.getUserInfo().getPremium() == 1) {
                    movieResumeHolder.outer.tokenManager.getToken();
                    movieResumeHolder.playEpisode(mediaItem, index, movieResumeHolder.outer.context);
                }
                else if(movieResumeHolder.outer.settingsManager.getSettings().getWatchAdsToUnlockInPlayer() == 1 && ((PlayerViewState)((EasyPlexMainPlayer)movieResumeHolder.outer.context).getPlayerState()).getEpisodeNumber() != 1 && movieResumeHolder.outer.authManager.getUserInfo().getPremium() == 0) {
                    Context context = movieResumeHolder.outer.context;
                    Dialog dialog = new Dialog(context);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.watch_to_unlock);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    params.copyFrom(dialog.getWindow().getAttributes());
                    // -2 is WRAP_CONTENT and no gravity is set, so this dialog sizes to its
                    // content at the default position, unlike the bottom sheets in the list
                    // branches.
                    params.width = -2;
                    params.height = -2;
                    dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new ActionClickListener2(movieResumeHolder, context, mediaItem, index, dialog));
                    // The go-pro listener gets mode 0 here and 1 in the episode-adapter branch.
                    dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new SettingsDialogClickListener(context, dialog, 0));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 15));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                }
                else if(movieResumeHolder.outer.settingsManager.getSettings().getWatchAdsToUnlockInPlayer() == 0 && ((PlayerViewState)((EasyPlexMainPlayer)movieResumeHolder.outer.context).getPlayerState()).getEpisodeNumber() == 0) {
                    movieResumeHolder.playEpisode(mediaItem, index, movieResumeHolder.outer.context);
                }
                else if(movieResumeHolder.outer.authManager.getUserInfo().getPremium() == 1 && ((PlayerViewState)((EasyPlexMainPlayer)movieResumeHolder.outer.context).getPlayerState()).getEpisodeNumber() == 0) {
                    movieResumeHolder.playEpisode(mediaItem, index, movieResumeHolder.outer.context);
                }
                else {
                    ActivityHelper.showPremiumRequired(movieResumeHolder.outer.context);
                }
                return;
            }
            default: {
                // Handles mode 3 and any other unmatched value; it mirrors case 2 but plays
                // through onEpisodeClick.
                EpisodesAdapter.EpisodeViewHolder episodeViewHolder = (EpisodesAdapter.EpisodeViewHolder)this.holder;
                MediaItem2 mediaItem = (MediaItem2)this.episode;
                int index = this.position;
                if(mediaItem.getLink().isEmpty()) {
                    ActivityHelper.showNoStreamAvailable(episodeViewHolder.outer.context);
                }
                else if(((PlayerViewState)((EasyPlexMainPlayer)episodeViewHolder.outer.context).getPlayerState()).getEpisodeNumber() == 1 && episodeViewHolder.outer.authManager.getUserInfo().getPremium() == 1) {
                    episodeViewHolder.outer.tokenManager.getToken();
                    episodeViewHolder.onEpisodeClick(mediaItem, index, episodeViewHolder.outer.context);
                }
                else if(episodeViewHolder.outer.settingsManager.getSettings().getWatchAdsToUnlockInPlayer() == 1 && ((PlayerViewState)((EasyPlexMainPlayer)episodeViewHolder.outer.context).getPlayerState()).getEpisodeNumber() != 1 && episodeViewHolder.outer.authManager.getUserInfo().getPremium() == 0) {
                    Context context = episodeViewHolder.outer.context;
                    Dialog dialog = new Dialog(context);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.watch_to_unlock);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    params.copyFrom(dialog.getWindow().getAttributes());
                    params.width = -2;
                    params.height = -2;
                    // Differs from case 2 only in the holder passed to ActionClickListener2 and
                    // the numbers given to the go-pro (1) and close (17) listeners.
                    dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new ActionClickListener2(episodeViewHolder, context, mediaItem, index, dialog));
                    dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new SettingsDialogClickListener(context, dialog, 1));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 17));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                }
                else if(episodeViewHolder.outer.settingsManager.getSettings().getWatchAdsToUnlockInPlayer() == 0 && ((PlayerViewState)((EasyPlexMainPlayer)episodeViewHolder.outer.context).getPlayerState()).getEpisodeNumber() == 0) {
                    episodeViewHolder.onEpisodeClick(mediaItem, index, episodeViewHolder.outer.context);
                }
                else if(episodeViewHolder.outer.authManager.getUserInfo().getPremium() == 1 && ((PlayerViewState)((EasyPlexMainPlayer)episodeViewHolder.outer.context).getPlayerState()).getEpisodeNumber() == 0) {
                    episodeViewHolder.onEpisodeClick(mediaItem, index, episodeViewHolder.outer.context);
                }
                else {
                    ActivityHelper.showPremiumRequired(episodeViewHolder.outer.context);
                }
            }
        }
    }

    /**
     * The subscribe sheet of a free user on the latest-episodes list: watching an ad
     * (ActionClickListener2 kind 0 picks the network) plays the episode, "go pro" opens the
     * settings screen.
     */
    static void showWatchAdsDialog(ConfigConstants.SourceController holder, LatestEpisodes episode, int index, String type) {
        Dialog dialog = new Dialog(holder.outer.context);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_subscribe);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.gravity = 80;
        params.width = -1;
        params.height = -1;
        // This overload of ActionClickListener2 also takes the type string, which onClick passes
        // as anime or serie.
        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new ActionClickListener2(holder, episode, index, type, dialog));
        // Go pro and close are inline lambdas here; go pro dismisses the sheet only after starting
        // the activity from the outer context.
        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(v -> {
            holder.outer.context.startActivity(new Intent(holder.outer.context, SettingsActivity.class));
            dialog.dismiss();
        });
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        // As in the other dialogs, the sizing parameters are applied after show().
        dialog.getWindow().setAttributes(params);
    }
}
