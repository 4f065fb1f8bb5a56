/*
 * Starts a rewarded ad from the network named in the rewarded-network setting when a view is
 * clicked, then dismisses the given dialog. The constructor picks the owner: kind 0 holds an
 * AdManager2.AdManagerCallback for the anime details screen, and kind 1 holds an
 * InterstitialHelper.CastResumeHolder for ValleVoActivity. onClick goes through that owner to
 * reach the settings, the activity and the preloaded ad objects. Each branch passes closeDialog,
 * the item and the reward to a listener for that network, and the reward is only granted there,
 * once the ad reports back.
 */
package app.ads2;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import app.media.actions.AdClickDispatcher;
import app.media.actions.AdErrorDispatcher;
import app.media.actions.AdLoadedListener2;
import app.media.actions.AdOpenedListener2;
import media.MediaItem2;
import app.vallevo.AdRewardListener;
import app.vallevo.AppodealRewardCallback;
import app.vallevo.InterstitialHelper;
import app.vallevo.InterstitialListener2;
import app.vallevo.RewardedVideoCallback;
import app.vallevo.ValleVoRewardedListener;
import app.vallevo.ValleVoVungleRewardListener;
import app.vallevo.UnityShowListener;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.torbetix.R;
import com.torbetix.ui.animes.AnimeDetailsActivity;
import com.torbetix.ui.vallevo.ValleVoActivity;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

/**
 * Each instance is bound to one dialog, and its fields are fixed at construction, so every click
 * on the same listener repeats the same request.
 */
public final class RewardedAdClickListener implements View.OnClickListener {
	public final MediaItem2 callback;
	public final int reward;
	/**
	 * Typed as Object because it holds either owner type. onClick casts it by kind, so it must
	 * match the constructor that set kind.
	 */
	public final Object owner;
	/**
	 * Does not decide the dismissal at the end of onClick; it is only forwarded to the reward
	 * listener.
	 */
	public final boolean closeDialog;
	public final Dialog dialog;
	/**
	 * Only the constructors set this, to 0 or 1. Any value other than 0 takes the ValleVo branch.
	 */
	public final int kind;

	/**
	 * Anime details path: onClick casts owner back to AdManagerCallback.
	 */
	public RewardedAdClickListener(AdManager2.AdManagerCallback owner, MediaItem2 callback, int reward, boolean closeDialog, Dialog dialog) {
		this.kind = 0;
		this.owner = owner;
		this.callback = callback;
		this.reward = reward;
		this.closeDialog = closeDialog;
		this.dialog = dialog;
	}

	/**
	 * ValleVo path: onClick casts owner back to CastResumeHolder and works through its helper.
	 */
	public RewardedAdClickListener(InterstitialHelper.CastResumeHolder owner, MediaItem2 callback, int reward, boolean closeDialog, Dialog dialog) {
		this.kind = 1;
		this.owner = owner;
		this.callback = callback;
		this.reward = reward;
		this.closeDialog = closeDialog;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
			case 0 -> {
				AdManager2.AdManagerCallback adCallback = (AdManager2.AdManagerCallback) owner;
				MediaItem2 itemsModel2 = callback;
				int reward = this.reward;
				boolean closeDialog = this.closeDialog;
				Dialog dialog = this.dialog;

				// The setting is checked in order against string resources. A value that matches
				// none shows no ad, but the dialog is still dismissed at the end.
				String selectedAdsNetwork = adCallback.manager.provider.getSettings().getRewardedAdNetwork();
				if (adCallback.manager.activity.getString(R.string.applovin).equals(selectedAdsNetwork)) {
					// A new instance is requested on every click. The cast throws
					// ClassCastException unless the manager's activity is an AnimeDetailsActivity.
					adCallback.manager.maxRewardedAd = MaxRewardedAd.getInstance((adCallback.manager.provider.getSettings().getApplovinRewardUnitId()), (AnimeDetailsActivity) adCallback.manager.activity);

					adCallback.manager.maxRewardedAd.loadAd();
					// Checked right after loadAd, so showAd runs only if the instance already
					// holds a loaded ad. The listener is attached after both calls.
					if (adCallback.manager.maxRewardedAd.isReady()) {
						adCallback.manager.maxRewardedAd.showAd();
					}


					adCallback.manager.maxRewardedAd.setListener(new RewardedAdListener(adCallback, closeDialog, itemsModel2, reward));


				} else if (adCallback.manager.activity.getString(R.string.vungle).equals(selectedAdsNetwork)) {
					// Plays the configured placement. VungleRewardListener grants the reward when
					// the ad ends and then loads the placement again.
					Vungle.playAd(adCallback.manager.provider.getSettings().getVungleRewardPlacementId(), new AdConfig(), new VungleRewardListener(adCallback, closeDialog, itemsModel2, reward));


				} else if (adCallback.manager.activity.getString(R.string.appnext).equals(selectedAdsNetwork)) {
					// Shows the manager's existing appnext ad. Only the closed callback carries
					// the item and reward; the other callbacks are shared constant handlers.
					adCallback.manager.appnextAd.showAd();
					adCallback.manager.appnextAd.setOnAdLoadedCallback(AdLoadedHandler.LOADED_0);
					adCallback.manager.appnextAd.setOnAdOpenedCallback(AdOpenedHandler.animeDetailsAdOpened);
					adCallback.manager.appnextAd.setOnAdClickedCallback(AdClickHandler.HOME);
					adCallback.manager.appnextAd.setOnAdClosedCallback(new AdClosedDispatcher(adCallback, closeDialog, itemsModel2, reward));
					adCallback.manager.appnextAd.setOnAdErrorCallback(AdErrorHandler.SILENT);
					adCallback.manager.appnextAd.setOnVideoEndedCallback(androidx.constraintlayout.core.state.g_2.q);


				} else if (adCallback.manager.activity.getString(R.string.ironsource).equals(selectedAdsNetwork)) {
					// Shows the named placement first, then registers the listener that receives
					// the reward data.
					IronSource.showRewardedVideo(adCallback.manager.provider.getSettings().getIronsourceRewardPlacementName());
					IronSource.setRewardedVideoListener(new IronSourceRewardListener(adCallback, closeDialog, itemsModel2, reward));

				} else if (adCallback.manager.activity.getString(R.string.startapp).equals(selectedAdsNetwork)) {
					// Each click replaces the manager's previous StartAppAd. The video listener is
					// set before loadAd, and the load listener gets only the callback, not the
					// reward data.
					adCallback.manager.startAppAd = new StartAppAd(adCallback.manager.activity);
					// RewardVideoListener serves both StartApp and AdMob. The last argument tells
					// them apart: 0 here, 1 in the AdMob branch.
					adCallback.manager.startAppAd.setVideoListener(new RewardVideoListener(adCallback, closeDialog, itemsModel2, reward, 0));
					adCallback.manager.startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppAdListener(adCallback));

				} else if (adCallback.manager.activity.getString(R.string.unityads).equals(selectedAdsNetwork)) {
					// The cast requires an AnimeDetailsActivity. The show listener receives the
					// reward data.
					UnityAds.show((AnimeDetailsActivity) adCallback.manager.activity, adCallback.manager.provider.getSettings().getUnityRewardPlacementId(), new UnityAdShowListener(adCallback, closeDialog, itemsModel2, reward));

				} else if (adCallback.manager.activity.getString(R.string.admob).equals(selectedAdsNetwork)) {
					// A null rewarded ad means none has been loaded yet. The user gets a short
					// toast (duration 0 is Toast.LENGTH_SHORT), and no reward path starts.
					if (adCallback.manager.admobRewardedAd == null) {
						Toast.makeText(adCallback.manager.activity, "The rewarded ad wasn't ready yet", 0).show();
					} else {
						// The full-screen callback is attached before show, so it sees the ad's
						// open and close events.
						adCallback.manager.admobRewardedAd.setFullScreenContentCallback(new FullScreenAdCallback(adCallback));


						adCallback.manager.admobRewardedAd.show((AnimeDetailsActivity) adCallback.manager.activity, new RewardVideoListener(adCallback, closeDialog, itemsModel2, reward, 1));
					}
				} else if (adCallback.manager.activity.getString(R.string.appodeal).equals(selectedAdsNetwork)) {
					Appodeal.show((AnimeDetailsActivity) adCallback.manager.activity, 128);
					Appodeal.setRewardedVideoCallbacks(new AppodealRewardCallbacks(adCallback, closeDialog, itemsModel2, reward));
				} else if (adCallback.manager.activity.getString(R.string.facebook).equals(selectedAdsNetwork)) {

					// Uses an interstitial rather than a rewarded ad, built from the Facebook
					// interstitial id. The listener receives the ad object along with the reward
					// data.
					final InterstitialAd interstitialAd = new InterstitialAd(adCallback.manager.activity, adCallback.manager.provider.getSettings().getFacebookInterstitialId());
					final InterstitialAdCallback listener = new InterstitialAdCallback(adCallback, interstitialAd, closeDialog, itemsModel2, reward);

					interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build());
				}

				// Runs after every branch, including the no-match and not-ready cases, so the
				// dialog closes whether or not an ad played.
				dialog.dismiss();
			}
			default -> {
				// Handles kind 1. The cast fails if owner is not a CastResumeHolder.
				final InterstitialHelper.CastResumeHolder holder = (InterstitialHelper.CastResumeHolder) this.owner;
				final MediaItem2 itemsModel3 = this.callback;
				final int reward2 = this.reward;
				final boolean closeDialog2 = this.closeDialog;
				final Dialog dialog2 = this.dialog;

				// Mirrors kind 0 for ValleVoActivity. Vungle and Ironsource are matched against
				// literal strings, which equal their resources, so the setting must equal them
				// exactly, case included.
				String selectedAdsNetwork2 = holder.helper.provider.getSettings().getRewardedAdNetwork();
				if (holder.helper.activity.getString(R.string.applovin).equals(selectedAdsNetwork2)) {
					// The helper's activity must be a ValleVoActivity here and in the Unity,
					// AdMob and Appodeal branches, or the cast throws.
					holder.helper.maxRewardedAd = MaxRewardedAd.getInstance(holder.helper.provider.getSettings().getApplovinRewardUnitId(), (ValleVoActivity) holder.helper.activity);
					// Same order as kind 0: load, readiness check, then the listener is attached
					// last, here the ValleVo variant.
					holder.helper.maxRewardedAd.loadAd();
					if (holder.helper.maxRewardedAd.isReady()) {
						holder.helper.maxRewardedAd.showAd();
					}


					holder.helper.maxRewardedAd.setListener(new ValleVoRewardedListener(holder, closeDialog2, itemsModel3, reward2));


				} else if ("Vungle".equals(selectedAdsNetwork2)) {

					Vungle.playAd(holder.helper.provider.getSettings().getVungleRewardPlacementId(), new AdConfig(), new ValleVoVungleRewardListener(holder, closeDialog2, itemsModel3, reward2));


				} else if (holder.helper.activity.getString(R.string.appnext).equals(selectedAdsNetwork2)) {
					// Differs from kind 0 only in the handler constants used, and in the closed
					// dispatcher getting the holder instead of the manager callback.
					holder.helper.appnextAd.showAd();
					holder.helper.appnextAd.setOnAdLoadedCallback(AdLoadedListener2.THIRD);
					holder.helper.appnextAd.setOnAdOpenedCallback(AdOpenedListener2.THIRD);
					holder.helper.appnextAd.setOnAdClickedCallback(AdClickDispatcher.THREE);
					holder.helper.appnextAd.setOnAdClosedCallback(new AdClosedDispatcher(holder, closeDialog2, itemsModel3, reward2));
					holder.helper.appnextAd.setOnAdErrorCallback(AdErrorDispatcher.THREE);
					holder.helper.appnextAd.setOnVideoEndedCallback(androidx.constraintlayout.core.state.c_2.z);


				} else if ("Ironsource".equals(selectedAdsNetwork2)) {

					IronSource.showRewardedVideo(holder.helper.provider.getSettings().getIronsourceRewardPlacementName());
					IronSource.setRewardedVideoListener(new RewardedVideoCallback(holder, closeDialog2, itemsModel3, reward2));


				} else if (holder.helper.activity.getString(R.string.startapp).equals(selectedAdsNetwork2)) {
					// As in kind 0, each click replaces the helper's StartAppAd. AdRewardListener
					// takes 0 here and 1 in the AdMob branch.
					holder.helper.startAppAd = new StartAppAd(holder.helper.activity);
					holder.helper.startAppAd.setVideoListener(new AdRewardListener(holder, closeDialog2, itemsModel3, reward2, 0));
					holder.helper.startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new app.vallevo.StartAppAdListener(holder));


				} else if (holder.helper.activity.getString(R.string.unityads).equals(selectedAdsNetwork2)) {

					UnityAds.show((ValleVoActivity) holder.helper.activity, holder.helper.provider.getSettings().getUnityRewardPlacementId(), new UnityShowListener(holder, closeDialog2, itemsModel3, reward2));


				} else if (holder.helper.activity.getString(R.string.admob).equals(selectedAdsNetwork2)) {
					// Null means no AdMob rewarded ad is loaded yet, so a short toast is shown
					// instead of the ad.
					if (holder.helper.admobRewardedAd == null) {
						Toast.makeText(holder.helper.activity, "The rewarded ad wasn't ready yet", 0).show();
					} else {
						holder.helper.admobRewardedAd.setFullScreenContentCallback(new app.vallevo.FullScreenAdCallback(holder));

						holder.helper.admobRewardedAd.show((ValleVoActivity) holder.helper.activity, new AdRewardListener(holder, closeDialog2, itemsModel3, reward2, 1));
					}

				} else if (holder.helper.activity.getString(R.string.appodeal).equals(selectedAdsNetwork2)) {

					Appodeal.show((ValleVoActivity) holder.helper.activity, 128);
					Appodeal.setRewardedVideoCallbacks(new AppodealRewardCallback(holder, closeDialog2, itemsModel3, reward2));

				} else if (holder.helper.activity.getString(R.string.facebook).equals(selectedAdsNetwork2)) {
					// Facebook again means an interstitial. InterstitialListener2 receives the ad
					// and the reward data.
					final InterstitialAd interstitialAd2 = new InterstitialAd(holder.helper.activity, holder.helper.provider.getSettings().getFacebookInterstitialId());
					final InterstitialListener2 listener2 = new InterstitialListener2(holder, interstitialAd2, closeDialog2, itemsModel3, reward2);

					interstitialAd2.loadAd(interstitialAd2.buildLoadAdConfig().withAdListener(listener2).build());

				}
				dialog2.dismiss();
			}
		}
	}
}
