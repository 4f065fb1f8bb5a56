/*
 * Starts the reward for a subscribe dialog's watch-ads button. onClick picks the path by the
 * screen's type. On the movie screen, showMovieReward looks up the configured rewarded network and
 * builds that network's listener from the same screen, playNext and media before it shows or loads
 * the ad. The reward itself happens later, in those listeners, after the dialog has already been
 * dismissed.
 */
package detailhelpers;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.torbetix.R;
import com.torbetix.data.local.entity.History;
import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.animes.AnimeDetailsActivity;
import com.torbetix.ui.moviedetails.MovieAdPlayCallback;
import com.torbetix.ui.moviedetails.MovieDetailsActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.ads2.CommentAdClickListener;
import app.moviedetails.ads.AdRewardNavListener;
import app.moviedetails.ads.FullScreenAdCallback;
import app.moviedetails.ads.InterstitialRewardListener;
import app.moviedetails.ads.IronSourceRewardNotifier;
import app.moviedetails.ads.MaxRewardListener;
import app.moviedetails.ads.RewardedVideoListener2;
import app.moviedetails.ads.UnityAdShowListener;

/**
 * The "watch ads to play" button of the subscribe dialog. On the movie screen it shows a rewarded ad of the
 * network the settings name, whose listener then plays the movie (playNext) or opens its downloads; on the anime
 * screen it hands the episode to the screen's reward dispatch, CommentAdClickListener. The dialog is dismissed.
 */
public final class WatchAdsClickListener implements View.OnClickListener {
    /**
     * Holds either screen; the constructor used fixes its type, and onClick tells the two apart
     * with instanceof.
     */
    public final Object activity;
    /**
     * Only the anime constructor sets it; it stays null for the movie screen, whose path never
     * reads it.
     */
    public final History history;
    public final Media media;
    /**
     * Read only on the movie path, where every network listener receives it; the anime constructor
     * fixes it to true.
     */
    public final boolean playNext;
    public final Dialog dialog;

    public WatchAdsClickListener(MovieDetailsActivity activity, Media media, boolean playNext, Dialog dialog) {
        this.activity = activity;
        this.history = null;
        this.media = media;
        this.playNext = playNext;
        this.dialog = dialog;
    }

    public WatchAdsClickListener(AnimeDetailsActivity activity, History history, Media media, Dialog dialog) {
        this.activity = activity;
        this.history = history;
        this.media = media;
        this.playNext = true;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (activity instanceof MovieDetailsActivity) {
            showMovieReward((MovieDetailsActivity) activity);
            // Dismissed right after the ad is requested, not after the reward, because the
            // networks call back later. The dialog also goes when nothing was shown, as with an
            // unready AdMob ad or a network name that matches no branch.
            dialog.dismiss();
        } else {
            // The anime screen's reward dispatch (kind 2 of CommentAdClickListener) dismisses the dialog itself.
            new CommentAdClickListener((AnimeDetailsActivity) activity, history, media, dialog).onClick(view);
        }
    }

    final void showMovieReward(MovieDetailsActivity screen) {
        // Compared with each network's string resource in turn; the first equal one wins, and a
        // name that matches none, null included, shows no ad at all.
        String network = screen.appConfig.getSettings().getDefaultRewardedNetworkAds();
        if (screen.getString(R.string.applovin).equals(network)) {
            // The listener is set whether or not the ad is ready; when isReady is false nothing is
            // shown and no message appears.
            screen.applovinRewardedAd.setListener(new MaxRewardListener(screen, playNext, media));
            if (screen.applovinRewardedAd.isReady()) {
                screen.applovinRewardedAd.showAd();
            }
        } else if (screen.getString(R.string.vungle).equals(network)) {
            // The placement the screen loaded (MovieDetailsActivity.onCreate).
            Vungle.playAd(screen.appConfig.getSettings().getVungleRewardPlacementName(), new AdConfig(),
                    new MovieAdPlayCallback(screen, playNext, media));
        } else if (screen.getString(R.string.startapp).equals(network)) {
            // A fresh ad on each click, also kept in the screen's startAppAd field; the local copy
            // is the one the load callback shows.
            StartAppAd startAppAd = screen.startAppAd = new StartAppAd(screen);
            // Kind 0 of AdRewardNavListener; the AdMob branch uses kind 1 of the same class.
            startAppAd.setVideoListener(new AdRewardNavListener(screen, playNext, media, 0));
            startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
                @Override
                public void onReceiveAd(Ad ad) {
                    // Shown as soon as loading ends; a failed load is ignored, so the user sees
                    // nothing.
                    startAppAd.showAd();
                }

                @Override
                public void onFailedToReceiveAd(Ad ad) {
                }
            });
        } else if (screen.getString(R.string.ironsource).equals(network)) {
            // IronSource holds one rewarded listener for the whole process, so each click replaces
            // the previous one before the show; Appodeal's callbacks below work the same way.
            IronSource.setRewardedVideoListener(new IronSourceRewardNotifier(screen, playNext, media));
            IronSource.showRewardedVideo(screen.appConfig.getSettings().getIronsourceRewardPlacementName());
        } else if (screen.getString(R.string.unityads).equals(network)) {
            UnityAds.show(screen, screen.appConfig.getSettings().getUnityRewardPlacementId(), new UnityAdShowListener(screen, playNext, media));
        } else if (screen.getString(R.string.appodeal).equals(network)) {
            Appodeal.setRewardedVideoCallbacks(new RewardedVideoListener2(screen, playNext, media));
            Appodeal.show(screen, Appodeal.REWARDED_VIDEO);
        } else if (screen.getString(R.string.facebook).equals(network)) {
            // Loads a new interstitial by the Facebook interstitial id; the listener is handed the
            // ad so it can show it once loaded.
            InterstitialAd interstitialAd = new InterstitialAd(screen, screen.appConfig.getSettings().getFacebookInterstitialId());
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                    .withAdListener(new InterstitialRewardListener(screen, interstitialAd, playNext, media)).build());
        } else if (screen.getString(R.string.admob).equals(network)) {
            // AdMob needs the ad that loadRewardedAd fetched beforehand.
            if (screen.rewardedAd == null) {
                Toast.makeText(screen, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            } else {
                // The screen's full-screen callback goes on before show, and the reward listener
                // is then passed with kind 1.
                screen.rewardedAd.setFullScreenContentCallback(new FullScreenAdCallback(screen));
                screen.rewardedAd.show(screen, new AdRewardNavListener(screen, playNext, media, 1));
            }
        }
    }
}
