/*
 * Handles the confirm button of the history-removal and subscribe dialogs. Mode 0 runs the history
 * removal through RewardRemovalListener and dismisses the dialog. Any other mode shows an ad from
 * the network named in the settings, comparing that name against string resources in a fixed
 * order. Each network gets a listener built with the callback and, for most networks, the history
 * entry. The dialog is dismissed afterwards in every case.
 */
package app.playback.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.appodeal.ads.Appodeal;
import com.torbetix.R;
import com.torbetix.data.local.entity.History;
import com.torbetix.ui.base.BaseActivity;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.ads2.AdClickHandler;
import app.ads2.AdErrorHandler;
import app.ads2.AdLoadedHandler;
import app.ads2.AdOpenedHandler;
import app.media.actions.AdClosedAction;

public final class RewardedAdClickListener implements View.OnClickListener {
    public final int mode;
    public final AdsController.AdsCallback callback;
    public final History history;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                AdsController.AdsCallback callback = this.callback;
                History history = this.history;
                Dialog dialog = this.dialog;
                // The removal task is wrapped, and its subscription is added to
                // controller.disposables so it is tracked with the controller's other
                // subscriptions. The dialog is dismissed without waiting for the task to finish.
                callback.controller.disposables.b(new rd.a_2(new RewardRemovalListener(callback, history, 0)).d(be.a_2.b).a());
                dialog.dismiss();
                return;
            default:
                AdsController.AdsCallback callback2 = this.callback;
                History history2 = this.history;
                Dialog dialog2 = this.dialog;
                // The ad network chosen in settings. If it matches none of the string resources
                // below, no ad is shown and the dialog is still dismissed.
                String adNetwork = callback2.controller.settingsProvider.get().getAdNetwork();
                if (callback2.controller.activity.getString(R.string.applovin).equals(adNetwork)) {
                    // The ad is shown only when isReady is true. The listener is set either way,
                    // after the show call.
                    if (callback2.controller.applovinAd.isReady()) {
                        callback2.controller.applovinAd.showAd();
                    }
                    callback2.controller.applovinAd.setListener(new RewardedAdListener(callback2, history2));
                } else if (callback2.controller.activity.getString(R.string.vungle).equals(adNetwork)) {
                    // Loads and then asks to play the same placement straight away. Only the play
                    // callback gets the entry.
                    Vungle.loadAd(callback2.controller.settingsProvider.get().getVunglePlacement(), new EmptyLoadAdCallback(callback2));
                    Vungle.playAd(callback2.controller.settingsProvider.get().getVunglePlacement(), new AdConfig(), new VunglePlayCallback(callback2, history2));
                } else if (callback2.controller.activity.getString(R.string.ironsource).equals(adNetwork)) {
                    // The listener is registered after showRewardedVideo is called.
                    IronSource.showRewardedVideo(callback2.controller.settingsProvider.get().getIronSourcePlacement());
                    IronSource.setRewardedVideoListener(new RewardedVideoCallback(callback2, history2));
                } else if (callback2.controller.activity.getString(R.string.appnext).equals(adNetwork)) {
                    callback2.controller.appnextAd.showAd();
                    // All callbacks are attached after showAd. Only the close callback carries the
                    // entry.
                    callback2.controller.appnextAd.setOnAdLoadedCallback(AdLoadedHandler.LOADED_4);
                    callback2.controller.appnextAd.setOnAdOpenedCallback(AdOpenedHandler.defaultAdOpened);
                    callback2.controller.appnextAd.setOnAdClickedCallback(AdClickHandler.DEFAULT);
                    callback2.controller.appnextAd.setOnAdClosedCallback(new AdClosedAction(callback2, history2));
                    callback2.controller.appnextAd.setOnAdErrorCallback(AdErrorHandler.DEFAULT_HANDLER);
                    callback2.controller.appnextAd.setOnVideoEndedCallback(androidx.constraintlayout.core.state.g_2.z);
                } else if (callback2.controller.activity.getString(R.string.startapp).equals(adNetwork)) {
                    // Sets the video listener before loading. Loading is requested in
                    // rewarded-video mode, and StartAppAdListener gets the load callback.
                    callback2.controller.startAppAd.setVideoListener(new RewardRemovalListener(callback2, history2, 1));
                    callback2.controller.startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppAdListener(callback2));
                } else if (callback2.controller.activity.getString(R.string.unityads).equals(adNetwork)) {
                    AdsController adsController = callback2.controller;
                    UnityAds.show((BaseActivity) adsController.activity, adsController.settingsProvider.get().getUnityRewardPlacementId(), new UnityAdsShowListener(callback2, history2));
                } else if (callback2.controller.activity.getString(R.string.admob).equals(adNetwork)) {
                    AdsController adsController2 = callback2.controller;
                    RewardedAd rewardedAd = adsController2.admobRewardedAd;
                    // With no AdMob ad stored, the user only gets a short toast.
                    if (rewardedAd == null) {
                        Toast.makeText(adsController2.activity, "The rewarded ad wasn't ready yet", 0).show();
                    } else {
                        // The full-screen callback is set before show. The reward listener is
                        // RewardRemovalListener mode 2 with the entry.
                        rewardedAd.setFullScreenContentCallback(new RewardedAdCallback(callback2));
                        AdsController adsController3 = callback2.controller;
                        adsController3.admobRewardedAd.show((BaseActivity) adsController3.activity, new RewardRemovalListener(callback2, history2, 2));
                    }
                } else if (callback2.controller.activity.getString(R.string.facebook).equals(adNetwork)) {
                    AdsController adsController4 = callback2.controller;
                    // A new interstitial is created and loaded on each click, and its listener
                    // also receives that ad instance.
                    InterstitialAd interstitialAd = new InterstitialAd(adsController4.activity, adsController4.settingsProvider.get().getFbUnitId());
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialDismissListener(callback2, interstitialAd, history2)).build());
                } else if (callback2.controller.activity.getString(R.string.appodeal).equals(adNetwork)) {
                    // Ad type 128 is shown first, then the rewarded-video callbacks are set.
                    Appodeal.show((BaseActivity) callback2.controller.activity, 128);
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardCallback(callback2, history2));
                }
                // Runs after every network branch, including the no-match case.
                dialog2.dismiss();
                return;
        }
    }

    public RewardedAdClickListener(AdsController.AdsCallback callback, History history, Dialog dialog, int i) {
        this.mode = i;
        this.callback = callback;
        this.history = history;
        this.dialog = dialog;
    }
}
