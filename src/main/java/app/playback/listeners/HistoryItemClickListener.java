/*
 * Handles taps on a watch-history entry in one of three modes set at construction. Mode 0 fetches
 * a playable source for the entry through the controller's API services, choosing the request by
 * the entry's type. Mode 1 opens a confirmation dialog anchored at the bottom; its delete button
 * hands off to RewardedAdClickListener mode 0, while cancel and close only dismiss. Any other mode
 * decides whether the entry plays now, must pass an ad or subscription dialog first, or has no
 * stream. That choice rests on the watch status, the user's premium flag and two settings flags.
 */
package app.playback.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.torbetix.R;
import com.torbetix.data.local.entity.History;

import app.settings.handlers.DismissClickListener;
import helpers.ActivityHelper;
import app.streaming.listeners.DispatchClickListener;

import java.util.Objects;

public final class HistoryItemClickListener implements View.OnClickListener {
    /**
     * 0 loads sources, 1 asks to delete the entry from history, and any other value runs the play
     * gate.
     */
    public final int mode;
    public final AdsController.AdsCallback callback;
    public final History history;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                AdsController.AdsCallback callback = this.callback;
                History history = this.history;
                // Fails fast with a NullPointerException if no callback was given.
                Objects.requireNonNull(callback);
                String historyType = history.typeHistory;
                // Type "0" fetches a movie source, "1" a series episode and "anime" an anime
                // episode. Any other type, or a null type, sends no request.
                if ("0".equals(historyType)) {
                    // The result goes to GenreItemClickListener, wrapped together with the
                    // callback and this entry. The API key is read from the current settings on
                    // each click.
                    callback.controller.apiService.loadMovieSource(history.getId(), callback.controller.settingsProvider.get().apiKey).g(be.a_2.b).d(jd.b_2.a()).b(new GenreItemClickListener(new AdsController.AdsCallback.AdsMediaHolder(callback, history)));
                } else if ("1".equals(historyType)) {
                    callback.controller.apiService.getSeriesEpisodeTMDBDetail(history.getId(), callback.controller.settingsProvider.get().apiKey).g(be.a_2.b).d(jd.b_2.a()).b(new EpisodeSourceObserver(callback));
                } else if ("anime".equals(historyType)) {
                    callback.controller.animeService.getAnimeEpisodeIMDB(history.getId(), callback.controller.settingsProvider.get().apiKey).g(be.a_2.b).d(jd.b_2.a()).b(new AnimeSourceObserver(callback));
                }
                return;
            case 1:
                AdsController.AdsCallback callback2 = this.callback;
                History history2 = this.history;
                Objects.requireNonNull(callback2);
                Dialog dialog = new Dialog(callback2.controller.activity);
                // Feature 1 is Window.FEATURE_NO_TITLE. The ColorDrawable(0) below gives the
                // window a transparent background.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_remove_movie_from_history);
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                // Gravity 80 is Gravity.BOTTOM, and -1 is MATCH_PARENT for width and height. These
                // params are applied to the window after show.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
                TextView textView2 = (TextView) dialog.findViewById(R.id.text_overview_label);
                String historyType2 = history2.typeHistory;
                // Unlike mode 0, a null type here throws before the dialog is shown.
                Objects.requireNonNull(historyType2);
                // Series and anime entries show serieName, " : ", then the title. Other types show
                // only the title.
                if (historyType2.equals("1") || historyType2.equals("anime")) {
                    textView.setText(history2.serieName + " : " + history2.getTitle());
                } else {
                    textView.setText(history2.getTitle());
                }
                // The message is the confirmation string, a space, the title, then the
                // from-history string, with no space added before it.
                textView2.setText(callback2.controller.activity.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + history2.getTitle() + callback2.controller.activity.getString(R.string.from_history));
                // The delete button runs RewardedAdClickListener mode 0, which starts the removal
                // and dismisses this dialog.
                dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new RewardedAdClickListener(callback2, history2, dialog, 0));
                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DismissClickListener(dialog, 19));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 20));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            default:
                AdsController.AdsCallback callback3 = this.callback;
                History history3 = this.history;
                Objects.requireNonNull(callback3);
                // Premium users with watch status 1 play straight away after a tracker call. This
                // check comes before any ad setting is read.
                if (history3.getWatchStatus() == 1 && callback3.controller.userProvider.get().getPremium().intValue() == 1) {
                    callback3.controller.tracker.track();
                    callback3.playHistory(history3);
                } else if (callback3.controller.settingsProvider.get().getWebviewAds() == 1) {
                    Dialog dialog2 = new Dialog(callback3.controller.activity);
                    dialog2.requestWindowFeature(1);
                    dialog2.setContentView(R.layout.episode_webview);
                    dialog2.setCancelable(false);
                    dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams2 = new WindowManager.LayoutParams();
                    layoutParams2.copyFrom(dialog2.getWindow().getAttributes());
                    layoutParams2.gravity = 80;
                    layoutParams2.width = -1;
                    layoutParams2.height = -1;
                    // The timer gets 10000 and 1000 along with the dialog and the entry, and is
                    // kept in controller.adTimer. It is started before the dialog is shown.
                    callback3.controller.adTimer = new AdWebViewTimer(callback3, 10000L, 1000L, dialog2, history3).start();
                    dialog2.show();
                    dialog2.getWindow().setAttributes(layoutParams2);
                } else if (callback3.controller.settingsProvider.get().getWatchAdsToUnlock() == 1 && history3.getWatchStatus() != 1 && callback3.controller.userProvider.get().getPremium().intValue() == 0) {
                    Dialog dialog3 = new Dialog(callback3.controller.activity);
                    dialog3.requestWindowFeature(1);
                    dialog3.setContentView(R.layout.dialog_subscribe);
                    dialog3.setCancelable(false);
                    dialog3.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams3 = new WindowManager.LayoutParams();
                    layoutParams3.copyFrom(dialog3.getWindow().getAttributes());
                    layoutParams3.gravity = 80;
                    layoutParams3.width = -1;
                    layoutParams3.height = -1;
                    dialog3.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdClickListener(callback3, history3, dialog3, 1));
                    dialog3.findViewById(R.id.text_view_go_pro).setOnClickListener(new DispatchClickListener(callback3, dialog3));
                    dialog3.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog3, 21));
                    dialog3.show();
                    dialog3.getWindow().setAttributes(layoutParams3);
                } else if (callback3.controller.settingsProvider.get().getWatchAdsToUnlock() == 0 && history3.getWatchStatus() == 0) {
                    callback3.playHistory(history3);
                } else if (callback3.controller.userProvider.get().getPremium().intValue() == 1 && history3.getWatchStatus() == 0) {
                    callback3.playHistory(history3);
                } else {
                    // Reached for example with watch status 1, premium 0, webview ads 0 and
                    // watch-ads-to-unlock 1. The unlock branch needs a status other than 1, and
                    // both play branches need status 0.
                    ActivityHelper.showNoStreamAvailable(callback3.controller.activity);
                }
                return;
        }
    }

    public HistoryItemClickListener(AdsController.AdsCallback callback, History history, int i) {
        this.mode = i;
        this.callback = callback;
        this.history = history;
    }
}
