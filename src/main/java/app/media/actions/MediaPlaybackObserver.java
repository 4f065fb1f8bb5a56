/*
 * Receives the result of a media request and decides how the user may watch it. The outcome is one
 * of four: play at once, show a timed ad dialog, show a rewarded ad, or report that the item needs
 * premium. The decision combines the item's premium flag, the value h_2.a returns for the
 * container's config holder, and the webview-ads and watch-ads-to-unlock settings. A request
 * error, a missing video list or an empty one shows the no-stream message instead.
 */
package app.media.actions;

import app.media.actions.ConfigContainer2.ItemActions;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.WindowManager;

import app.ads2.WindowDialogHelper;
import com.torbetix.R;
import com.torbetix.data.local.entity.Media;

import disposables.Disposable;
import helpers.ActivityHelper;
import reactive.Observer2;

import org.jetbrains.annotations.NotNull;

public class MediaPlaybackObserver implements Observer2 {

    public final ItemActions holder;

    public MediaPlaybackObserver(ItemActions holder) {
        this.holder = holder;
    }

    @Override
    public void onError(Throwable e) {
        ActivityHelper.showNoStreamAvailable(holder.container.context);
    }

    @Override
    public void onNext(Object o) {
        // The value must be a Media; anything else fails with ClassCastException.
        final Media myMediaResponse = (Media) (o);

        if (myMediaResponse.getVideos() == null
                || myMediaResponse.getVideos().isEmpty()) {
            ActivityHelper.showNoStreamAvailable(holder.container.context);
            return;
        }

        // The first two branches both play when the config value is 1 and the premium flag is 1 or
        // 0. A premium flag of 2 with a config value of 1 moves on to the later checks.
        if (myMediaResponse.getPremium() == 1 &&
                androidx.constraintlayout.core.state.h_2.a(holder.container.configHolder) == 1
        ) {
            holder.container.configProvider.prepare();
            holder.onLoadMovie(myMediaResponse);

        } else if (myMediaResponse.getPremium() == 0 &&
                androidx.constraintlayout.core.state.h_2.a(holder.container.configHolder) == 1
        ) {
            holder.container.configProvider.prepare();
            holder.onLoadMovie(myMediaResponse);

        } else if (holder.container.settingsProvider.getSettings().getWebviewAds() == 1) {
            Dialog adDialog = new Dialog(holder.container.context);

            WindowManager.LayoutParams adLayoutParams = com.applovin.exoplayer2.a.x_2.a(
                    Color.TRANSPARENT,
                    com.applovin.exoplayer2.a.w_2.a(adDialog, 1, R.layout.episode_webview, false));

            com.applovin.exoplayer2.a.d0_2.a(adDialog, adLayoutParams);
            adLayoutParams.gravity = Gravity.BOTTOM;
            adLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            adLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

            // The countdown starts with 10000 and 1000 milliseconds and holds the dialog and the
            // media. The started timer is stored on the container.
            holder.container.countDownTimer = new AdCountdownTimer(
                    this,
                    10000L,
                    1000L,
                    adDialog,
                    myMediaResponse).start();

            WindowDialogHelper.showWithAttributes(adDialog, adLayoutParams);
        } else if (holder.container.settingsProvider.getSettings().getWatchAdsToUnlock() == 1
                && myMediaResponse.getPremium() != 1
                &&
                androidx.constraintlayout.core.state.h_2.a(holder.container.configHolder) == 0
        ) {
            // This branch is reached only when webview ads are off, unlocking is on, the premium
            // flag is not 1 and the config value is 0. The rewarded flow is given the type
            // "movie".
            ItemActions.showRewardedAds(holder, myMediaResponse, "movie");
        } else if (holder.container.settingsProvider.getSettings().getWatchAdsToUnlock() == 0
                && myMediaResponse.getPremium() == 0) {
            holder.onLoadMovie(myMediaResponse);
        } else if (androidx.constraintlayout.core.state.h_2.a(holder.container.configHolder) == 1
                && myMediaResponse.getPremium() == 0) {
            holder.onLoadMovie(myMediaResponse);
        } else
            ActivityHelper.showPremiumRequired(holder.container.context);
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onComplete() {
    }
}
