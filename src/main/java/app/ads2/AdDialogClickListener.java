/*
 * Turns a click from one of 25 dialog buttons or list rows into its action, all through a single
 * View.OnClickListener. Each constructor records a kind number from 0 to 24 together with three
 * objects. onClick switches on that kind, casts the objects back to their real types and runs the
 * action; three of the longer ad actions live in private helpers. Eight kinds start an ad from the
 * network named in app settings, attach a listener that receives the item, and dismiss the dialog
 * at once. The rest gate playback by subscription, load plans, open payment screens, remove
 * favourites, start downloads or return a bookmark, and leave the results to the observer or
 * listener objects they pass along.
 */
package app.ads2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.torbetix.R;
import com.torbetix.data.local.entity.Animes;
import com.torbetix.data.local.entity.History;
import com.torbetix.data.local.entity.Media;
import com.torbetix.data.local.entity.Series;
import com.torbetix.data.local.entity.Stream;
import com.torbetix.data.model.episode.LatestEpisodes;
import com.torbetix.data.model.plans.Plan;
import com.torbetix.data.model.upcoming.Upcoming;
import com.torbetix.ui.animes.AnimeDetailsActivity;
import com.torbetix.ui.base.BaseActivity;
import com.torbetix.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarksAdapter;
import com.torbetix.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;
import com.torbetix.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarksActivity;
import com.torbetix.ui.downloadmanager.ui.main.DownloadItem;
import com.torbetix.ui.moviedetails.MovieNotificationLaunchActivity;
import com.torbetix.ui.payment.Payment;
import com.torbetix.ui.payment.PaymentPaypal;
import com.torbetix.ui.payment.PaymentStripe;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.torbetix.ui.settings.SettingsActivity;
import com.torbetix.ui.settings.SettingsConstants;
import com.torbetix.ui.streaming.StreamingetailsActivity;
import com.torbetix.util.AppUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.paypal.pyplcheckout.utils.DialogMaker;
import com.safedk.android.utils.Logger;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.ads.AdClickListener;
import app.ads.AdErrorHandler;
import app.ads.AdErrorListener;
import app.ads.AdLoadedCallback;
import app.ads.AdOpenedCallback;
import app.ads.AdmobMediaFailureCallback;
import app.ads.AdMobLoadCallback;
import app.ads.AdMobLoadCallback2;
import app.ads.AdmobMediaLoadCallback;
import app.ads.AppLovinAdListener2;
import app.ads.AppLovinAdHiddenListener;
import app.ads.AppLovinMediaListener;
import app.ads.AppodealCloseListener;
import app.ads.AppodealCloseListenerTwo;
import app.ads.AppodealDismissListener;
import app.ads.AppodealMediaInterstitialListener;
import app.ads.FacebookCloseListener;
import app.ads.FacebookDismissListener;
import app.ads.FacebookInterstitialListener;
import app.ads.FacebookMediaInterstitialListener;
import app.ads.IronSourceAdListener;
import app.ads.IronSourceInterstitialCallback;
import app.ads.IronSourceInterstitialListener2;
import app.ads.IronSourceMediaListener;
import app.ads.InterstitialAdManager;
import app.ads.MaxInterstitialCallback;
import app.ads.MediaAdapter;
import app.ads.MediaListAdapter;
import app.ads.MediaListAdapter2;
import app.ads.StartAppDisplayCallback;
import app.ads.StartAppInterstitialCallback;
import app.ads.StartAppMediaDisplayedListener;
import app.ads.StartAppMediaDisplayListener;
import app.ads.UnityInterstitialShowCallback;
import app.ads.UnityMediaCompleteListener;
import app.ads.UnityMediaShowListener;
import app.ads.UnityShowCallback;
import app.ads.VunglePlayCallback;
import app.ads.VunglePlayCallback3;
import app.ads.VunglePlayEndCallback;
import app.ads.VunglePlayRetryCallback;
import app.ads.VungleLoadCallback3;
import app.ads.VungleLoadCallback4;
import app.download.actions.DownloadListAdapter;
import app.download.actions.DownloadHandler;
import detailhelpers.WatchAdsClickListener;
import home.DefaultPlanObserver;
import app.home.HomeFragment;
import home.PaypalPlanObserver;
import home.StripePlanObserver;
import app.media.actions.AdCallback;
import app.media.actions.AdClickHandler;
import app.media.actions.AdClosedAction;
import app.media.actions.AdErrorCallback;
import app.media.actions.AdLoadCallback;
import app.media.actions.AdLoadedListener;
import app.media.actions.AdOpenedListener;
import app.media.actions.AdErrorDispatcher;
import app.media.actions.AdClickDispatcher;
import app.media.actions.AdLoadedListener2;
import app.media.actions.AdOpenedListener2;
import app.media.actions.AppConstants;
import app.media.actions.EpisodeAdListener;
import app.media.actions.EpisodeInterstitialListener;
import app.media.actions.EpisodeRewardCallback;
import app.media.actions.IronSourceRewardListener;
import app.media.actions.RewardedAdListener;
import app.media.actions.UnityEpisodeShowListener;
import app.model.PlayerViewState;
import app.moviedetails.ads.AppodealRewardListener;
import app.moviedetails.ads.EmptyVungleLoadListener;
import app.moviedetails.ads.MaxRewardNotifier;
import app.moviedetails.ads.NotificationInterstitialListener;
import app.moviedetails.ads.NotificationRewardListener;
import app.moviedetails.ads.RewardedAdCallback;
import app.moviedetails.ads.UnityShowListener;
import app.moviedetails.ads.VunglePlayRewardListener;
import app.playback.listeners.DismissDialogClickListener;
import app.player.callbacks.AppnextAdClickListener;
import app.player.callbacks.NoOpAdLoadedListener;
import app.player.callbacks.NoOpAdOpenedListener;
import app.player.callbacks.PlayerAdDisplayListener;
import app.player.callbacks.PlayerAdErrorListener;
import app.player.callbacks.PlayerInterstitialCallback;
import app.player.callbacks.PlayerInterstitialCallback2;
import app.player.callbacks.PlayerInterstitialListener;
import app.player.callbacks.PlayerVungleCallback;
import app.player.callbacks.UnityAdsCompletionListener;
import app.player.callbacks.VungleLoadCallback2;
import app.player.callbacks.AppLovinAdListener;
import app.player.subtitles.DispatchCallback;
import settings.PaypalSubscriptionHandler;
import settings.StripeSubscriptionHandler;
import app.settings.handlers.SubscriptionEndWatcher;
import app.settings.handlers.SubscriptionEndWatcherAlt;
import streaming.AppLovinRewardListener;
import streaming.IronSourceRewardedListener;
import streaming.AppodealRewardedListener;
import streaming.UnityRewardListener;
import app.ui.browse.AnimesAdapter;
import app.ui.browse.AnimeWatchlistObserver;
import app.ui.browse.HistoryAdapter;
import app.ui.browse.MovieWatchlistObserver;
import app.ui.browse.MoviesAdapter;
import app.ui.browse.RemoveFromWatchlistSubscriber;
import app.ui.browse.SeriesAdapter;
import app.ui.browse.StreamsAdapter;
import app.ui.plans.PlansAdapter;
import app.ui.download.DownloadAdapter;
import schedulers.Schedulers;
import mainthread.AndroidSchedulers;
import completable.CompletableTask;
import disposables.CompositeDisposable;
import helpers.ActivityHelper;
import app.episodes.EpisodeItem;
import repository.FavoriteRepository;
import repository.MediaRepository;
import upcoming.ItemAdapter;
import app.model2.UserProfile;

import java.util.Objects;
import java.util.Random;

/**
 * Each constructor fixes one kind value and the three objects that kind expects, and onClick casts
 * those objects back using that kind. Because all four fields are final and set only by
 * constructors, a listener's kind and its objects cannot get out of step after creation. A new
 * kind therefore needs both a constructor and a matching case.
 */
public final class AdDialogClickListener implements View.OnClickListener {
    // Selects which of the click actions in onClick runs.
    public final int kind;
    /**
     * Runtime type depends on kind: a view holder, an activity, a fragment, the settings constants
     * holder, a text view or a DialogMaker. onClick casts it to exactly the type the matching
     * constructor accepted, so the pairing in the constructors is what keeps these casts from
     * throwing ClassCastException.
     */
    public final Object first;
    /**
     * Usually the item being acted on, such as a Media, Series, Stream, Animes, Plan-free profile,
     * episode, bookmark or Upcoming entry. For kind 14 it is the Context instead, for kind 1 the
     * bookmarks click listener, for kind 3 a Button and for kind 24 a TextView.
     */
    public final Object second;
    /**
     * Mostly the dialog that the case dismisses once its work has been started. Kinds 0, 1, 2, 3,
     * 14, 23 and 24 carry something else here instead: a History entry, a bookmark, a Context, an
     * ImageButton, a Plan, a Context and a ProgressBar, in that order.
     */
    public final Object third;

    /**
     * Handles kind 18 for a MediaListAdapter2 holder. It reads the interstitial network name from
     * the adapter's settings, starts that network's ad with a listener that is given the holder or
     * adapter plus the media, and then dismisses the dialog. The dismiss happens right after the
     * request is started, not when the ad closes.
     */
    private void showInterstitialFromPlayer(View view) {
        // These three casts only hold because the kind 18 constructor stored a MediaListAdapter2
        // holder, a Media and a Dialog in this order.
        MediaListAdapter2.MediaViewHolder mediaViewHolder = (MediaListAdapter2.MediaViewHolder) this.first;
        Media media = (Media) this.second;
        Dialog dialog = (Dialog) this.third;
        ((EasyPlexMainPlayer) mediaViewHolder.outer.activity).hideProgressBar(true);
        // Each branch below calls getString(resource).equals(network), so a null network or an
        // unknown name matches none of them; no ad is started and the dialog is still dismissed at
        // the end.
        String network = mediaViewHolder.outer.settings.getConfig().getAdNetwork();
        if (mediaViewHolder.outer.context.getString(R.string.applovin).equals(network)) {
            // Shows the adapter's existing applovinAd without loading it here, then sets the
            // listener. What actually appears therefore depends on the state applovinAd is in when
            // the click arrives.
            mediaViewHolder.outer.applovinAd.showAd();
            mediaViewHolder.outer.applovinAd.setListener(new MaxInterstitialCallback(mediaViewHolder, media));
        } else if (mediaViewHolder.outer.context.getString(R.string.vungle).equals(network)) {
            ((EasyPlexMainPlayer) mediaViewHolder.outer.activity).hideProgressBar(true);
            ((PlayerViewState) ((EasyPlexMainPlayer) mediaViewHolder.outer.context).getPlayerState()).setPlayingState(false);
            // Calls playAd on the placement directly, with no loadAd before it in this branch,
            // unlike the Vungle branch of kind 19. The player state is set to not playing just
            // before.
            Vungle.playAd(mediaViewHolder.outer.settings.getConfig().getVunglePlacementId(), new AdConfig(), new VunglePlayRetryCallback(mediaViewHolder, media));
        } else if (mediaViewHolder.outer.context.getString(R.string.ironsource).equals(network)) {
            // The adapter's activity and context are both cast to the player activity here, so the
            // adapter must have been created with the player activity for both.
            MediaListAdapter2 mediaListAdapter2 = mediaViewHolder.outer;
            ((EasyPlexMainPlayer) mediaListAdapter2.activity).hideProgressBar(true);
            ((PlayerViewState) ((EasyPlexMainPlayer) mediaListAdapter2.context).getPlayerState()).setPlayingState(false);
            // Requests an interstitial load and registers the listener with the adapter and media.
            // No show call is made in this method, so whatever shows the ad has to happen from the
            // listener side.
            IronSource.loadInterstitial();
            IronSource.setInterstitialListener(new IronSourceMediaListener(mediaListAdapter2, media));
        } else if (mediaViewHolder.outer.context.getString(R.string.appnext).equals(network)) {
            MediaListAdapter2 mediaListAdapter22 = mediaViewHolder.outer;
            ((EasyPlexMainPlayer) mediaListAdapter22.activity).hideProgressBar(true);
            ((PlayerViewState) ((EasyPlexMainPlayer) mediaListAdapter22.context).getPlayerState()).setPlayingState(false);
            // A new Appnext interstitial replaces the adapter's appnextAd on every click. loadAd
            // and showAd are then called before any callback is set.
            mediaListAdapter22.appnextAd = new Interstitial(mediaListAdapter22.context, mediaListAdapter22.settings.getConfig().getAppnextPlacementId());
            mediaListAdapter22.appnextAd.loadAd();
            mediaListAdapter22.appnextAd.showAd();
            // The loaded, opened, clicked and error callbacks are shared constant instances. Only
            // the closed callback is built per click, so it is the only one that knows the adapter
            // and this media.
            mediaListAdapter22.appnextAd.setOnAdLoadedCallback(AdLoadedCallback.SECONDARY);
            mediaListAdapter22.appnextAd.setOnAdOpenedCallback(AdOpenedCallback.SECONDARY);
            mediaListAdapter22.appnextAd.setOnAdClickedCallback(AdClickListener.ALT);
            mediaListAdapter22.appnextAd.setOnAdClosedCallback(new AdClosedAction(mediaListAdapter22, media));
            mediaListAdapter22.appnextAd.setOnAdErrorCallback(AdErrorListener.SECOND);
        } else if (mediaViewHolder.outer.context.getString(R.string.startapp).equals(network)) {
            MediaListAdapter2 mediaListAdapter23 = mediaViewHolder.outer;
            // Shows the adapter's existing StartApp ad with a listener holding the adapter and
            // media. This branch neither hides the progress bar again nor changes the player
            // state.
            mediaListAdapter23.startAppAd.showAd(new StartAppMediaDisplayedListener(mediaListAdapter23, media));
        } else if (mediaViewHolder.outer.context.getString(R.string.unityads).equals(network)) {
            MediaListAdapter2 mediaListAdapter24 = mediaViewHolder.outer;
            ((EasyPlexMainPlayer) mediaListAdapter24.activity).hideProgressBar(true);
            ((PlayerViewState) ((EasyPlexMainPlayer) mediaListAdapter24.context).getPlayerState()).setPlayingState(false);
            // The adapter's context is passed to UnityAds.show as the activity, so that context
            // has to be the player activity as well; the completion listener gets the adapter and
            // media.
            UnityAds.show((EasyPlexMainPlayer) mediaListAdapter24.context, mediaListAdapter24.settings.getConfig().getUnityPlacementId(), new UnityMediaCompleteListener(mediaListAdapter24, media));
        } else if (mediaViewHolder.outer.context.getString(R.string.admob).equals(network)) {
            MediaListAdapter2 mediaListAdapter25 = mediaViewHolder.outer;
            ((EasyPlexMainPlayer) mediaListAdapter25.activity).hideProgressBar(true);
            // A default AdRequest with no extra targeting. InterstitialAd.load only loads; the
            // callback receives either the loaded ad or the load failure, and no ad is shown
            // directly from this line.
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(mediaListAdapter25.context, mediaListAdapter25.settings.getConfig().getAdmobUnitId(), adRequest, new AdmobMediaFailureCallback(mediaListAdapter25, media));
        } else if (mediaViewHolder.outer.context.getString(R.string.facebook).equals(network)) {
            MediaListAdapter2 mediaListAdapter26 = mediaViewHolder.outer;
            // A new Facebook interstitial is created per click for the configured placement. Its
            // listener is handed the ad object itself along with the adapter and media, and is
            // attached through the load config so it is in place before loading starts.
            com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(mediaListAdapter26.context, mediaListAdapter26.settings.getConfig().getFacebookPlacementId());
            FacebookMediaInterstitialListener facebookMediaInterstitialListener = new FacebookMediaInterstitialListener(mediaListAdapter26, interstitialAd, media);
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(facebookMediaInterstitialListener).build());
        } else if (mediaViewHolder.outer.context.getString(R.string.appodeal).equals(network)) {
            MediaListAdapter2 mediaListAdapter27 = mediaViewHolder.outer;
            // Throws NullPointerException straight away if the adapter reference is null, before
            // any callbacks are registered.
            Objects.requireNonNull(mediaListAdapter27);
            // Only registers interstitial callbacks with the adapter and media; no Appodeal.show
            // call is made in this branch.
            Appodeal.setInterstitialCallbacks(new AppodealMediaInterstitialListener(mediaListAdapter27, media));
        }
        // Reached after any branch, or after none when the network matched nothing, so the dialog
        // closes whether or not an ad ever appears.
        dialog.dismiss();
    }

    /**
     * Handles kind 19 for an InterstitialAdManager holder, using the same network dispatch as kind
     * 18. Here Vungle loads before it plays, Appnext reuses the manager's existing ad, and most
     * branches also set the player state to not playing before the request. The dialog is
     * dismissed once the request has been started.
     */
    private void showInterstitialFromDetails(View view) {
        InterstitialAdManager.LiveViewHolder liveViewHolder = (InterstitialAdManager.LiveViewHolder) this.first;
        Media media = (Media) this.second;
        Dialog dialog = (Dialog) this.third;
        ((EasyPlexMainPlayer) liveViewHolder.outer.activity).hideProgressBar(true);
        // A null or unmatched network name falls through every branch below, and only the dismiss
        // at the end runs.
        String network = liveViewHolder.outer.settings.getConfig().getAdNetwork();
        if (liveViewHolder.outer.context.getString(R.string.applovin).equals(network)) {
            ((EasyPlexMainPlayer) liveViewHolder.outer.activity).hideProgressBar(true);
            // Calls showAd on the manager's applovinAd without loading it, then sets the listener
            // with the holder and media.
            liveViewHolder.outer.applovinAd.showAd();
            liveViewHolder.outer.applovinAd.setListener(new AppLovinAdListener2(liveViewHolder, media));
        } else if (liveViewHolder.outer.context.getString(R.string.vungle).equals(network)) {
            ((EasyPlexMainPlayer) liveViewHolder.outer.activity).hideProgressBar(true);
            ((PlayerViewState) ((EasyPlexMainPlayer) liveViewHolder.outer.context).getPlayerState()).setPlayingState(false);
            // loadAd and playAd are issued back to back with the same placement id. playAd does
            // not wait for the load callback, which only receives the holder.
            Vungle.loadAd(liveViewHolder.outer.settings.getConfig().getVunglePlacementId(), new VungleLoadCallback4(liveViewHolder));
            Vungle.playAd(liveViewHolder.outer.settings.getConfig().getVunglePlacementId(), new AdConfig(), new VunglePlayEndCallback(liveViewHolder, media));
        } else if (liveViewHolder.outer.context.getString(R.string.ironsource).equals(network)) {
            ((EasyPlexMainPlayer) liveViewHolder.outer.activity).hideProgressBar(true);
            ((PlayerViewState) ((EasyPlexMainPlayer) liveViewHolder.outer.context).getPlayerState()).setPlayingState(false);
            // Loads an interstitial and registers a listener holding the holder and media; there
            // is no show call in this branch.
            IronSource.loadInterstitial();
            IronSource.setInterstitialListener(new IronSourceAdListener(liveViewHolder, media));
        } else if (liveViewHolder.outer.context.getString(R.string.appnext).equals(network)) {
            // Reuses the manager's existing appnextAd instead of creating one, so that field must
            // already hold an ad or this line throws NullPointerException. showAd runs before the
            // callbacks are set.
            liveViewHolder.outer.appnextAd.showAd();
            liveViewHolder.outer.appnextAd.setOnAdLoadedCallback(AdLoadedListener.THREE);
            liveViewHolder.outer.appnextAd.setOnAdOpenedCallback(AdOpenedListener.fourth);
            liveViewHolder.outer.appnextAd.setOnAdClickedCallback(AdClickHandler.FOURTH);
            // Only the closed callback is built per click with the holder and media; the loaded,
            // opened, clicked and error callbacks are shared constants.
            liveViewHolder.outer.appnextAd.setOnAdClosedCallback(new AdClosedAction(liveViewHolder, media));
            liveViewHolder.outer.appnextAd.setOnAdErrorCallback(AdErrorHandler.ONE);
        } else if (liveViewHolder.outer.context.getString(R.string.startapp).equals(network)) {
            InterstitialAdManager liveTvAdapter = liveViewHolder.outer;
            ((EasyPlexMainPlayer) liveTvAdapter.activity).hideProgressBar(true);
            ((PlayerViewState) ((EasyPlexMainPlayer) liveTvAdapter.context).getPlayerState()).setPlayingState(false);
            // Shows the manager's StartApp ad with a callback holding the manager and media, after
            // hiding the progress bar and setting the player state to not playing.
            liveTvAdapter.startAppAd.showAd(new StartAppInterstitialCallback(liveTvAdapter, media));
        } else if (liveViewHolder.outer.context.getString(R.string.unityads).equals(network)) {
            InterstitialAdManager liveTvAdapter2 = liveViewHolder.outer;
            ((EasyPlexMainPlayer) liveTvAdapter2.activity).hideProgressBar(true);
            ((PlayerViewState) ((EasyPlexMainPlayer) liveTvAdapter2.context).getPlayerState()).setPlayingState(false);
            // The manager's context is passed as the activity for UnityAds.show, so it must be the
            // player activity too.
            UnityAds.show((EasyPlexMainPlayer) liveTvAdapter2.context, liveTvAdapter2.settings.getConfig().getUnityPlacementId(), new UnityInterstitialShowCallback(liveTvAdapter2, media));
        } else if (liveViewHolder.outer.context.getString(R.string.admob).equals(network)) {
            InterstitialAdManager liveTvAdapter3 = liveViewHolder.outer;
            ((EasyPlexMainPlayer) liveTvAdapter3.activity).hideProgressBar(true);
            ((PlayerViewState) ((EasyPlexMainPlayer) liveTvAdapter3.context).getPlayerState()).setPlayingState(false);
            AdRequest adRequest = new AdRequest.Builder().build();
            // Loads an AdMob interstitial with a default request. The callback gets the manager
            // and media and receives either the loaded ad or the failure.
            InterstitialAd.load(liveTvAdapter3.context, liveTvAdapter3.settings.getConfig().getAdmobUnitId(), adRequest, new AdMobLoadCallback2(liveTvAdapter3, media));
        } else if (liveViewHolder.outer.context.getString(R.string.facebook).equals(network)) {
            InterstitialAdManager liveTvAdapter4 = liveViewHolder.outer;
            ((EasyPlexMainPlayer) liveTvAdapter4.activity).hideProgressBar(true);
            ((PlayerViewState) ((EasyPlexMainPlayer) liveTvAdapter4.context).getPlayerState()).setPlayingState(false);
            // A new Facebook interstitial per click; the close listener is given the ad itself and
            // is attached through the load config before loading starts.
            com.facebook.ads.InterstitialAd interstitialAd2 = new com.facebook.ads.InterstitialAd(liveTvAdapter4.context, liveTvAdapter4.settings.getConfig().getFacebookPlacementId());
            FacebookCloseListener facebookCloseListener = new FacebookCloseListener(liveTvAdapter4, interstitialAd2, media);
            interstitialAd2.loadAd(interstitialAd2.buildLoadAdConfig().withAdListener(facebookCloseListener).build());
        } else if (liveViewHolder.outer.context.getString(R.string.appodeal).equals(network)) {
            InterstitialAdManager liveTvAdapter5 = liveViewHolder.outer;
            ((EasyPlexMainPlayer) liveTvAdapter5.activity).hideProgressBar(true);
            ((PlayerViewState) ((EasyPlexMainPlayer) liveTvAdapter5.context).getPlayerState()).setPlayingState(false);
            // Registers interstitial callbacks with the manager and media after pausing the player
            // state; no show call is made here.
            Appodeal.setInterstitialCallbacks(new AppodealCloseListenerTwo(liveTvAdapter5, media));
        }
        // Dismisses the dialog as soon as the request is started, whichever branch ran.
        dialog.dismiss();
    }

    /**
     * Handles kind 22 on the streaming details activity. It uses the rewarded network setting
     * rather than the interstitial one. Apart from AppLovin, each network is matched against a
     * fixed literal, so the stored value has to equal "Vungle", "Ironsource", "AppNext" and the
     * rest exactly, including case.
     */
    private void showRewardedVideoAd(View view) {
        StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.first;
        Media media = (Media) this.second;
        Dialog dialog = (Dialog) this.third;
        // A null network matches none of the branches, because each test calls equals on the
        // literal or resource string; the dialog is then simply dismissed.
        String adNetwork = streamingetailsActivity.settings.getConfig().getRewardedAdNetwork();
        if (streamingetailsActivity.getString(R.string.applovin).equals(adNetwork)) {
            // showAd is skipped when the rewarded ad is not ready, but the listener is set either
            // way, so a click with an unready ad shows nothing and still closes the dialog.
            if (streamingetailsActivity.maxRewardedAd.isReady()) {
                streamingetailsActivity.maxRewardedAd.showAd();
            }
            streamingetailsActivity.maxRewardedAd.setListener(new AppLovinRewardListener(streamingetailsActivity, media));
        } else if ("Vungle".equals(adNetwork)) {
            // Vungle, AppNext, StartApp, Admob and Facebook are handed to the activity's own
            // helpers with the media, while IronSource, Unity and Appodeal are driven directly
            // from here.
            streamingetailsActivity.showVungleAd(media);
        } else if ("Ironsource".equals(adNetwork)) {
            // showRewardedVideo is called before the listener is registered, and no load call is
            // made for IronSource in this method.
            IronSource.showRewardedVideo(streamingetailsActivity.settings.getConfig().getIronSourcePlacementId());
            IronSource.setRewardedVideoListener(new IronSourceRewardedListener(streamingetailsActivity, media));
        } else if ("AppNext".equals(adNetwork)) {
            streamingetailsActivity.showRewardedVideo(media);
        } else if ("StartApp".equals(adNetwork)) {
            streamingetailsActivity.showStartAppRewardedAd(media);
        } else if ("UnityAds".equals(adNetwork)) {
            // The Unity rewarded placement is used here, not the interstitial placement the other
            // kinds read.
            UnityAds.show(streamingetailsActivity, streamingetailsActivity.settings.getConfig().getUnityRewardedPlacementId(), new UnityRewardListener(streamingetailsActivity, media));
        } else if ("Admob".equals(adNetwork)) {
            streamingetailsActivity.showRewardedAd(media);
        } else if ("Facebook".equals(adNetwork)) {
            // The Facebook setting is routed to the activity's interstitial helper rather than to
            // a rewarded one.
            streamingetailsActivity.showInterstitialAd(media);
        } else if ("Appodeal".equals(adNetwork)) {
            // Shows with the fixed type value 128 and only afterwards registers the rewarded
            // callbacks, which get the activity and media.
            Appodeal.show(streamingetailsActivity, 128);
            Appodeal.setRewardedVideoCallbacks(new AppodealRewardedListener(streamingetailsActivity, media));
        } else if ("Auto".equals(adNetwork)) {
            // Auto draws a network per click from a new Random. nextInt(7) returns 0 to 6, each
            // with equal odds, so one of the seven listed cases runs; for example a draw of 4
            // plays Vungle through showVungleAd. AppLovin and Admob are not among cases 0 to 6.
            Random rand = new Random();
            switch (rand.nextInt(7)) {
                case 0:
                    streamingetailsActivity.showStartAppRewardedAd(media);
                    break;
                case 1:
                    UnityAds.show(streamingetailsActivity, streamingetailsActivity.settings.getConfig().getUnityRewardedPlacementId(), new UnityRewardListener(streamingetailsActivity, media));
                    break;
                case 2:
                    Appodeal.show(streamingetailsActivity, 128);
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardedListener(streamingetailsActivity, media));
                    break;
                case 3:
                    streamingetailsActivity.showInterstitialAd(media);
                    break;
                case 4:
                    streamingetailsActivity.showVungleAd(media);
                    break;
                case 5:
                    streamingetailsActivity.showRewardedVideo(media);
                    break;
                case 6:
                    IronSource.showRewardedVideo(streamingetailsActivity.settings.getConfig().getIronSourcePlacementId());
                    IronSource.setRewardedVideoListener(new IronSourceRewardedListener(streamingetailsActivity, media));
                    break;
                default:
                    streamingetailsActivity.showRewardedAd(media);
                    break;
            }
        }
        // Runs after any branch, including an unmatched network, so the dialog always closes once
        // the method reaches this line.
        dialog.dismiss();
    }

    /**
     * Dispatches on kind. Every case returns, so no case falls through into the next, and each
     * cast inside a case relies on the constructor that set that kind.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Kind 0: the activity, the media being opened and the history entry to play from.
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.first;
                Media media = (Media) this.second;
                History history = (History) this.third;
                int playType = AnimeDetailsActivity.REQUEST_CODE;
                // Throws NullPointerException before any access check if the activity reference is
                // null.
                Objects.requireNonNull(animeDetailsActivity);
                // Access level 1 content plays straight away for a user whose premium flag is 1.
                // The flag is read through intValue, so a null premium value throws
                // NullPointerException here.
                if (media.getAccessLevel() == 1 && animeDetailsActivity.userState.getUser().getPremium().intValue() == 1) {
                    animeDetailsActivity.settings.getConfig();
                    animeDetailsActivity.startPlayback(history, media);
                    return;
                } else if (animeDetailsActivity.remoteConfig.getConfig().getSubscriptionMode() == 1 && media.getAccessLevel() != 1 && animeDetailsActivity.userState.getUser().getPremium().intValue() == 0) {
                    Dialog adDialog = new Dialog(animeDetailsActivity);
                    // Window feature 1 is FEATURE_NO_TITLE, and the transparent ColorDrawable lets
                    // the layout's own background show through. The dialog cannot be cancelled, so
                    // it closes only through its buttons.
                    adDialog.requestWindowFeature(1);
                    adDialog.setContentView(R.layout.dialog_subscribe);
                    adDialog.setCancelable(false);
                    adDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    // Copies the current window attributes, then sets gravity 80 (Gravity.BOTTOM)
                    // and width and height -1 (MATCH_PARENT). These are applied only after show()
                    // is called.
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(adDialog.getWindow().getAttributes());
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    // The go-pro button gets an ActionClickListener with the activity and dialog.
                    // The watch-ads button carries the history, media and dialog, and the close
                    // button gets a DismissDialogClickListener on this dialog.
                    adDialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActionClickListener(animeDetailsActivity, adDialog));
                    adDialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new WatchAdsClickListener(animeDetailsActivity, history, media, adDialog));
                    adDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(adDialog, 3));
                    adDialog.show();
                    adDialog.getWindow().setAttributes(layoutParams);
                    return;
                } else if (animeDetailsActivity.remoteConfig.getConfig().getSubscriptionMode() == 0 && media.getAccessLevel() == 0) {
                    animeDetailsActivity.startPlayback(history, media);
                    return;
                } else if (animeDetailsActivity.userState.getUser().getPremium().intValue() == 1 && media.getAccessLevel() == 0) {
                    animeDetailsActivity.startPlayback(history, media);
                    return;
                } else {
                    ActivityHelper.showPremiumRequired(animeDetailsActivity);
                    return;
                }
            }
            case 1: {
                // Kind 1: the row holder, the click listener set on the adapter and the bookmark
                // on that row.
                BrowserBookmarksAdapter.ViewHolder bookmarkViewHolder = (BrowserBookmarksAdapter.ViewHolder) this.first;
                BrowserBookmarksAdapter.ClickListener bookmarkHolder = (BrowserBookmarksAdapter.ClickListener) this.second;
                BrowserBookmarkItem bookmark = (BrowserBookmarkItem) this.third;
                // Acts only outside selection mode and only when a listener is set; in selection
                // mode, or with a null listener, the click does nothing here.
                if (!bookmarkViewHolder.selectionMode && bookmarkHolder != null) {
                    // The listener has to be the bookmarks activity itself; any other
                    // ClickListener implementation makes this cast throw ClassCastException.
                    BrowserBookmarksActivity browserBookmarksActivity = (BrowserBookmarksActivity) bookmarkHolder;
                    // Sends the bookmark back with action "action_open_bookmark" and extra
                    // "bookmark" under result code -1 (RESULT_OK), then finishes the activity so
                    // the caller receives the result.
                    Intent bookmarkData = new Intent("action_open_bookmark");
                    bookmarkData.putExtra("bookmark", bookmark);
                    browserBookmarksActivity.setResult(-1, bookmarkData);
                    browserBookmarksActivity.finish();
                    return;
                }
                return;
            }
            case 2: {
                // Kind 2: the finished-download holder, the download item and the context used as
                // lifecycle owner.
                DownloadListAdapter.FinishedViewHolder finishedViewHolder = (DownloadListAdapter.FinishedViewHolder) this.first;
                DownloadItem info = (DownloadItem) this.second;
                Context context = (Context) this.third;
                MediaRepository mediaRepository = finishedViewHolder.outer.repository;
                // The media id of the download's row is stored as text and must parse as an int. A
                // non-numeric or out-of-range id throws NumberFormatException here.
                int parseInt = Integer.parseInt(info.info.mediaId);
                // Observes the download row as LiveData with the context as lifecycle owner, so
                // the context must be a BaseActivity. The handler gets the holder, context and
                // item each time the row is delivered.
                mediaRepository.downloadDao.getById(parseInt).observe((BaseActivity) context, new DownloadHandler(finishedViewHolder, context, info));
                return;
            }
            case 3: {
                // Kind 3: the alert title and the two buttons whose visibility is switched.
                TextView mTextViewAlertTitle2 = (TextView) this.first;
                Button mButtonPositive2 = (Button) this.second;
                ImageButton mButtonNegative2 = (ImageButton) this.third;
                int i = HomeFragment.ZERO;
                // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the title appears and both
                // buttons drop out of the layout entirely.
                mTextViewAlertTitle2.setVisibility(0);
                mButtonPositive2.setVisibility(8);
                mButtonNegative2.setVisibility(8);
                return;
            }
            case 4: {
                // Kind 4: the home fragment, the user's profile and the subscription dialog.
                HomeFragment homeFragment = (HomeFragment) this.first;
                UserProfile profile = (UserProfile) this.second;
                Dialog subDialog = (Dialog) this.third;
                int i2 = HomeFragment.ZERO;
                // Throws NullPointerException straight away if the fragment is null, before the
                // profile is read.
                Objects.requireNonNull(homeFragment);
                // Profile type "paypal" loads PayPal plans and "stripe" loads Stripe plans. A
                // null, empty or any other type falls to the else branch, which still loads PayPal
                // plans but hands them to the default observer.
                if (profile.getType() != null && !profile.getType().isEmpty() && profile.getType().equals("paypal")) {
                    // The plan request runs on the IO scheduler, and its observer is called back
                    // on the Android main thread.
                    homeFragment.sessionRepository.getPaypalPlans().subscribeOn(Schedulers.IoScheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(new PaypalPlanObserver(homeFragment));
                } else if (profile.getType() != null && !profile.getType().isEmpty() && profile.getType().equals("stripe")) {
                    homeFragment.sessionRepository.getStripePlans().subscribeOn(Schedulers.IoScheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(new StripePlanObserver(homeFragment));
                } else {
                    homeFragment.sessionRepository.getPaypalPlans().subscribeOn(Schedulers.IoScheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultPlanObserver(homeFragment));
                }
                // Closes the dialog right away, before any plan result arrives.
                subDialog.dismiss();
                return;
            }
            case 5: {
                // Kind 5: the episode holder, the latest episode and the reward dialog; the
                // holder's outer carries the settings, context and ad fields.
                AppConstants.ColorKeys colorKeys = (AppConstants.ColorKeys) this.first;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.second;
                Dialog dialog2 = (Dialog) this.third;
                // Reads the rewarded network, not the interstitial one. A null or unknown value
                // matches no branch, and only the dismiss runs.
                String adNetwork2 = colorKeys.outer.appSettings.getConfig().getRewardedAdNetwork();
                if (colorKeys.outer.context.getString(R.string.applovin).equals(adNetwork2)) {
                    // Fetches the rewarded ad for the configured id with the context as activity,
                    // then loads it and checks isReady immediately. If it is not ready yet,
                    // nothing shows on this click, but the listener is still set.
                    colorKeys.outer.maxRewardedAd = MaxRewardedAd.getInstance(colorKeys.outer.appSettings.getConfig().getApplovinRewardedId(), (BaseActivity) colorKeys.outer.context);
                    colorKeys.outer.maxRewardedAd.loadAd();
                    if (colorKeys.outer.maxRewardedAd.isReady()) {
                        colorKeys.outer.maxRewardedAd.showAd();
                    }
                    colorKeys.outer.maxRewardedAd.setListener(new RewardedAdListener(colorKeys, latestEpisodes));
                } else if (colorKeys.outer.context.getString(R.string.vungle).equals(adNetwork2)) {
                    // loadAd and playAd use the same placement back to back; playAd does not wait
                    // for the load callback, which only receives the holder.
                    Vungle.loadAd(colorKeys.outer.appSettings.getConfig().getVunglePlacementId(), new AdLoadCallback(colorKeys));
                    Vungle.playAd(colorKeys.outer.appSettings.getConfig().getVunglePlacementId(), new AdConfig(), new app.media.actions.VunglePlayCallback(colorKeys, latestEpisodes));
                } else if (colorKeys.outer.context.getString(R.string.ironsource).equals(adNetwork2)) {
                    // Loads a rewarded video and calls show at once, then registers the listener
                    // with the holder and episode.
                    IronSource.loadRewardedVideo();
                    IronSource.showRewardedVideo(colorKeys.outer.appSettings.getConfig().getIronSourcePlacementId());
                    IronSource.setRewardedVideoListener(new IronSourceRewardListener(colorKeys, latestEpisodes));
                } else if (colorKeys.outer.context.getString(R.string.appnext).equals(adNetwork2)) {
                    // With a null Appnext placement id nothing happens for this network, yet the
                    // dialog is still dismissed below.
                    if (colorKeys.outer.appSettings.getConfig().getAppnextPlacementId() != null) {
                        // A new rewarded video is stored on outer for each click, then loaded and
                        // shown before its six callbacks are attached. Only the closed and error
                        // callbacks are built per click; the rest are shared constants.
                        colorKeys.outer.appnextRewardedAd = new RewardedVideo(colorKeys.outer.context, colorKeys.outer.appSettings.getConfig().getAppnextPlacementId());
                        colorKeys.outer.appnextRewardedAd.loadAd();
                        colorKeys.outer.appnextRewardedAd.showAd();
                        colorKeys.outer.appnextRewardedAd.setOnAdLoadedCallback(AdLoadedListener.ZERO);
                        colorKeys.outer.appnextRewardedAd.setOnAdOpenedCallback(AdOpenedListener.first);
                        colorKeys.outer.appnextRewardedAd.setOnAdClickedCallback(AdClickHandler.FIRST);
                        colorKeys.outer.appnextRewardedAd.setOnAdClosedCallback(new AdClosedAction(colorKeys, latestEpisodes));
                        colorKeys.outer.appnextRewardedAd.setOnAdErrorCallback(new AdErrorCallback(colorKeys));
                        colorKeys.outer.appnextRewardedAd.setOnVideoEndedCallback(androidx.constraintlayout.core.state.e_2.x);
                    }
                } else if (colorKeys.outer.context.getString(R.string.startapp).equals(adNetwork2)) {
                    // Loads the StartApp ad and shows it in the same step, with a listener holding
                    // the holder and episode.
                    colorKeys.outer.startAppAd.loadAd();
                    colorKeys.outer.startAppAd.showAd(new EpisodeInterstitialListener(colorKeys, latestEpisodes));
                } else if (colorKeys.outer.context.getString(R.string.unityads).equals(adNetwork2)) {
                    AppConstants appConstants = colorKeys.outer;
                    // The outer context is cast to BaseActivity for UnityAds.show, so it must be
                    // one.
                    UnityAds.show((BaseActivity) appConstants.context, appConstants.appSettings.getConfig().getUnityRewardedPlacementId(), new UnityEpisodeShowListener(colorKeys, latestEpisodes));
                } else if (colorKeys.outer.context.getString(R.string.admob).equals(adNetwork2)) {
                    AppConstants appConstants2 = colorKeys.outer;
                    RewardedAd rewardedAd = appConstants2.adMobRewardedAd;
                    // A null AdMob rewarded ad only shows a toast of length 0 (Toast.LENGTH_SHORT)
                    // and skips the ad.
                    if (rewardedAd == null) {
                        Toast.makeText(appConstants2.context, "The rewarded ad wasn't ready yet", 0).show();
                    } else {
                        // The full-screen callback is set before show so it is in place for the
                        // whole display. The DispatchCallback passed to show is the reward
                        // listener and gets the holder and episode.
                        rewardedAd.setFullScreenContentCallback(new AdCallback(colorKeys));
                        AppConstants appConstants3 = colorKeys.outer;
                        appConstants3.adMobRewardedAd.show((BaseActivity) appConstants3.context, new DispatchCallback(colorKeys, latestEpisodes));
                    }
                } else if (colorKeys.outer.context.getString(R.string.facebook).equals(adNetwork2)) {
                    AppConstants appConstants4 = colorKeys.outer;
                    // A new Facebook interstitial per click; its listener is given the ad itself
                    // with the holder and episode, attached through the load config.
                    com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(appConstants4.context, appConstants4.appSettings.getConfig().getFacebookPlacementId());
                    EpisodeAdListener adListener = new EpisodeAdListener(colorKeys, interstitialAd, latestEpisodes);
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
                } else if (colorKeys.outer.context.getString(R.string.appodeal).equals(adNetwork2)) {
                    // Shows with the fixed type value 128 on the outer context cast to
                    // BaseActivity, then registers rewarded callbacks.
                    Appodeal.show((BaseActivity) colorKeys.outer.context, 128);
                    Appodeal.setRewardedVideoCallbacks(new EpisodeRewardCallback(colorKeys, latestEpisodes));
                }
                // Reached after any branch, so the dialog closes whether or not an ad was started.
                dialog2.dismiss();
                return;
            }
            case 6: {
                // Kind 6: the notification launch activity, the media and the reward dialog.
                MovieNotificationLaunchActivity movieNotificationLaunchActivity = (MovieNotificationLaunchActivity) this.first;
                Media media2 = (Media) this.second;
                Dialog mRewarDialog2 = (Dialog) this.third;
                // Reads the rewarded network; a null or unmatched value skips to the dismiss at
                // the end.
                String network2 = movieNotificationLaunchActivity.settings.getConfig().getRewardedAdNetwork();
                if (movieNotificationLaunchActivity.getString(R.string.applovin).equals(network2)) {
                    // showAd runs only if the rewarded ad is already ready, but the listener is
                    // set either way.
                    if (movieNotificationLaunchActivity.maxRewardedAd.isReady()) {
                        movieNotificationLaunchActivity.maxRewardedAd.showAd();
                    }
                    movieNotificationLaunchActivity.maxRewardedAd.setListener(new MaxRewardNotifier(movieNotificationLaunchActivity, media2));
                } else if (movieNotificationLaunchActivity.getString(R.string.vungle).equals(network2)) {
                    // Loads the placement with an EmptyVungleLoadListener, then plays the same
                    // placement without waiting for the load.
                    Vungle.loadAd(movieNotificationLaunchActivity.settings.getConfig().getVunglePlacementId(), new EmptyVungleLoadListener(movieNotificationLaunchActivity));
                    Vungle.playAd(movieNotificationLaunchActivity.settings.getConfig().getVunglePlacementId(), new AdConfig(), new VunglePlayRewardListener(movieNotificationLaunchActivity, media2));
                } else if (movieNotificationLaunchActivity.getString(R.string.ironsource).equals(network2)) {
                    // Calls showRewardedVideo with no load call first, then registers the listener
                    // with the activity and media.
                    IronSource.showRewardedVideo(movieNotificationLaunchActivity.settings.getConfig().getIronSourcePlacementId());
                    IronSource.setRewardedVideoListener(new app.moviedetails.ads.IronSourceRewardListener(movieNotificationLaunchActivity, media2));
                } else if (movieNotificationLaunchActivity.getString(R.string.appnext).equals(network2)) {
                    // A local RewardedVideo that is not stored on the activity. It is loaded and
                    // shown before the callbacks are attached, and only the closed and error
                    // callbacks capture the activity.
                    RewardedVideo appnextAd = new RewardedVideo(movieNotificationLaunchActivity, movieNotificationLaunchActivity.settings.getConfig().getAppnextPlacementId());
                    appnextAd.loadAd();
                    appnextAd.showAd();
                    appnextAd.setOnAdLoadedCallback(AdLoadedListener.ONE);
                    appnextAd.setOnAdOpenedCallback(AdOpenedListener.second);
                    appnextAd.setOnAdClickedCallback(AdClickHandler.SECOND);
                    appnextAd.setOnAdClosedCallback(new AdClosedAction(movieNotificationLaunchActivity, media2));
                    appnextAd.setOnAdErrorCallback(new AdErrorCallback(movieNotificationLaunchActivity));
                    appnextAd.setOnVideoEndedCallback(androidx.constraintlayout.core.state.e_2.y);
                } else if (movieNotificationLaunchActivity.getString(R.string.startapp).equals(network2)) {
                    throw null;
                } else if (movieNotificationLaunchActivity.getString(R.string.unityads).equals(network2)) {
                    UnityAds.show(movieNotificationLaunchActivity, movieNotificationLaunchActivity.settings.getConfig().getUnityRewardedPlacementId(), new UnityShowListener(movieNotificationLaunchActivity, media2));
                } else if (movieNotificationLaunchActivity.getString(R.string.admob).equals(network2)) {
                    // A null AdMob rewarded ad only shows a short toast. Otherwise the full-screen
                    // callback is set first, and show receives a reward listener built with the
                    // activity, the media and the value 1.
                    RewardedAd rewardedAd2 = movieNotificationLaunchActivity.adMobRewardedAd;
                    if (rewardedAd2 == null) {
                        Toast.makeText(movieNotificationLaunchActivity, "The rewarded ad wasn't ready yet", 0).show();
                    } else {
                        rewardedAd2.setFullScreenContentCallback(new RewardedAdCallback(movieNotificationLaunchActivity));
                        movieNotificationLaunchActivity.adMobRewardedAd.show(movieNotificationLaunchActivity, new NotificationRewardListener(movieNotificationLaunchActivity, media2, 1));
                    }
                } else if (movieNotificationLaunchActivity.getString(R.string.appodeal).equals(network2)) {
                    // Shows with the fixed type value 128, then registers rewarded callbacks
                    // holding the activity and media.
                    Appodeal.show(movieNotificationLaunchActivity, 128);
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(movieNotificationLaunchActivity, media2));
                } else if (movieNotificationLaunchActivity.getString(R.string.facebook).equals(network2)) {
                    // A new Facebook interstitial per click; its listener gets the ad, the
                    // activity and the media, attached through the load config.
                    com.facebook.ads.InterstitialAd interstitialAd2 = new com.facebook.ads.InterstitialAd(movieNotificationLaunchActivity, movieNotificationLaunchActivity.settings.getConfig().getFacebookPlacementId());
                    NotificationInterstitialListener awardListener = new NotificationInterstitialListener(movieNotificationLaunchActivity, interstitialAd2, media2);
                    interstitialAd2.loadAd(interstitialAd2.buildLoadAdConfig().withAdListener(awardListener).build());
                }
                // Dismisses the reward dialog after whichever branch ran.
                mRewarDialog2.dismiss();
                return;
            }
            // Kind 7. Starts downloading the episode, passing the item together with its own link,
            // then closes the dialog.
            case 7: {
                DownloadAdapter.DownloadViewHolder downloadViewHolder = (DownloadAdapter.DownloadViewHolder) this.first;
                EpisodeItem data = (EpisodeItem) this.second;
                Dialog dialog4 = (Dialog) this.third;
                int type2 = DownloadAdapter.DownloadViewHolder.VIEW_TYPE;
                // Throws NullPointerException before the download starts if the holder is null.
                Objects.requireNonNull(downloadViewHolder);
                downloadViewHolder.startDownload(data, data.getLink());
                // The dialog closes right after the download is requested, not when it finishes.
                dialog4.dismiss();
                return;
            }
            case 8: {
                // Kind 8: the anime row holder, the anime and the download dialog.
                AnimesAdapter.AnimeViewHolder animeViewHolder = (AnimesAdapter.AnimeViewHolder) this.first;
                Animes model3 = (Animes) this.second;
                Dialog mDownDialog3 = (Dialog) this.third;
                // Wraps a DispatchCallback for the holder and anime in a CompletableTask
                // subscribed on the IO scheduler. The result is added to the adapter's shared
                // composite, so disposing that composite disposes this work too.
                CompositeDisposable compositeDisposable3 = animeViewHolder.outer.subscriptions;
                DispatchCallback dispatchCallback3 = new DispatchCallback(animeViewHolder, model3);
                compositeDisposable3.add(new CompletableTask(dispatchCallback3).subscribeOn(Schedulers.IoScheduler).build());
                // Dismisses before the background task completes.
                mDownDialog3.dismiss();
                return;
            }
            // Kind 9. Takes the anime off the user's online favourites, then closes the dialog.
            case 9: {
                app.ui.browse.MediaAdapter.MediaViewHolder mediaViewHolder = (app.ui.browse.MediaAdapter.MediaViewHolder) this.first;
                Media media3 = (Media) this.second;
                Dialog dialog3 = (Dialog) this.third;
                // Deletes the favourite by media id on the IO scheduler; MovieWatchlistObserver,
                // holding the holder, is called back on the main thread.
                mediaViewHolder.outer.repository.deleteFavorite(media3.getId()).subscribeOn(Schedulers.IoScheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(new MovieWatchlistObserver(mediaViewHolder));
                dialog3.dismiss();
                // A runnable built from the holder is posted to the main looper 300 ms after the
                // dismiss. It runs on that timer whether or not the delete has finished.
                new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.c_2(mediaViewHolder), 300L);
                return;
            }
            case 10: {
                // Kind 10: the series row holder, the series and the download dialog.
                SeriesAdapter.SeriesViewHolder seriesViewHolder = (SeriesAdapter.SeriesViewHolder) this.first;
                Series model2 = (Series) this.second;
                Dialog mDownDialog2 = (Dialog) this.third;
                // Same pattern as kind 8, but the task goes into the series adapter's composite
                // named disposables, so it is disposed along with that adapter's other work.
                CompositeDisposable compositeDisposable2 = seriesViewHolder.outer.disposables;
                DispatchCallback dispatchCallback2 = new DispatchCallback(seriesViewHolder, model2);
                compositeDisposable2.add(new CompletableTask(dispatchCallback2).subscribeOn(Schedulers.IoScheduler).build());
                // The dialog closes before the background task finishes.
                mDownDialog2.dismiss();
                return;
            }
            // Kind 11. Takes the series off the user's online watchlist. The result value is
            // discarded, and completion goes to the subscriber.
            case 11: {
                MoviesAdapter.MovieViewHolder movieViewHolder = (MoviesAdapter.MovieViewHolder) this.first;
                Media model = (Media) this.second;
                Dialog mDownDialog = (Dialog) this.third;
                // Calls removeSeriesFromWatchlist on the repository's api with the media id. It
                // runs on the IO scheduler, and the subscriber holding the holder is called on the
                // main thread.
                movieViewHolder.outer.watchlistRepository.api.removeSeriesFromWatchlist(model.getId()).subscribeOn(Schedulers.IoScheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(new RemoveFromWatchlistSubscriber(movieViewHolder));
                mDownDialog.dismiss();
                // After dismissing, a runnable built from the holder runs on the main thread 300
                // ms later, independent of the request's progress.
                new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.c_2(movieViewHolder), 300L);
                return;
            }
            case 12: {
                // Kind 12: the stream row holder, the stream and the download dialog.
                StreamsAdapter.StreamViewHolder streamViewHolder = (StreamsAdapter.StreamViewHolder) this.first;
                Stream model4 = (Stream) this.second;
                Dialog mDownDialog4 = (Dialog) this.third;
                // Same pattern as kinds 8 and 10: the IO-scheduled task is added to the streams
                // adapter's subscriptions composite.
                CompositeDisposable compositeDisposable = streamViewHolder.outer.subscriptions;
                DispatchCallback dispatchCallback = new DispatchCallback(streamViewHolder, model4);
                compositeDisposable.add(new CompletableTask(dispatchCallback).subscribeOn(Schedulers.IoScheduler).build());
                mDownDialog4.dismiss();
                return;
            }
            case 13: {
                // Kind 13: the history row holder, the media and the dialog.
                HistoryAdapter.HistoryViewHolder historyViewHolder = (HistoryAdapter.HistoryViewHolder) this.first;
                Media movie = (Media) this.second;
                Dialog dialog = (Dialog) this.third;
                FavoriteRepository favoriteRepository = historyViewHolder.outer.repository;
                String id = movie.getId();
                // Removes the favourite through the favourite repository's service using the media
                // id. The observer gets the holder and is called on the main thread.
                favoriteRepository.service.removeFavorite(id).subscribeOn(Schedulers.IoScheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(new AnimeWatchlistObserver(historyViewHolder));
                dialog.dismiss();
                // A runnable built from the holder runs on the main thread 300 ms after the
                // dismiss, regardless of whether the removal has completed.
                new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.c_2(historyViewHolder), 300L);
                return;
            }
            case 14: {
                // Kind 14: the plan row holder, the context that starts activities, and the chosen
                // plan.
                PlansAdapter.PlanViewHolder planViewHolder = (PlansAdapter.PlanViewHolder) this.first;
                Context context2 = (Context) this.second;
                Plan model5 = (Plan) this.third;
                // The method comes from the adapter listener's config. "All" opens the generic
                // payment screen, "Paypal" the PayPal screen and "Stripe" the Stripe screen; any
                // other value, including null, does nothing.
                String paymentName = planViewHolder.outer.listener.getConfig().getPaymentMethod();
                if ("All".equals(paymentName)) {
                    Intent paymnetIntent = new Intent(context2, Payment.class);
                    // Each payment screen receives the plan under the extra key "payment" and is
                    // started through startActivityLogged.
                    paymnetIntent.putExtra("payment", model5);
                    startActivityLogged(context2, paymnetIntent);
                } else if ("Paypal".equals(paymentName)) {
                    String paymnetToken = planViewHolder.outer.listener.getConfig().getPaypalClientId();
                    // Without a PayPal client id, a warning dialog is shown instead of the PayPal
                    // screen.
                    if (paymnetToken != null) {
                        Intent paypalIntent = new Intent(context2, PaymentPaypal.class);
                        paypalIntent.putExtra("payment", model5);
                        startActivityLogged(context2, paypalIntent);
                    } else {
                        Dialog downloadDialog = new Dialog(context2);
                        // Title bar removed via feature 1 and a transparent background. Unlike the
                        // subscribe dialog of kind 0, this one can be cancelled with back or an
                        // outside touch.
                        downloadDialog.requestWindowFeature(1);
                        downloadDialog.setContentView(R.layout.dialog_paypal_warning);
                        downloadDialog.setCancelable(true);
                        downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        WindowManager.LayoutParams downloadParams = new WindowManager.LayoutParams();
                        downloadParams.copyFrom(downloadDialog.getWindow().getAttributes());
                        // -2 is WRAP_CONTENT, so the dialog sizes to its layout; these attributes
                        // are applied only after show().
                        downloadParams.width = -2;
                        downloadParams.height = -2;
                        // Both buttons get a DismissDialogClickListener on this dialog, set apart
                        // by the numbers 24 and 25.
                        downloadDialog.findViewById(R.id.bt_getcode).setOnClickListener(new DismissDialogClickListener(downloadDialog, 24));
                        downloadDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(downloadDialog, 25));
                        downloadDialog.show();
                        downloadDialog.getWindow().setAttributes(downloadParams);
                    }
                } else if ("Stripe".equals(paymentName)) {
                    Intent stripeIntent = new Intent(context2, PaymentStripe.class);
                    stripeIntent.putExtra("payment", model5);
                    startActivityLogged(context2, stripeIntent);
                }
                // This kind has no dialog of its own to dismiss; only the warning dialog may be
                // created.
                return;
            }
            case 15: {
                // Kind 15: the player activity itself, the media and the reward dialog.
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.first;
                Media media4 = (Media) this.second;
                Dialog mRewarDialog3 = (Dialog) this.third;
                int type3 = EasyPlexMainPlayer.NO_VALUE;
                // Uses the player's own settings manager. Unlike the adapter-based kinds, it
                // neither hides a progress bar nor changes the player state before the ad.
                String network3 = easyPlexMainPlayer.settingsManager.getConfig().getAdNetwork();
                if (easyPlexMainPlayer.getString(R.string.unityads).equals(network3)) {
                    UnityAds.show(easyPlexMainPlayer, easyPlexMainPlayer.settingsManager.getConfig().getUnityPlacementId(), new UnityAdsCompletionListener(easyPlexMainPlayer, media4));
                } else if (easyPlexMainPlayer.getString(R.string.applovin).equals(network3)) {
                    // Shows maxInterstitialAd without a ready check, then sets a listener holding
                    // the player and media.
                    easyPlexMainPlayer.maxInterstitialAd.showAd();
                    easyPlexMainPlayer.maxInterstitialAd.setListener(new AppLovinAdListener(easyPlexMainPlayer, media4));
                } else if (easyPlexMainPlayer.getString(R.string.vungle).equals(network3)) {
                    // Vungle here uses the interstitial placement id from getSettings(), not the
                    // config's placement id that the other kinds read. load and play are issued
                    // back to back.
                    Vungle.loadAd(easyPlexMainPlayer.settingsManager.getSettings().getVungleInterstitialPlacementId(), new VungleLoadCallback2(easyPlexMainPlayer));
                    Vungle.playAd(easyPlexMainPlayer.settingsManager.getSettings().getVungleInterstitialPlacementId(), new AdConfig(), new PlayerVungleCallback(easyPlexMainPlayer, media4));
                } else if (easyPlexMainPlayer.getString(R.string.ironsource).equals(network3)) {
                    // Loads an interstitial and registers the listener; no show call is made in
                    // this branch.
                    IronSource.loadInterstitial();
                    IronSource.setInterstitialListener(new app.player.callbacks.IronSourceInterstitialListener2(easyPlexMainPlayer, media4));
                } else if (easyPlexMainPlayer.getString(R.string.appnext).equals(network3)) {
                    // A local Appnext interstitial is loaded and shown, then given singleton
                    // callbacks. Only the closed callback is built per click with the player and
                    // media.
                    Interstitial interstitialAd3 = new Interstitial(easyPlexMainPlayer, easyPlexMainPlayer.settingsManager.getConfig().getAppnextPlacementId());
                    interstitialAd3.loadAd();
                    interstitialAd3.showAd();
                    interstitialAd3.setOnAdLoadedCallback(NoOpAdLoadedListener.INSTANCE);
                    interstitialAd3.setOnAdOpenedCallback(NoOpAdOpenedListener.INSTANCE);
                    interstitialAd3.setOnAdClickedCallback(AppnextAdClickListener.INSTANCE);
                    interstitialAd3.setOnAdClosedCallback(new AdClosedAction(easyPlexMainPlayer, media4));
                    interstitialAd3.setOnAdErrorCallback(PlayerAdErrorListener.INSTANCE);
                } else if (easyPlexMainPlayer.getString(R.string.startapp).equals(network3)) {
                    // Shows the player's StartApp ad with a display listener holding the player
                    // and media.
                    easyPlexMainPlayer.startAppAd.showAd(new PlayerAdDisplayListener(easyPlexMainPlayer, media4));
                } else if (easyPlexMainPlayer.getString(R.string.admob).equals(network3)) {
                    AdRequest adRequest2 = new AdRequest.Builder().build();
                    // Loads an AdMob interstitial with a default request; the callback gets the
                    // player and media and receives the loaded ad or the failure.
                    InterstitialAd.load(easyPlexMainPlayer, easyPlexMainPlayer.settingsManager.getConfig().getAdmobUnitId(), adRequest2, new PlayerInterstitialCallback(easyPlexMainPlayer, media4));
                } else if (easyPlexMainPlayer.getString(R.string.appodeal).equals(network3)) {
                    // Shows with the fixed type value 3, then registers interstitial callbacks
                    // with the player and media.
                    Appodeal.show(easyPlexMainPlayer, 3);
                    Appodeal.setInterstitialCallbacks(new PlayerInterstitialCallback2(easyPlexMainPlayer, media4));
                } else if (easyPlexMainPlayer.getString(R.string.facebook).equals(network3)) {
                    // A new Facebook interstitial per click, with its listener attached through
                    // the load config before loading starts.
                    com.facebook.ads.InterstitialAd interstitialAd4 = new com.facebook.ads.InterstitialAd(easyPlexMainPlayer, easyPlexMainPlayer.settingsManager.getConfig().getFacebookPlacementId());
                    PlayerInterstitialListener listener4 = new PlayerInterstitialListener(easyPlexMainPlayer, interstitialAd4, media4);
                    interstitialAd4.loadAd(interstitialAd4.buildLoadAdConfig().withAdListener(listener4).build());
                }
                // Closes the dialog after whichever branch ran, or after none.
                mRewarDialog3.dismiss();
                return;
            }
            case 16: {
                // Kind 16: a holder from the ads package MediaAdapter, not the browse MediaAdapter
                // used by kind 9.
                MediaAdapter.MediaViewHolder mediaViewHolder2 = (MediaAdapter.MediaViewHolder) this.first;
                Media movie2 = (Media) this.second;
                Dialog mRewarDialog = (Dialog) this.third;
                ((EasyPlexMainPlayer) mediaViewHolder2.outer.activity).hideProgressBar(true);
                // A null or unknown network skips every branch and only the dismiss runs.
                String network4 = mediaViewHolder2.outer.appSettings.getConfig().getAdNetwork();
                if (mediaViewHolder2.outer.context.getString(R.string.applovin).equals(network4)) {
                    // Shows maxInterstitialAd without loading or a ready check, then sets the
                    // listener with the holder and media.
                    mediaViewHolder2.outer.maxInterstitialAd.showAd();
                    mediaViewHolder2.outer.maxInterstitialAd.setListener(new AppLovinMediaListener(mediaViewHolder2, movie2));
                } else if (mediaViewHolder2.outer.context.getString(R.string.vungle).equals(network4)) {
                    // Loads and plays the same placement back to back; the load callback only gets
                    // the holder.
                    Vungle.loadAd(mediaViewHolder2.outer.appSettings.getConfig().getVunglePlacementId(), new VungleLoadCallback3(mediaViewHolder2));
                    Vungle.playAd(mediaViewHolder2.outer.appSettings.getConfig().getVunglePlacementId(), new AdConfig(), new VunglePlayCallback(mediaViewHolder2, movie2));
                } else if (mediaViewHolder2.outer.context.getString(R.string.ironsource).equals(network4)) {
                    // Loads an interstitial and registers the listener; no show call is made here.
                    IronSource.loadInterstitial();
                    IronSource.setInterstitialListener(new IronSourceInterstitialListener2(mediaViewHolder2, movie2));
                } else if (mediaViewHolder2.outer.context.getString(R.string.appnext).equals(network4)) {
                    MediaAdapter mediaAdapter = mediaViewHolder2.outer;
                    // Replaces the adapter's interstitial with a new Appnext one, then reaches it
                    // again through the holder's outer, which is that same adapter. Only the
                    // closed callback is built per click.
                    mediaAdapter.interstitialAd = new Interstitial(mediaAdapter.context, mediaAdapter.appSettings.getConfig().getAppnextPlacementId());
                    mediaViewHolder2.outer.interstitialAd.loadAd();
                    mediaViewHolder2.outer.interstitialAd.showAd();
                    mediaViewHolder2.outer.interstitialAd.setOnAdLoadedCallback(AdLoadedCallback.PRIMARY);
                    mediaViewHolder2.outer.interstitialAd.setOnAdOpenedCallback(AdOpenedCallback.PRIMARY);
                    mediaViewHolder2.outer.interstitialAd.setOnAdClickedCallback(AdClickListener.DEFAULT);
                    mediaViewHolder2.outer.interstitialAd.setOnAdClosedCallback(new AdClosedAction(mediaViewHolder2, movie2));
                    mediaViewHolder2.outer.interstitialAd.setOnAdErrorCallback(AdErrorListener.FIRST);
                } else if (mediaViewHolder2.outer.context.getString(R.string.startapp).equals(network4)) {
                    // Shows the adapter's StartApp ad without touching the progress bar or player
                    // state.
                    mediaViewHolder2.outer.startAppAd.showAd(new StartAppMediaDisplayListener(mediaViewHolder2, movie2));
                } else if (mediaViewHolder2.outer.context.getString(R.string.unityads).equals(network4)) {
                    ((EasyPlexMainPlayer) mediaViewHolder2.outer.activity).hideProgressBar(true);
                    ((PlayerViewState) ((EasyPlexMainPlayer) mediaViewHolder2.outer.context).getPlayerState()).setPlayingState(false);
                    MediaAdapter mediaAdapter6 = mediaViewHolder2.outer;
                    // The adapter's context is cast to the player activity for UnityAds.show,
                    // after the player state has been set to not playing.
                    UnityAds.show((EasyPlexMainPlayer) mediaAdapter6.context, mediaAdapter6.appSettings.getConfig().getUnityPlacementId(), new UnityMediaShowListener(mediaViewHolder2, movie2));
                } else if (mediaViewHolder2.outer.context.getString(R.string.admob).equals(network4)) {
                    ((EasyPlexMainPlayer) mediaViewHolder2.outer.activity).hideProgressBar(true);
                    AdRequest request19 = new AdRequest.Builder().build();
                    MediaAdapter mediaAdapter7 = mediaViewHolder2.outer;
                    // Loads an AdMob interstitial with a default request; the callback gets the
                    // holder and media.
                    InterstitialAd.load(mediaAdapter7.context, mediaAdapter7.appSettings.getConfig().getAdmobUnitId(), request19, new AdmobMediaLoadCallback(mediaViewHolder2, movie2));
                } else if (mediaViewHolder2.outer.context.getString(R.string.facebook).equals(network4)) {
                    MediaAdapter mediaAdapter8 = mediaViewHolder2.outer;
                    // A new Facebook interstitial per click, with a listener that holds the ad,
                    // the holder and the media.
                    com.facebook.ads.InterstitialAd interstitialAd5 = new com.facebook.ads.InterstitialAd(mediaAdapter8.context, mediaAdapter8.appSettings.getConfig().getFacebookPlacementId());
                    FacebookDismissListener listener5 = new FacebookDismissListener(mediaViewHolder2, interstitialAd5, movie2);
                    interstitialAd5.loadAd(interstitialAd5.buildLoadAdConfig().withAdListener(listener5).build());
                } else if (mediaViewHolder2.outer.context.getString(R.string.appodeal).equals(network4)) {
                    // Only registers interstitial callbacks; no show call is made in this branch.
                    Appodeal.setInterstitialCallbacks(new AppodealDismissListener(mediaViewHolder2, movie2));
                }
                // Dismisses the dialog once the request has been started.
                mRewarDialog.dismiss();
                return;
            }
            case 17: {
                // Kind 17: a MediaListAdapter holder whose adapter keeps settings in appConfig.
                MediaListAdapter.MediaViewHolder mediaViewHolder3 = (MediaListAdapter.MediaViewHolder) this.first;
                Media movie3 = (Media) this.second;
                Dialog mRewarDialog4 = (Dialog) this.third;
                ((EasyPlexMainPlayer) mediaViewHolder3.outer.activity).hideProgressBar(true);
                String network5 = mediaViewHolder3.outer.appConfig.getConfig().getAdNetwork();
                if (mediaViewHolder3.outer.context.getString(R.string.applovin).equals(network5)) {
                    // Shows the adapter's applovinAd without loading it here, then sets the
                    // listener.
                    mediaViewHolder3.outer.applovinAd.showAd();
                    mediaViewHolder3.outer.applovinAd.setListener(new AppLovinAdHiddenListener(mediaViewHolder3, movie3));
                } else if (mediaViewHolder3.outer.context.getString(R.string.vungle).equals(network5)) {
                    // Plays the Vungle placement with no load call first, as in kind 18.
                    Vungle.playAd(mediaViewHolder3.outer.appConfig.getConfig().getVunglePlacementId(), new AdConfig(), new VunglePlayCallback3(mediaViewHolder3, movie3));
                } else if (mediaViewHolder3.outer.context.getString(R.string.ironsource).equals(network5)) {
                    MediaListAdapter mediaListAdapter = mediaViewHolder3.outer;
                    // Throws NullPointerException at once if the adapter is null, before the load
                    // request.
                    Objects.requireNonNull(mediaListAdapter);
                    IronSource.loadInterstitial();
                    IronSource.setInterstitialListener(new IronSourceInterstitialCallback(mediaListAdapter, movie3));
                } else if (mediaViewHolder3.outer.context.getString(R.string.appnext).equals(network5)) {
                    // Reuses the adapter's existing appnextAd, so it must already be non-null.
                    // showAd runs before the callbacks are set, and only the closed one is built
                    // per click.
                    mediaViewHolder3.outer.appnextAd.showAd();
                    mediaViewHolder3.outer.appnextAd.setOnAdLoadedCallback(AdLoadedListener2.SECOND);
                    mediaViewHolder3.outer.appnextAd.setOnAdOpenedCallback(AdOpenedListener2.SECOND);
                    mediaViewHolder3.outer.appnextAd.setOnAdClickedCallback(AdClickDispatcher.TWO);
                    mediaViewHolder3.outer.appnextAd.setOnAdClosedCallback(new AdClosedAction(mediaViewHolder3, movie3));
                    mediaViewHolder3.outer.appnextAd.setOnAdErrorCallback(AdErrorDispatcher.TWO);
                } else if (mediaViewHolder3.outer.context.getString(R.string.startapp).equals(network5)) {
                    MediaListAdapter mediaListAdapter2 = mediaViewHolder3.outer;
                    // Shows the adapter's StartApp ad with a callback holding the adapter and
                    // media.
                    mediaListAdapter2.startAppAd.showAd(new StartAppDisplayCallback(mediaListAdapter2, movie3));
                } else if (mediaViewHolder3.outer.context.getString(R.string.unityads).equals(network5)) {
                    MediaListAdapter mediaListAdapter3 = mediaViewHolder3.outer;
                    ((EasyPlexMainPlayer) mediaListAdapter3.activity).hideProgressBar(true);
                    ((PlayerViewState) ((EasyPlexMainPlayer) mediaListAdapter3.context).getPlayerState()).setPlayingState(false);
                    // Pauses the player state and shows Unity with the adapter's context as the
                    // activity.
                    UnityAds.show((EasyPlexMainPlayer) mediaListAdapter3.context, mediaListAdapter3.appConfig.getConfig().getUnityPlacementId(), new UnityShowCallback(mediaListAdapter3, movie3));
                } else if (mediaViewHolder3.outer.context.getString(R.string.admob).equals(network5)) {
                    MediaListAdapter mediaListAdapter4 = mediaViewHolder3.outer;
                    ((EasyPlexMainPlayer) mediaListAdapter4.activity).hideProgressBar(true);
                    AdRequest request28 = new AdRequest.Builder().build();
                    // Loads an AdMob interstitial with a default request after hiding the progress
                    // bar.
                    InterstitialAd.load(mediaListAdapter4.context, mediaListAdapter4.appConfig.getConfig().getAdmobUnitId(), request28, new AdMobLoadCallback(mediaListAdapter4, movie3));
                } else if (mediaViewHolder3.outer.context.getString(R.string.facebook).equals(network5)) {
                    MediaListAdapter mediaListAdapter5 = mediaViewHolder3.outer;
                    // A new Facebook interstitial per click; its listener holds the ad, the
                    // adapter and the media.
                    com.facebook.ads.InterstitialAd interstitialAd6 = new com.facebook.ads.InterstitialAd(mediaListAdapter5.context, mediaListAdapter5.appConfig.getConfig().getFacebookPlacementId());
                    FacebookInterstitialListener listener9 = new FacebookInterstitialListener(mediaListAdapter5, interstitialAd6, movie3);
                    interstitialAd6.loadAd(interstitialAd6.buildLoadAdConfig().withAdListener(listener9).build());
                } else if ("Appodeal".equals(network5)) {
                    MediaListAdapter mediaListAdapter6 = mediaViewHolder3.outer;
                    Objects.requireNonNull(mediaListAdapter6);
                    // Only registers interstitial callbacks; no show call is made here.
                    Appodeal.setInterstitialCallbacks(new AppodealCloseListener(mediaListAdapter6, movie3));
                }
                // Closes the dialog after whichever branch ran.
                mRewarDialog4.dismiss();
                return;
            }
            case 18:
                // Kind 18 is handled in showInterstitialFromPlayer, which dismisses the dialog
                // itself.
                showInterstitialFromPlayer(view);
                return;
            case 19:
                // Kind 19 is handled in showInterstitialFromDetails.
                showInterstitialFromDetails(view);
                return;
            case 20: {
                // Kind 20: the settings screen, the user's profile and the dialog.
                SettingsActivity settingsActivity = (SettingsActivity) this.first;
                UserProfile profile = (UserProfile) this.second;
                Dialog mDownDialog2 = (Dialog) this.third;
                int i3 = SettingsActivity.REQUEST_CODE;
                Objects.requireNonNull(settingsActivity);
                // Only "paypal" and "stripe" start a plan request. A null, empty or other type
                // requests nothing at all, unlike kind 4, which falls back to PayPal plans.
                if (profile.getType() != null && !profile.getType().isEmpty() && profile.getType().equals("paypal")) {
                    // Runs on the IO scheduler and delivers to the PayPal handler on the main
                    // thread.
                    settingsActivity.favoriteRepository.getPaypalPlans().subscribeOn(Schedulers.IoScheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(new PaypalSubscriptionHandler(settingsActivity));
                } else if (profile.getType() != null && !profile.getType().isEmpty() && profile.getType().equals("stripe")) {
                    settingsActivity.favoriteRepository.getStripePlans().subscribeOn(Schedulers.IoScheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(new StripeSubscriptionHandler(settingsActivity));
                }
                // The dialog closes right away, before any plans arrive.
                mDownDialog2.dismiss();
                return;
            }
            case 21: {
                // Kind 21: the settings constants holder, the profile and the dialog.
                SettingsConstants settingsConstants = (SettingsConstants) this.first;
                UserProfile profile = (UserProfile) this.second;
                Dialog mDownDialog = (Dialog) this.third;
                int requestCode = SettingsConstants.REQUEST_CODE;
                Objects.requireNonNull(settingsConstants);
                // Same branching as kind 20: only "paypal" and "stripe" trigger a request, and any
                // other type requests nothing before the dismiss.
                if (profile.getType() != null && !profile.getType().isEmpty() && profile.getType().equals("paypal")) {
                    // Each result goes to one of the two end watchers, which receive the settings
                    // constants holder and run on the main thread.
                    settingsConstants.favoriteRepository.getPaypalPlans().subscribeOn(Schedulers.IoScheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(new SubscriptionEndWatcher(settingsConstants));
                } else if (profile.getType() != null && !profile.getType().isEmpty() && profile.getType().equals("stripe")) {
                    settingsConstants.favoriteRepository.getStripePlans().subscribeOn(Schedulers.IoScheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(new SubscriptionEndWatcherAlt(settingsConstants));
                }
                mDownDialog.dismiss();
                return;
            }
            case 22:
                // Kind 22 is handled in showRewardedVideoAd.
                showRewardedVideoAd(view);
                return;
            case 23: {
                // Kind 23: the upcoming-item holder, the upcoming entry and the context used to
                // open a page.
                ItemAdapter.ItemViewHolder itemViewHolder = (ItemAdapter.ItemViewHolder) this.first;
                Upcoming upcoming = (Upcoming) this.second;
                Context context3 = (Context) this.third;
                int type4 = ItemAdapter.ItemViewHolder.VIEW_TYPE;
                // Throws NullPointerException straight away if the holder is null.
                Objects.requireNonNull(itemViewHolder);
                // A non-null, non-empty name opens the page with the name, poster, id and the
                // adapter's listener, passing the name twice. A null or empty name shows the
                // login-required message instead.
                if (upcoming.getName() != null && !upcoming.getName().isEmpty()) {
                    AppUtils.openPage(context3, upcoming.getName(), upcoming.getPoster(), upcoming.getId(), itemViewHolder.outer.listener, upcoming.getName());
                    return;
                } else {
                    ActivityHelper.showLoginRequired(context3);
                    return;
                }
            }
            default:
                // Only kind 24 reaches this point, because the constructors set each of 0 to 24
                // exactly once and 24 has no case of its own. The three fields and the clicked
                // view are handed to DialogMaker.h.
                DialogMaker.h((DialogMaker) this.first, (TextView) this.second, (ProgressBar) this.third, view);
                return;
        }
    }

    /**
     * Kind 3: title, positive button and negative button, switched on click.
     */
    public AdDialogClickListener(TextView mTextViewAlertTitle, Button mButtonPositive, ImageButton mButtonNegative) {
        this.kind = 3;
        this.first = mTextViewAlertTitle;
        this.second = mButtonPositive;
        this.third = mButtonNegative;
    }

    /**
     * Kind 17: interstitial for a MediaListAdapter row.
     */
    public AdDialogClickListener(MediaListAdapter.MediaViewHolder viewHolder, Media movie, Dialog mRewarDialog) {
        this.kind = 17;
        this.first = viewHolder;
        this.second = movie;
        this.third = mRewarDialog;
    }

    /**
     * Kind 19: interstitial for an InterstitialAdManager row, run by showInterstitialFromDetails.
     */
    public AdDialogClickListener(InterstitialAdManager.LiveViewHolder viewHolder, Media movie, Dialog mRewarDialog) {
        this.kind = 19;
        this.first = viewHolder;
        this.second = movie;
        this.third = mRewarDialog;
    }

    /**
     * Kind 16: interstitial for a row of the ads package MediaAdapter.
     */
    public AdDialogClickListener(MediaAdapter.MediaViewHolder viewHolder, Media movie, Dialog mRewarDialog) {
        this.kind = 16;
        this.first = viewHolder;
        this.second = movie;
        this.third = mRewarDialog;
    }

    /**
     * Kind 18: interstitial for a MediaListAdapter2 row, run by showInterstitialFromPlayer.
     */
    public AdDialogClickListener(MediaListAdapter2.MediaViewHolder viewHolder, Media movie, Dialog mRewarDialog) {
        this.kind = 18;
        this.first = viewHolder;
        this.second = movie;
        this.third = mRewarDialog;
    }

    /**
     * Kind 23: here the third value is a Context, not a dialog.
     */
    public AdDialogClickListener(ItemAdapter.ItemViewHolder viewHolder, Upcoming model, Context context) {
        this.kind = 23;
        this.first = viewHolder;
        this.second = model;
        this.third = context;
    }

    /**
     * Kind 0: the third value is the history entry. The subscribe dialog is created only in
     * onClick, when the access checks call for it.
     */
    public AdDialogClickListener(AnimeDetailsActivity animeDetailsActivity, Media movie, History histories) {
        this.kind = 0;
        this.first = animeDetailsActivity;
        this.second = movie;
        this.third = histories;
    }

    /**
     * Kind 1: the listener may be null; onClick then does nothing.
     */
    public AdDialogClickListener(BrowserBookmarksAdapter.ViewHolder viewHolder, BrowserBookmarksAdapter.ClickListener mClickListener, BrowserBookmarkItem bookmark) {
        this.kind = 1;
        this.first = viewHolder;
        this.second = mClickListener;
        this.third = bookmark;
    }

    /**
     * Kind 6: rewarded ad from the notification launch screen.
     */
    public AdDialogClickListener(MovieNotificationLaunchActivity movieNotificationLaunchActivity, Media movie, Dialog mRewarDialog) {
        this.kind = 6;
        this.first = movieNotificationLaunchActivity;
        this.second = movie;
        this.third = mRewarDialog;
    }

    /**
     * Kind 15: interstitial driven by the player activity itself.
     */
    public AdDialogClickListener(EasyPlexMainPlayer easyPlexMainPlayer, Media movie, Dialog mRewarDialog) {
        this.kind = 15;
        this.first = easyPlexMainPlayer;
        this.second = movie;
        this.third = mRewarDialog;
    }

    /**
     * Kind 20: plan request from the settings activity.
     */
    public AdDialogClickListener(SettingsActivity settingsActivity, UserProfile profile, Dialog mDownDialog) {
        this.kind = 20;
        this.first = settingsActivity;
        this.second = profile;
        this.third = mDownDialog;
    }

    /**
     * Kind 21: plan request from the settings constants holder.
     */
    public AdDialogClickListener(SettingsConstants settingsConstants, UserProfile profile, Dialog mDownDialog) {
        this.kind = 21;
        this.first = settingsConstants;
        this.second = profile;
        this.third = mDownDialog;
    }

    /**
     * Kind 22: rewarded ad from the streaming details activity.
     */
    public AdDialogClickListener(StreamingetailsActivity streamingetailsActivity, Media movie, Dialog mRewarDialog) {
        this.kind = 22;
        this.first = streamingetailsActivity;
        this.second = movie;
        this.third = mRewarDialog;
    }

    /**
     * Kind 24: the only kind served by the default branch of onClick.
     */
    public AdDialogClickListener(DialogMaker dialogMaker, TextView yesButton, ProgressBar progressBar) {
        this.kind = 24;
        this.first = dialogMaker;
        this.second = yesButton;
        this.third = progressBar;
    }

    /**
     * Kind 2: the context must be a BaseActivity, since onClick uses it as lifecycle owner.
     */
    public AdDialogClickListener(DownloadListAdapter.FinishedViewHolder viewHolder, DownloadItem info, Context context) {
        this.kind = 2;
        this.first = viewHolder;
        this.second = info;
        this.third = context;
    }

    /**
     * Kind 4: plan request from the home fragment.
     */
    public AdDialogClickListener(HomeFragment homeFragment, UserProfile profile, Dialog subDialog) {
        this.kind = 4;
        this.first = homeFragment;
        this.second = profile;
        this.third = subDialog;
    }

    /**
     * Kind 5: rewarded ad before a latest episode.
     */
    public AdDialogClickListener(AppConstants.ColorKeys colorKeys, LatestEpisodes movie, Dialog dialog) {
        this.kind = 5;
        this.first = colorKeys;
        this.second = movie;
        this.third = dialog;
    }

    /**
     * Kind 7: episode download.
     */
    public AdDialogClickListener(DownloadAdapter.DownloadViewHolder viewHolder, EpisodeItem data, Dialog mDownDialog) {
        this.kind = 7;
        this.first = viewHolder;
        this.second = data;
        this.third = mDownDialog;
    }

    /**
     * Kind 11: watchlist removal from a movie row.
     */
    public AdDialogClickListener(MoviesAdapter.MovieViewHolder movieViewHolder, Media model, Dialog dialog) {
        this.kind = 11;
        this.first = movieViewHolder;
        this.second = model;
        this.third = dialog;
    }

    /**
     * Kind 8: background task for an anime row.
     */
    public AdDialogClickListener(AnimesAdapter.AnimeViewHolder animeViewHolder, Animes model, Dialog dialog) {
        this.kind = 8;
        this.first = animeViewHolder;
        this.second = model;
        this.third = dialog;
    }

    /**
     * Kind 12: background task for a stream row.
     */
    public AdDialogClickListener(StreamsAdapter.StreamViewHolder streamViewHolder, Stream model, Dialog dialog) {
        this.kind = 12;
        this.first = streamViewHolder;
        this.second = model;
        this.third = dialog;
    }

    /**
     * Kind 9: takes the browse MediaAdapter holder, a different type from the kind 16 holder.
     */
    public AdDialogClickListener(app.ui.browse.MediaAdapter.MediaViewHolder mediaViewHolder, Media model, Dialog dialog) {
        this.kind = 9;
        this.first = mediaViewHolder;
        this.second = model;
        this.third = dialog;
    }

    /**
     * Kind 13: favourite removal from a history row.
     */
    public AdDialogClickListener(HistoryAdapter.HistoryViewHolder historyViewHolder, Media movie, Dialog dialog) {
        this.kind = 13;
        this.first = historyViewHolder;
        this.second = movie;
        this.third = dialog;
    }

    /**
     * Kind 10: background task for a series row.
     */
    public AdDialogClickListener(SeriesAdapter.SeriesViewHolder seriesViewHolder, Series model, Dialog dialog) {
        this.kind = 10;
        this.first = seriesViewHolder;
        this.second = model;
        this.third = dialog;
    }

    /**
     * Kind 14: the argument order differs from most constructors, with the context second and the
     * plan third.
     */
    public AdDialogClickListener(PlansAdapter.PlanViewHolder planViewHolder, Context context, Plan model) {
        this.kind = 14;
        this.first = planViewHolder;
        this.second = context;
        this.third = model;
    }

    /**
     * Writes a fixed debug line through the imported Logger, then starts the activity from the
     * given context. A null intent returns without starting anything, but the log line has already
     * been written by then. Kind 14 only passes intents it has just created.
     */
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
