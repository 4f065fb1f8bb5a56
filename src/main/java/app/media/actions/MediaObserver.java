package app.media.actions;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.WindowManager;

import com.torbetix.R;
import com.torbetix.data.local.entity.Media;

import app.ads2.WindowDialogHelper;
import helpers.ActivityHelper;
import app.seasons.MediaGroup;
import media.MediaItem2;

import androidx.constraintlayout.core.state.h_2;

import org.jetbrains.annotations.NotNull;

public class MediaObserver implements kd.j_2 {

    public final ConfigContainer2.ItemActions owner;

    public MediaObserver(ConfigContainer2.ItemActions owner){
        this.owner = owner;
    }

    /**
     * a and onComplete do nothing; onError shows a generic error message.
     */
    @Override
    public void a(@NotNull ld.b_2 d) {

    }


    @Override
    public void onNext(@NotNull Object o) {
        Media mediaItem = (Media) o;


        // Requires at least one group holding at least one item. Only an empty, non-null first
        // link is refused here; a null link falls through to the checks below.
        if (((MediaItem2) ((MediaGroup) mediaItem.getGroups().get(0)).getItems().get(0)).getLink() != null
                && ((MediaItem2) ((MediaGroup) mediaItem.getGroups().get(0)).getItems().get(0)).getLink().isEmpty()) {
            ActivityHelper.showNoStreamAvailable(owner.manager.context);

        } else  if (mediaItem.getPremium() == 1 && h_2.a(owner.manager.config) == 1) {
            owner.manager.config.getToken();
            owner.startPlayback(mediaItem);

        } else  if (owner.manager.settings.getSettings().getWebviewAds() == 1) {
            // This web-ad branch comes before the premium checks below, so with webviewAds set to
            // 1 any entry that fails the first two checks plays after the ad, whatever its premium
            // flag.
            final Dialog builder = new Dialog(owner.manager.context);
            WindowManager.LayoutParams layoutParams = com.applovin.exoplayer2.a.x_2.a(
                    Color.TRANSPARENT,
                    com.applovin.exoplayer2.a.w_2.a(builder,1,R.layout.episode_webview,false)
            );
            com.applovin.exoplayer2.a.d0_2.a(builder, layoutParams);
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            // Ten seconds with a one-second interval; WebViewAdTimer loads the page on the first
            // tick that finds adPlaying false and starts playback when the countdown ends.
            owner.manager.timer = new WebViewAdTimer(this, 10000, 1000, builder, mediaItem);
            owner.manager.timer.start();
            WindowDialogHelper.showWithAttributes(builder, layoutParams);

        } else  if (owner.manager.settings.getSettings().getWatchAdsToUnlock() == 1 && mediaItem.getPremium() != 1 && h_2.a(owner.manager.config) == 0) {

            ConfigContainer2.ItemActions.showAdsAndPlay(owner, mediaItem, "anime");

        } else if (  owner.manager.settings.getSettings().getWatchAdsToUnlock() == 0 && mediaItem.getPremium() == 0) {

            owner.startPlayback(mediaItem);

        } else if (  h_2.a(owner.manager.config) == 1 && mediaItem.getPremium() == 0) {

            owner.startPlayback(mediaItem);

        } else {

            // Example: premium 1, h_2.a returning 0 and webviewAds 0 fails every branch above and
            // lands here.
            ActivityHelper.showPremiumRequired(owner.manager.context);
        }

    }

    @Override
    public void onError(@NotNull Throwable e) {
        ActivityHelper.showError(owner.manager.context);
    }

    @Override
    public void onComplete() {

    }
}
