/*
 * Shows the details of one streaming item and sends a play request to the right player: the in-app
 * EasyPlexMainPlayer, an external-player chooser, an embed page, or a Cast receiver queue.
 * onCreate starts the ad SDKs when h_2.a(userState) is not 1. It then takes the item id from a
 * deep-link path segment or from the "movie" extra, asks StreamingDetailViewModel to load it, and
 * hands the results to StreamDetailsObserver. playMedia decides whether to play, show a subscribe
 * dialog or show a "no stream" message; startPlayback then picks the target. Rewarded and
 * interstitial ad methods resume playback from their completion callbacks. onResume and onPause
 * attach and detach the Cast listeners, and CastSessionCallback keeps castSession in step with the
 * session manager.
 */
package com.torbetix.ui.streaming;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.core.state.h_2;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.applovin.exoplayer2.event.d0_2;
import com.applovin.exoplayer2.event.n_2;
import com.applovin.exoplayer2.event.x_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.torbetix.R;
import com.torbetix.data.local.entity.Media;
import com.torbetix.data.local.entity.Stream;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.torbetix.ui.player.activities.EmbedActivity;
import com.torbetix.ui.player.cast.queue.ui.QueueListViewActivity;
import com.torbetix.ui.player.cast.settings.CastPreference;
import com.torbetix.ui.viewmodels.LoginViewModel;
import com.torbetix.ui.viewmodels.StreamingDetailViewModel;
import com.torbetix.util.AppUtils;
import com.facebook.ads.Ad;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.unity3d.services.banners.BannerView;
import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import app.episodes.EpisodeItem;

import helpers.ActivityHelper;
import app.constants.AppConstants;

import repository.FavoriteRepository;
import repository.MediaRepository;

import app.databinding.MovieDetailBinding3;

import java.util.Objects;

import app.ads2.AdDialogClickListener;
import app.ads2.AdRequestProvider;
import app.ads2.DialogClickListener;
import app.ads2.DialogHelper;
import app.ads2.EmptyChecks;

import app.media.actions.ActionClickListener2;
import app.media.actions.AdClickDispatcher;
import app.media.actions.AdClosedAction;
import app.media.actions.AdErrorCallback;
import app.media.actions.AdLoadedListener2;
import app.media.actions.AdOpenedListener2;

import config.AppConfigHolder;
import config.ConfigProvider;
import settings.SettingsProvider;

import app.ui.download.DownloadAdapter;

import listeners.CastStateChangeListener;
import app.streaming.listeners.DialogCallbackActionListener;
import app.streaming.listeners.DialogHideActionListener;
import app.streaming.listeners.DispatchClickListener;
import listeners.RewardedShowListener;
import listeners.StreamDetailsObserver;

import app.model3.PlaybackItem;

import app.moviedetails.ads.DialogClickHandler;

import startup.DownloadStatusUtil;

import app.cast.CastQueueManager;

import logging.AppLogger;

public class StreamingetailsActivity extends AppCompatActivity {

    /**
     * Passed as the first argument to x_2.a by each of the three bottom-sheet dialog builders in
     * this class.
     */
    public static final int NO_FLAGS = 0;

    /**
     * Read from the "movie" parcelable extra in onCreate; its id is used to load streams only when
     * the launch intent carries no data URI.
     */
    public Media currentMedia;
    public LoginViewModel loginViewModel;

    public StartAppAd startAppAd;
    public MovieDetailBinding3 binding;
    public StreamingDetailViewModel detailViewModel;

    /**
     * viewModelFactory, settings and userState are read in onCreate but never assigned in this
     * class, so they must be set before onCreate runs or the first settings.getConfig() call
     * throws.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public SettingsProvider settings;
    public FavoriteRepository adLoader;

    public String streamTitle;
    /**
     * Reset to false in onCreate while the progress bar is shown and the content views are hidden.
     */
    public boolean detailsLoaded;
    public String streamUrl;
    public ConfigProvider streamHelper;
    public Stream streamInfo;

    public AdView bannerAdView;
    public SharedPreferences preferences;

    public CastContext castContext;
    public CastStateListener castStateListener;
    public CastSession castSession;
    public IntroductoryOverlay castOverlay;
    public MenuItem castRouteMenuItem;
    public MenuItem queueMenuItem;
    /**
     * Ad handles from several networks; onDestroy releases each one that is non-null.
     */
    public MaxRewardedAd maxRewardedAd;
    public RewardedAd rewardedAd;
    public NativeAd nativeAd;
    public MaxAd maxAd;
    public MaxAdView maxAdView;
    public BannerView unityBanner;
    public MaxNativeAdLoader maxNativeAdLoader;
    public MaxInterstitialAd maxInterstitialAd;
    public IronSourceBannerLayout ironSourceBanner;

    public boolean adsEnabled;
    public boolean useDefaultPlayer = false;
    /**
     * Used as the Cast subtitle in showCastQueuePopup; it is not assigned in this class, so the
     * metadata subtitle can be null.
     */
    public String castSubtitle;
    public MediaRepository adHelper;
    public AppConfigHolder userState;

    @Override
    public boolean dispatchKeyEvent(@NonNull KeyEvent event) {
        // CastContext gets the first chance to consume volume keys, which lets them drive a
        // connected Cast device; normal dispatch runs only when it returns false.
        boolean keyHandled = castContext.onDispatchVolumeKeyEventBeforeJellyBean(event);
        return keyHandled || super.dispatchKeyEvent(event);
    }

    /**
     * A single final instance, so onPause removes exactly the listener object that onResume added;
     * a new instance each time would never match for removal.
     */
    public final SessionManagerListener<CastSession> sessionListener = new CastSessionCallback();
    /**
     * Checked in onResume together with the config's VPN flag; both must be set before the screen
     * backs out.
     */
    public boolean vpnCheckRequired;
    /**
     * When non-null, onResume shows a warning and closes the whole task with finishAffinity,
     * whatever the config says.
     */
    @Nullable
    public ApplicationInfo snifferInfo;
    /**
     * Only acted on when the config's root-check flag equals 1, unlike snifferInfo.
     */
    @Nullable
    public ApplicationInfo rootInfo;

    /**
     * Loads a new AdMob rewarded ad only when none is cached, so repeated calls do not stack
     * requests. Success stores the ad for showRewardedAd, and failure leaves the field null so the
     * next call tries again. Called from onCreate and again after each dismissal.
     */
    public final void loadRewardedAd() {
        if (rewardedAd == null) {
            AdRequest adRequest = AdRequestProvider.createAdRequest();
            RewardedAd.load(this, settings.getConfig().getAdmobRewardedId(), adRequest,
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull RewardedAd ad) {
                            rewardedAd = ad;
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadError) {
                            rewardedAd = null;
                            Objects.requireNonNull(StreamingetailsActivity.this);
                        }
                    });
        }
    }

    /**
     * Access gate in front of startPlayback. Content mode 1 needs a non-empty episode list, and
     * any other mode needs a non-empty streamUrl. The checks then run in order. Trace accessMode
     * 1, accessLevel 0, h_2.a(userState) 0: the first check fails and the second matches, so the
     * subscribe dialog opens. Trace accessMode 0, accessLevel 1, h_2.a(userState) 0: the first
     * check fails on the h_2 value, the second on the mode, the third and fourth on the level and
     * the h_2 value, so the "no stream" message is shown.
     */
    public final void playMedia(Media mediaItem) {
        if (settings.getConfig().getContentMode() == 1) {
            if (mediaItem.getEpisodes() != null && !mediaItem.getEpisodes().isEmpty()) {
                // This is the only branch that calls streamHelper.getToken() before playback; the
                // two identical ladders differ only in which source field they check first.
                if (mediaItem.getAccessLevel() == 1 && h_2.a(userState) == 1) {
                    streamHelper.getToken();
                    startPlayback(mediaItem);
                } else if (settings.getConfig().getAccessMode() == 1 && mediaItem.getAccessLevel() != 1 && h_2.a(userState) == 0) {
                    showSubscribeDialog(mediaItem);
                } else if (settings.getConfig().getAccessMode() == 0 && mediaItem.getAccessLevel() == 0) {
                    startPlayback(mediaItem);
                } else if (h_2.a(userState) == 1 && mediaItem.getAccessLevel() == 0) {
                    startPlayback(mediaItem);
                } else {
                    ActivityHelper.showNoStreamAvailable(this);
                }
            } else {
                ActivityHelper.showNoStreamAvailable(this);
            }
        } else if (mediaItem.getStreamUrl() != null && !mediaItem.getStreamUrl().isEmpty()) {
            if (mediaItem.getAccessLevel() == 1 && h_2.a(userState) == 1) {
                streamHelper.getToken();
                startPlayback(mediaItem);
            } else if (settings.getConfig().getAccessMode() == 1 && mediaItem.getAccessLevel() != 1 && h_2.a(userState) == 0) {
                showSubscribeDialog(mediaItem);
            } else if (settings.getConfig().getAccessMode() == 0 && mediaItem.getAccessLevel() == 0) {
                startPlayback(mediaItem);
            } else if (h_2.a(userState) == 1 && mediaItem.getAccessLevel() == 0) {
                startPlayback(mediaItem);
            } else {
                ActivityHelper.showNoStreamAvailable(this);
            }
        } else {
            ActivityHelper.showNoStreamAvailable(this);
        }
    }

    /**
     * Shows the cached AdMob rewarded ad or, if none has loaded yet, a toast. Dismissal clears the
     * field and immediately preloads the next ad, while a show failure only clears it. The reward
     * itself is handled by RewardedShowListener.
     */
    public final void showRewardedAd(Media mediaItem) {
        if (rewardedAd == null) {
            Toast.makeText(this, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            return;
        }
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            public void onAdShowedFullScreenContent() {
            }

            public void onAdDismissedFullScreenContent() {
                rewardedAd = null;
                loadRewardedAd();
            }

            public void onAdFailedToShowFullScreenContent(AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                rewardedAd = null;
            }
        });
        // The same listener class is built with 0 in showStartAppRewardedAd; this call passes 1.
        rewardedAd.show(this, new RewardedShowListener(this, mediaItem, 1));
    }

    /**
     * Appnext rewarded flow for the given item: the close callback gets an AdClosedAction holding
     * the item, and errors go to AdErrorCallback. The load, open, click and video-end callbacks
     * are shared constants.
     */
    public final void showRewardedVideo(Media mediaItem) {
        RewardedVideo rewardedVideo = new RewardedVideo(this,
                settings.getConfig().getAppnextPlacementId());

        rewardedVideo.loadAd();
        rewardedVideo.showAd();
        rewardedVideo.setOnAdLoadedCallback(AdLoadedListener2.FIFTH);
        rewardedVideo.setOnAdOpenedCallback(AdOpenedListener2.FIFTH);
        rewardedVideo.setOnAdClickedCallback(AdClickDispatcher.FOUR);
        rewardedVideo.setOnAdClosedCallback(new AdClosedAction(this, mediaItem));
        rewardedVideo.setOnAdErrorCallback(new AdErrorCallback(this));
        rewardedVideo.setOnVideoEndedCallback(androidx.constraintlayout.core.state.g_2.y);
    }

    /**
     * Facebook interstitial flow: the listener's only non-empty callback is
     * onInterstitialDismissed, which starts playback of the item. Load errors reach an empty
     * onError, so nothing further happens on failure.
     */
    public final void showInterstitialAd(Media mediaItem) {
        InterstitialAd interstitialAd = new InterstitialAd(this,
                settings.getConfig().getFacebookInterstitialId());

        InterstitialAdListener callback = new InterstitialAdListener() {
            public void onInterstitialDisplayed(Ad ad) {
            }

            public void onAdLoaded(Ad ad) {
            }

            public void onAdClicked(Ad ad) {
            }

            public void onLoggingImpression(Ad ad) {
            }

            public void onInterstitialDismissed(Ad ad) {
                startPlayback(mediaItem);
            }

            public void onError(Ad ad, com.facebook.ads.AdError adError) {
            }
        };

        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(callback).build());
    }

    /**
     * StartApp rewarded flow. The video listener is attached before loading so the reward callback
     * is in place, and onReceiveAd shows the ad as soon as it arrives. A failed load does nothing.
     * startAppAd is only created in onCreate when a StartApp id is configured.
     */
    public final void showStartAppRewardedAd(Media mediaItem) {
        startAppAd.setVideoListener(new RewardedShowListener(this, mediaItem, 0));
        startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
            public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
            }

            public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                startAppAd.showAd();
            }
        });
    }

    /**
     * Chooses the player once access is granted. In content mode 1, qualitySelection 1 lets the
     * user pick an episode; otherwise the first episode is used. A link type of 1 opens the embed
     * page. With no connected Cast session, defaultPlayerMode 1 shows the player chooser and any
     * other value goes straight to the in-app player. A connected session sends the stream to the
     * Cast queue popup instead.
     */
    @SuppressLint("StaticFieldLeak")
    public final void startPlayback(Media mediaItem) {
        if (settings.getConfig().getContentMode() == 1) {
            if (mediaItem.getEpisodes() == null || mediaItem.getEpisodes().isEmpty()) {
                ActivityHelper.showNoStreamAvailable(this);
            } else if (settings.getConfig().getQualitySelection() == 1) {
                String[] episodeNames = new String[mediaItem.getEpisodes().size()];
                for (int i = 0; i < mediaItem.getEpisodes().size(); i++) {
                    // Each dialog row reads "title - language", for example an episode titled
                    // "Server A" in "EN" becomes "Server A - EN"; DialogClickHandler receives the
                    // picked index.
                    episodeNames[i] = mediaItem.getEpisodes().get(i).getTitle() + " - " + mediaItem.getEpisodes().get(i).getLanguage();
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogTheme);
                builder.setTitle(this.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(episodeNames, new DialogClickHandler(this, mediaItem));
                builder.show();
            } else {
                if (mediaItem.getEpisodes().get(0).getQuality() != null && !mediaItem.getEpisodes().get(0).getQuality().isEmpty()) {
                    // AppConstants.quality and subtitle are shared static state, and they are
                    // overwritten only when the first episode has a non-empty value, so otherwise
                    // a previous item's values remain.
                    AppConstants.quality = mediaItem.getEpisodes().get(0).getQuality();
                }
                if (mediaItem.getEpisodes().get(0).getSubtitle() != null && !mediaItem.getEpisodes().get(0).getSubtitle().isEmpty()) {
                    AppConstants.subtitle = mediaItem.getEpisodes().get(0).getSubtitle();
                }
                if (mediaItem.getEpisodes().get(0).getType() == 1) {
                    openEmbedPlayer(mediaItem.getEpisodes().get(0).getLink());
                } else if (castSession == null || !castSession.isConnected()) {
                    if (settings.getConfig().getDefaultPlayerMode() == 1) {
                        showPlayerChooserDialog(mediaItem, mediaItem.getEpisodes().get(0).getLink(), mediaItem.getEpisodes().get(0));
                    } else {
                        playInEasyplex(mediaItem, mediaItem.getEpisodes().get(0).getLink(), mediaItem.getEpisodes().get(0));
                    }
                } else {
                    showCastQueuePopup(mediaItem, mediaItem.getEpisodes().get(0).getLink());
                }
            }
        } else if (mediaItem.getStreamUrl() == null || mediaItem.getStreamUrl().isEmpty()) {
            ActivityHelper.showNoStreamAvailable(this);
        } else if (mediaItem.getLinkType() == 1) {
            openEmbedPlayer(mediaItem.getStreamUrl());
        } else if (castSession == null || !castSession.isConnected()) {
            // The chooser dialog is built inline here for a single stream, and
            // showPlayerChooserDialog is the episode variant of it. The three
            // DialogHideActionListener rows are told apart by 0 (vlc), 1 (mxPlayer) and 2
            // (webCast).
            if (settings.getConfig().getDefaultPlayerMode() == 1) {
                String src = mediaItem.getStreamUrl();
                int streamIndex = mediaItem.getStreamIndex();
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_bottom_stream);
                dialog.setCancelable(false);
                WindowManager.LayoutParams params = x_2.a(NO_FLAGS, dialog.getWindow());
                d0_2.a(dialog, params);

                // The params are edited after the x_2 and d0_2 calls and are only pushed to the
                // window after show(), turning the dialog into a full-size sheet anchored at the
                // bottom.
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;

                LinearLayout vlc = dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webVideoCaster = dialog.findViewById(R.id.webCast);

                vlc.setOnClickListener(new DialogHideActionListener(this, src, dialog, 0));
                mxPlayer.setOnClickListener(new DialogHideActionListener(this, src, dialog, 1));
                webVideoCaster.setOnClickListener(new DialogHideActionListener(this, src, dialog, 2));
                // The in-app player row also gets the item and its stream index, which the three
                // external-player rows do not receive.
                easyplexPlayer.setOnClickListener(new ActionClickListener2(this, mediaItem, src, streamIndex, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                // Each dialog in this class passes its own number to
                // DialogHelper.showWithCloseButton: 16 for subscribe, 17 for the episode chooser
                // and 18 here.
                DialogHelper.showWithCloseButton(dialog, 18, dialog.findViewById(R.id.bt_close), params);
            } else {
                playWithDefaultPlayer(mediaItem, mediaItem.getStreamUrl(), mediaItem.getStreamIndex());
            }
        } else {
            showCastQueuePopup(mediaItem, mediaItem.getStreamUrl());
        }
    }

    /**
     * Non-cancelable dialog offering two ways forward: "go pro" goes to DispatchClickListener, and
     * "watch ads to play" goes to AdDialogClickListener with the item. Unlike the chooser dialogs
     * it never calls show() itself; the dialog and its params go straight to
     * DialogHelper.showWithCloseButton.
     */
    public final void showSubscribeDialog(Media mediaItem) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_subscribe);
        dialog.setCancelable(false);
        WindowManager.LayoutParams params = x_2.a(NO_FLAGS, dialog.getWindow());
        d0_2.a(dialog, params);
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new DispatchClickListener(this, dialog));
        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdDialogClickListener(this, mediaItem, dialog));
        DialogHelper.showWithCloseButton(dialog, 16, dialog.findViewById(R.id.bt_close), params);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, and the theme is applied before setContentView so the
        // inflated layout picks it up.
        DownloadStatusUtil.register(this);
        super.onCreate(savedInstanceState);
        AppUtils.applyTheme(settings.getConfig().getThemeId(), this);
        binding = DataBindingUtil.setContentView(this, R.layout.item_stream_detail);
        // All ad SDK setup is skipped when h_2.a(userState) returns 1.
        if (h_2.a(userState) != 1) {
            Appnext.init(this);
            Appodeal.initialize(this, settings.getConfig().getAppodealKey(), Appodeal.BANNER | Appodeal.INTERSTITIAL | Appodeal.REWARDED_VIDEO);
            IronSource.init(this, settings.getConfig().getIronSourceKey(), IronSource.AD_UNIT.OFFERWALL, IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.BANNER);
            // The AppLovin interstitial is preloaded only when its id is non-null and
            // EmptyChecks.hasNoItems(settings) is false.
            if (settings.getConfig().getApplovinInterstitialId() != null && !EmptyChecks.hasNoItems(settings)) {
                maxInterstitialAd = new MaxInterstitialAd(settings.getConfig().getApplovinInterstitialId(), this);
                maxInterstitialAd.loadAd();
            }
            String appovinApp = settings.getConfig().getAdNetwork();
            // The AppLovin rewarded ad is preloaded only when the configured ad network string
            // equals the R.string.applovin resource.
            if (getString(R.string.applovin).equals(appovinApp)) {
                maxRewardedAd = MaxRewardedAd.getInstance(settings.getConfig().getApplovinRewardedId(), this);
                maxRewardedAd.loadAd();
            }
        }
        castStateListener = new CastStateChangeListener(this, 0);
        castContext = CastContext.getSharedInstance(this);
        // A data URI takes precedence over the extra: for a link whose path ends in "/42", streams
        // load for id "42" and the extra's id is ignored.
        Uri deepLinkData = this.getIntent().getData();
        currentMedia = getIntent().getParcelableExtra("movie");
        detailViewModel = new ViewModelProvider(this, viewModelFactory).get(StreamingDetailViewModel.class);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);

        if (deepLinkData != null) {
            detailViewModel.loadStreams(deepLinkData.getLastPathSegment());
        } else {
            if (currentMedia.getId() != null) {
                detailViewModel.loadStreams(currentMedia.getId());
            }
        }
        // Loading state: the progress bar is visible and the content and play button stay hidden
        // until StreamDetailsObserver handles the LiveData result.
        detailsLoaded = false;
        binding.resumeProgressBar.setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.GONE);
        binding.playButtonIcon.setVisibility(View.GONE);
        detailViewModel.mediaLiveData.observe(this, new StreamDetailsObserver(this, 0));
        DownloadAdapter downloadAdapter = new DownloadAdapter();
        // The AdMob rewarded ad is preloaded only when its id is configured, and startAppAd stays
        // null when no StartApp id is set.
        if (settings.getConfig().getAdmobRewardedId() != null) {
            loadRewardedAd();
        }
        if (settings.getConfig().getStartAppId() != null)
            startAppAd = new StartAppAd(this);
        AppUtils.setStatusBar(this, true, 0);
        // With FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, the window paints the status bar itself, and
        // the color value 0 is fully transparent ARGB, so the layout shows through.
        Window window = this.getWindow();
        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // change the status bar color
        window.setStatusBarColor( 0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu, menu);
        // CastButtonFactory wires the route button into the menu item, and the queue item is
        // cached so onResume can toggle its visibility.
        castRouteMenuItem = CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), menu, R.id.media_route_menu_item);
        queueMenuItem = menu.findItem(R.id.action_show_queue);
        // Must run after castRouteMenuItem is assigned, because the overlay is anchored to that
        // item.
        showCastIntroOverlay();
        return true;
    }

    @Override
    public void onDestroy() {
        // Each ad handle is destroyed and nulled only if present, so this works whichever networks
        // were actually initialised.
        if (maxAdView != null) {
            maxAdView.destroy();
            maxAdView = null;
        }
        if (maxAd != null) {
            maxNativeAdLoader.destroy(maxAd);
            maxAd = null;
        }
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;

        }
        // The Appodeal banner container is emptied while binding is still valid; binding is set to
        // null afterwards.
        binding.appodealBannerView.removeAllViews();
        binding.appodealBannerView.removeAllViewsInLayout();
        if (unityBanner != null) {
            unityBanner.destroy();
            unityBanner = null;
        }
        if (startAppAd != null) {
            startAppAd = null;
        }
        if (rewardedAd != null) {
            rewardedAd = null;
        }
        if (bannerAdView != null) {
            bannerAdView.destroy();
            bannerAdView = null;
        }

        Appodeal.destroy(Appodeal.BANNER);
        Appodeal.destroy(Appodeal.INTERSTITIAL);
        Appodeal.destroy(Appodeal.REWARDED_VIDEO);
        com.bumptech.glide.c_2.c(this).b();
        binding = null;
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, including ids this method does not handle.
        if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(this, CastPreference.class));
        } else {
            if (item.getItemId() == R.id.action_show_queue) {
                startActivity(new Intent(this, QueueListViewActivity.class));
            }
        }
        return true;
    }

    @Override
    public void onPause() {
        // Mirrors onResume: the Cast state and session listeners are detached while the activity
        // is not in the foreground.
        castContext.removeCastStateListener(castStateListener);
        SessionManager sessionManager = castContext.getSessionManager();
        sessionManager.removeSessionManagerListener(sessionListener, CastSession.class);
        super.onPause();
        IronSource.onPause(this);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The queue and Cast settings items are shown only while a connected session exists.
        // CastSessionCallback calls invalidateOptionsMenu, which re-runs this method.
        MenuItem queueItem = menu.findItem(R.id.action_show_queue);
        queueItem.setVisible(castSession != null && castSession.isConnected());
        MenuItem settingsMenuItem = menu.findItem(R.id.action_settings);
        settingsMenuItem.setVisible(castSession != null && castSession.isConnected());
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        // Listeners are re-attached on every resume because onPause removes them.
        castContext.addCastStateListener(castStateListener);
        SessionManager sessionManager = castContext.getSessionManager();
        sessionManager.addSessionManagerListener(sessionListener, CastSession.class);
        // Picks up a session that was started elsewhere, for example on another screen, while this
        // activity was paused.
        if (castSession == null || !castSession.isConnected()) {
            castSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        }
        if (queueMenuItem != null) {
            queueMenuItem.setVisible(castSession != null && castSession.isConnected());
        }
        // Needs both the config flag set to 1 and vpnCheckRequired; it backs out by simulating a
        // tap on the back button and then shows a toast.
        if (settings.getConfig().getVpnCheckEnabled() == 1 && vpnCheckRequired) {
            binding.backButton.performClick();
            Toast.makeText(this, R.string.vpn_message, Toast.LENGTH_SHORT).show();
        }

        // finishAffinity closes this activity and the ones below it that share its affinity, not
        // just this screen.
        if (null != snifferInfo) {
            Toast.makeText(this, R.string.sniffer_message, Toast.LENGTH_SHORT).show();
            finishAffinity();
        }
        if (settings.getConfig().getRootCheckEnabled() == 1) {
            if (null != this.rootInfo) {
                Toast.makeText(this, R.string.root_warning, Toast.LENGTH_SHORT).show();
                finishAffinity();
            }
        }
        super.onResume();
        IronSource.onResume(this);
    }

    /**
     * Vungle flow: a load is requested and playAd is called right after. Playback resumes from the
     * three-argument onAdEnd; the one-argument onAdEnd and every other callback are empty.
     */
    public final void showVungleAd(Media mediaItem) {
        Vungle.loadAd(settings.getConfig().getVungleId(), new LoadAdCallback() {
            public void onAdLoad(String placementReferenceId) {
            }

            public void onError(String placementReferenceId, VungleException exception) {
            }
        });
        Vungle.playAd(settings.getConfig().getVungleId(), new AdConfig(), new PlayAdCallback() {
            public void onAdEnd(String placementReferenceId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
                startPlayback(mediaItem);
            }

            public void creativeId(String creativeId) {
            }

            public void onAdStart(String placementReferenceId) {
            }

            public void onAdEnd(String placementReferenceId) {
            }

            public void onAdLeftApplication(String placementReferenceId) {
            }

            public void onAdRewarded(String placementReferenceId) {
            }

            public void onAdViewed(String placementReferenceId) {
            }

            public void onAdClick(String placementReferenceId) {
            }

            public void onError(String placementReferenceId, VungleException exception) {
            }
        });
    }
    /**
     * Removes any overlay still on screen, then builds a new one only when the route button is
     * visible. The zero-delay post defers the build until the current menu setup has returned.
     * setSingleTime limits the intro to one showing, and the dismiss listener clears the field so
     * the next call starts fresh.
     */
    public final void showCastIntroOverlay() {
        if (castOverlay != null) {
            castOverlay.remove();
        }
        if (castRouteMenuItem != null && castRouteMenuItem.isVisible()) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                castOverlay = new IntroductoryOverlay.Builder(this, castRouteMenuItem)
                        .setTitleText(getString(R.string.introducing_cast))
                        .setOverlayColor(R.color.main_color)
                        .setSingleTime()
                        .setOnOverlayDismissedListener(() -> castOverlay = null)
                        .build();
                castOverlay.show();
            }, 0);
        }
    }

    /**
     * Builds Cast metadata from the item's title, castSubtitle and poster, and marks the stream as
     * live. It returns after logging when there is no connected session or no RemoteMediaClient.
     * Otherwise it anchors a popup on the play button, and n_2 receives the MediaInfo and client
     * to handle the chosen menu entry.
     */
    public final void showCastQueuePopup(Media item, String contentUrl) {

        MediaMetadata movieMetadata =
                new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);

        movieMetadata.putString(MediaMetadata.KEY_TITLE, item.getTitle());
        movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, castSubtitle);
        movieMetadata.addImage(new WebImage(Uri.parse(item.getPoster())));

        MediaInfo mediaInfo = new MediaInfo.Builder(contentUrl)
                .setStreamType(MediaInfo.STREAM_TYPE_LIVE)
                .setMetadata(movieMetadata).build();
        CastContext ccontext = CastContext.getSharedInstance(this);
        SessionManager mSessionManager = ccontext.getSessionManager();
        CastSession mCastSession = mSessionManager.getCurrentCastSession();

        if (mCastSession == null || !mCastSession.isConnected()) {
            AppLogger.logger("MovieDetailsActivity").error("showQueuePopup(): not connected to a cast device");
            return;
        }
        RemoteMediaClient remoteMediaClient = mCastSession.getRemoteMediaClient();
        if (remoteMediaClient == null) {
            AppLogger.logger("MovieDetailsActivity").error("showQueuePopup(): null RemoteMediaClient");
            return;
        }
        CastQueueManager queueManager = CastQueueManager.getInstance(this);
        PopupMenu popup = new PopupMenu(this, binding.playButtonIcon);
        int menuResource;
        // A detached manager or an empty queue (count 0) gets the detached menu; a queue with one
        // or more items gets the regular add-to-queue menu.
        if (queueManager.detached || queueManager.getCount() == 0) {
            menuResource = R.menu.detached_popup_add_to_queue;
        } else {
            menuResource = R.menu.popup_add_to_queue;
        }

        popup.getMenuInflater().inflate(menuResource, popup.getMenu());

        popup.setOnMenuItemClickListener(new n_2(this, mediaInfo, remoteMediaClient));
        popup.show();
    }


    /**
     * Starts the in-app player for one episode. Before the intent is built, a non-empty quality or
     * subtitle from the episode is written into the shared config. The PlaybackItem carries the
     * id, the "streaming" tag, the host and poster, the source URL and the episode's HLS value,
     * label, headers and index. The Media object goes along under "movie".
     */
    public final void playInEasyplex(Media mediaItem, String src, EpisodeItem episodeStream) {
        if (episodeStream.getQuality() != null && !episodeStream.getQuality().isEmpty()) {
            settings.getConfig().setQuality(episodeStream.getQuality());
        }
        if (episodeStream.getSubtitle() != null && !episodeStream.getSubtitle().isEmpty()) {
            settings.getConfig().setSubtitle(episodeStream.getSubtitle());
        }
        String thumbNail = mediaItem.getPoster();
        String image = mediaItem.getHost();
        Intent intent = new Intent(this, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", PlaybackItem.create(mediaItem.getId(), null, null,
                "streaming", image, src, thumbNail, null, null,
                null, null, null, null, null, null, null, null,
                episodeStream.getHls(), null, null, null, 0, 0,
                null, null, 0F, episodeStream.getLabel(),
                episodeStream.getHeaders(), episodeStream.getIndex()));
        intent.putExtra("movie", (Parcelable) mediaItem);
        startActivity(intent);
    }

    /**
     * Same player and extras as playInEasyplex, but for a single stream: streamIndex fills the
     * slot that playInEasyplex fills with the episode's HLS value, and the config's quality and
     * subtitle are left unchanged.
     */
    public final void playWithDefaultPlayer(Media mediaItem, String src, int streamIndex) {
        String thumbnail = mediaItem.getPoster();
        String host = mediaItem.getHost();
        Intent intent = new Intent(this, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", PlaybackItem.create(mediaItem.getId(), null, null,
                "streaming", host, src, thumbnail, null, null,
                null, null, null, null, null, null,
                null, null, streamIndex, null, null,
                null, 0, 0, null, null,
                0, null, null, 0));
        intent.putExtra("movie", (Parcelable) mediaItem);
        startActivity(intent);
    }

    /**
     * The embed page receives only the raw link under the "link" extra, with no item metadata.
     */
    public final void openEmbedPlayer(String embedIframe) {
        Intent intent = new Intent(this, EmbedActivity.class);
        intent.putExtra("link", embedIframe);
        startActivity(intent);
    }


    /**
     * Episode version of the chooser sheet built in startPlayback: the external rows use
     * DialogCallbackActionListener with 0, 1 and 2 and also receive the episode, while the in-app
     * row goes to DialogClickListener with the item.
     */
    public final void showPlayerChooserDialog(Media mediaItem, String src, EpisodeItem episodeStream) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_bottom_stream);
        dialog.setCancelable(false);
        WindowManager.LayoutParams params = x_2.a(NO_FLAGS, dialog.getWindow());
        d0_2.a(dialog, params);

        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;

        LinearLayout vlc = dialog.findViewById(R.id.vlc);
        LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
        LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
        LinearLayout webVideoCaster = dialog.findViewById(R.id.webCast);
        vlc.setOnClickListener(new DialogCallbackActionListener(this, src, episodeStream, dialog, 0));
        mxPlayer.setOnClickListener(new DialogCallbackActionListener(this, src, episodeStream, dialog, 1));
        webVideoCaster.setOnClickListener(new DialogCallbackActionListener(this, src, episodeStream, dialog, 2));
        easyplexPlayer.setOnClickListener(new DialogClickListener(this, mediaItem, src, episodeStream, dialog));
        dialog.show();
        dialog.getWindow().setAttributes(params);
        DialogHelper.showWithCloseButton(dialog, 17, dialog.findViewById(R.id.bt_close), params);

    }

    /**
     * Keeps castSession current from the session manager's events and refreshes the menu, so the
     * queue and settings items follow the connection state. Start failures only show a toast.
     */
    public class CastSessionCallback implements SessionManagerListener<CastSession> {

        @Override
        public void onSessionStarting(@NonNull CastSession session) {
        }

        @Override
        public void onSessionStarted(@NonNull CastSession session, @NonNull String sessionId) {
            // Stored before invalidateOptionsMenu so that onPrepareOptionsMenu sees the connected
            // session.
            StreamingetailsActivity.this.castSession = session;
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionStartFailed(@NonNull CastSession session, int i) {
            Toast.makeText(StreamingetailsActivity.this, getString(R.string.unable_cast),
                    Toast.LENGTH_SHORT).show();
        }


        @Override
        public void onSessionEnding(@NonNull CastSession session) {
        }

        @Override
        public void onSessionEnded(@NonNull CastSession session, int i) {
            // The field is cleared only when the ended session is the one being tracked, so ending
            // some other session leaves the current one in place.
            if (session == castSession) {
                castSession = null;
            }
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionResuming(@NonNull CastSession session, @NonNull String s) {
        }

        @Override
        public void onSessionResumed(@NonNull CastSession session, boolean wasSuspended) {
            // A resumed session replaces the field unconditionally and refreshes the menu, as
            // onSessionStarted does.
            castSession = session;
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionResumeFailed(@NonNull CastSession session, int i) {
        }

        @Override
        public void onSessionSuspended(@NonNull CastSession session, int i) {
        }

    }
}
