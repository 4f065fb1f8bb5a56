/*
 * Handles a tap in the media dialog. Modes 0 to 2 open the first item of the first season in an
 * external player. The default mode shows a rewarded ad from whichever network the settings name.
 * The four-argument constructor fixes mode 3, which is the rewarded path, and the five-argument
 * one takes the mode. On the rewarded path, each network gets its own listener built from the item
 * actions, and most of these listeners also get the label and the media; this method only shows or
 * loads the ad and then closes the dialog.
 */
package app.media.actions;

import app.media.actions.ConfigContainer2.ItemActions;
import android.app.Dialog;
import media.MediaItem2;
import app.seasons.MediaGroup;
import android.view.View;
import android.widget.Toast;

import app.ads2.AdClickHandler;
import app.ads2.AdLoadedHandler;
import app.ads2.AdOpenedHandler;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.torbetix.R;
import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.base.BaseActivity;
import com.torbetix.util.AppUtils;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;


public final class RewardedAdClickListener implements View.OnClickListener {

    public final int mode;

    public final Dialog dialog;

    public final Media media;

    public final ItemActions holder;

    public final String label;

    public RewardedAdClickListener(ItemActions holder, Media media, String label, Dialog dialog) {
        // Mode 3 lands in the default branch, which is the rewarded ad path.
        this.mode = 3;
        this.holder = holder;
        this.media = media;
        this.label = label;
        this.dialog = dialog;
    }

    public RewardedAdClickListener(
            ItemActions holder,
            String label,
            Media media,
            Dialog dialog,
            int mode) {
        this.mode = mode;
        this.holder = holder;
        this.label = label;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                AppUtils.openInMxPlayer(
                        holder.container.context,
                        label,
                        (MediaItem2) ((MediaGroup) media.getSeasons().get(0)).getItems().get(0),
                        holder.container.settingsProvider);
                // The player modes hide the dialog, whereas the rewarded path dismisses it.
                dialog.hide();
                break;
            case 1:
                AppUtils.openInVlc(
                        holder.container.context,
                        label,
                        (MediaItem2) ((MediaGroup) media.getSeasons().get(0)).getItems().get(0),
                        holder.container.settingsProvider);
                dialog.hide();
                break;
            case 2:
                AppUtils.openInWebCast(
                        holder.container.context,
                        label,
                        (MediaItem2) ((MediaGroup) media.getSeasons().get(0)).getItems().get(0),
                        holder.container.settingsProvider);
                dialog.hide();
                break;
            default:
                // The toast appears whatever the network turns out to be, even when nothing is
                // then shown, as with an unmatched name or a missing AdMob ad.
                Toast.makeText(
                                holder.container.context,
                                R.string.loading_rewards,
                                Toast.LENGTH_SHORT)
                        .show();

                RewardedVideo rewardedVideo;
                // The network name is compared exactly. AppLovin's name comes from a string
                // resource and the others are literals, so a value such as "vungle" in lower case
                // matches no branch and only the dialog closes.
                String mediationId =
                        holder.container.settingsProvider.getSettings().getDefaultRewardedNetworkAds();

                if (holder.container
                        .context
                        .getString(R.string.applovin)
                        .equals(mediationId)) {
                    // If the AppLovin ad is not ready, nothing is shown, but the listener is still
                    // replaced with one for this media.
                    if (holder.container.applovinAd.isReady()) {
                        holder.container.applovinAd.showAd();
                    }

                    holder.container.applovinAd.setListener(
                            new AppLovinRewardListener(holder, label, media));

                } else if ("Vungle".equals(mediationId)) {
                    AdConfig vungleRewardConfigXd =
                            new AdConfig();

                    // Vungle plays under the placement name from settings, using a default
                    // AdConfig.
                    Vungle.playAd(
                            holder.container.settingsProvider
                                    .getSettings()
                                    .getVungleRewardPlacementName(),
                            vungleRewardConfigXd,
                            new VungleAdCallback(holder, label, media));

                } else if ("Ironsource".equals(mediationId)) {
                    // IronSource shows its ad before the listener is set. The listener is set
                    // through a static call, so it replaces any listener set on an earlier tap.
                    IronSource.showRewardedVideo(
                            holder.container.settingsProvider.getSettings().getIronSourcePlacement());

                    IronSource.setRewardedVideoListener(
                            new RewardedVideoHandler(holder, label, media));

                } else if ("AppNext".equals(mediationId)) {
                    // A new AppNext video is built on each tap, and loadAd and showAd are called
                    // back to back. The callbacks are set afterwards: the closed callback carries
                    // the label and the media, while the error callback gets only the item
                    // actions.
                    rewardedVideo =
                            new RewardedVideo(
                                    holder.container.context,
                                    holder.container
                                            .settingsProvider
                                            .getSettings()
                                            .getAppnextPlacementId());

                    rewardedVideo.loadAd();
                    rewardedVideo.showAd();
                    rewardedVideo.setOnAdLoadedCallback(AdLoadedHandler.LOADED_1);
                    rewardedVideo.setOnAdOpenedCallback(AdOpenedHandler.animeSourceAdOpened);
                    rewardedVideo.setOnAdClickedCallback(AdClickHandler.MAIN);
                    rewardedVideo.setOnAdClosedCallback(
                            new AdClosedListener(holder, label, media));

                    rewardedVideo.setOnAdErrorCallback(
                            new AdErrorCallback(holder));

                    rewardedVideo.setOnVideoEndedCallback(androidx.constraintlayout.core.state.b_2.x);
                } else if ("StartApp".equals(mediationId)) {
                    // StartApp gets its video listener before loading in rewarded-video mode. Its
                    // load listener receives only the item actions.
                    holder.container.startAppAd.setVideoListener(
                            new MediaRewardCallback(holder, label, media, 0));

                    holder.container.startAppAd.loadAd(
                            StartAppAd.AdMode.REWARDED_VIDEO,
                            new StartAppAdListener(holder));
                } else if ("UnityAds".equals(mediationId)) {
                    // The UnityAds and AdMob branches cast the context to BaseActivity, so a
                    // context of any other kind throws ClassCastException.
                    UnityAds.show(
                            (BaseActivity) holder.container.context,
                            holder.container
                                    .settingsProvider
                                    .getSettings()
                                    .getUnityRewardPlacementId(),
                            new UnityAdShowListener2(holder, label, media));
                } else if ("Admob".equals(mediationId)) {
                    // With no AdMob ad cached, a toast says so. Otherwise the full-screen callback
                    // is set before show, and the reward goes to MediaRewardCallback with kind 1,
                    // whereas StartApp uses kind 0.
                    if (holder.container.adMobRewardedAd == null) {
                        Toast.makeText(
                                        holder.container.context,
                                        "The rewarded ad wasn't ready yet",
                                        Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        holder.container.adMobRewardedAd.setFullScreenContentCallback(
                                new InterstitialAdCallback(holder));

                        holder.container.adMobRewardedAd.show(
                                (BaseActivity) holder.container.context,
                                new MediaRewardCallback(holder, label, media, 1));
                    }
                } else if ("Facebook".equals(mediationId)) {
                    // Facebook loads a new interstitial on each tap, and its finish handler also
                    // holds the ad object together with the label and the media.
                    InterstitialAd fbInterstitialAd =
                            new InterstitialAd(
                                    holder.container.context,
                                    holder.container
                                            .settingsProvider
                                            .getSettings()
                                            .getAdUnitIdFacebookInterstitial());

                    InterstitialAdFinishHandler interstitialAdFinishHandler =
                            new InterstitialAdFinishHandler(holder, fbInterstitialAd, label, media);

                    fbInterstitialAd.loadAd(
                            fbInterstitialAd
                                    .buildLoadAdConfig()
                                    .withAdListener(interstitialAdFinishHandler)
                                    .build());
                } else if ("Appodeal".equals(mediationId)) {
                    // Appodeal shows its ad first, and its rewarded callbacks are then replaced
                    // through a static call.
                    Appodeal.show(
                            (BaseActivity) holder.container.context,
                            Appodeal.REWARDED_VIDEO);

                    Appodeal.setRewardedVideoCallbacks(
                            new RewardedAdFinishHandler(holder, label, media));
                }
                // The dialog closes for every network, including an unmatched name.
                dialog.dismiss();
        }
    }
}
