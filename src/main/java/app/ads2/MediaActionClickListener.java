/*
 * Runs one of six click actions, chosen by the kind code that each constructor fixes; the
 * arguments sit in untyped slots that onClick casts back. Kinds 0 and 1 send the chosen quality
 * link to an external cast app, falling back to its store page. Kind 2 loads an episode stream.
 * Kind 3 shows a rewarded ad from the configured network for an episode. Kind 4 shows an
 * interstitial from the player's configured network. Kind 5 opens an episode video link through
 * AppUtils.
 */
package app.ads2;

import android.app.Activity;
import com.torbetix.data.model.MediaSource;
import app.seasons.MediaGroup;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.torbetix.R;
import com.torbetix.data.local.entity.History;
import com.torbetix.data.local.entity.Media;
import com.torbetix.data.model.episode.LatestEpisodes;
import com.torbetix.ui.animes.AnimeQualityListener;
import com.torbetix.ui.animes.DetailsQualityListener;
import com.torbetix.ui.base.BaseActivity;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.torbetix.util.AppUtils;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.ironsource.mediationsdk.IronSource;
import com.safedk.android.utils.Logger;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.ArrayList;

import quality.QualityOption;

import media.MediaItem2;

import plans.PlansResponse;


import app.media.actions.AdClickListener;
import app.media.actions.AdClosedPlayerListener;
import app.media.actions.AdErrorCallback;
import app.media.actions.AdLoadedConstant;
import app.media.actions.AdOpenedCallback;
import app.media.actions.CastersAdapter;
import app.media.actions.ConfigConstants;
import app.media.actions.EpisodeAdDisplayListener;
import app.media.actions.EpisodeAdLoadCallback;
import app.media.actions.EpisodeRewardedAdListener;
import app.media.actions.InterstitialDismissListener;
import app.media.actions.FullScreenCallback;
import app.media.actions.RewardedAdCallback;
import app.media.actions.RewardedVideoCallback;
import app.media.actions.UnityAdShowListener;
import app.media.actions.VungleAdCallback2;

import app.player.callbacks.AdMobInterstitialLoadCallback;
import app.player.callbacks.AppLovinAdHiddenListener;
import app.player.callbacks.AppodealInterstitialCallback;
import app.player.callbacks.IronSourceInterstitialListener;
import app.player.callbacks.PlayerAdErrorListener;
import app.player.callbacks.StartAppDisplayListener;
import app.player.callbacks.UnityAdsShowCallback;
import app.player.callbacks.VungleLoadCallback;
import app.player.callbacks.VunglePlayCallback;

import app.media.listeners.SearchAdapter.MediaListViewHolder.ServerItemHolder;

public final class MediaActionClickListener implements View.OnClickListener {

    /**
     * Selects the switch case in onClick; the codes do not follow constructor order, so the value
     * each constructor sets must match its case.
     */
    public final int kind;
    /**
     * The object that owns the action; onClick casts it back to the type of the constructor that
     * set the kind.
     */
    public final Object target;
    /**
     * Holds an ArrayList of quality options, a LatestEpisodes, a PlansResponse or a Media,
     * depending on kind.
     */
    public final Object items;
    public final int position;
    /**
     * Despite its name, it holds a History for kinds 0 and 1 and a Dialog for kinds 2 to 5.
     */
    public final Object dialog;

    // --- AnimeQualityListener ---
    public MediaActionClickListener(final AnimeQualityListener adapter, final ArrayList links, final int position, final History history) {
        this.kind = 0;
        this.target = adapter;
        this.items = links;
        this.position = position;
        this.dialog = history;
    }

    // --- DetailsQualityListener (duplicate) ---
    public MediaActionClickListener(final DetailsQualityListener adapter, final ArrayList links, final int position, final History history) {
        // Stores the same shapes as kind 0, so case 1 repeats case 0's intent building with a
        // DetailsQualityListener owner.
        this.kind = 1;
        this.target = adapter;
        this.items = links;
        this.position = position;
        this.dialog = history;
    }

    // --- EasyPlexMainPlayer ---
    public MediaActionClickListener(final EasyPlexMainPlayer player, final PlansResponse seasonGroup, final int position, final Dialog dialog) {
        // Declared third but given code 4; renumbering it means changing the matching case label
        // too.
        this.kind = 4;
        this.target = player;
        this.items = seasonGroup;
        this.position = position;
        this.dialog = dialog;
    }

    // --- ConfigConstants.ConfigKeys ---
    public MediaActionClickListener(final ConfigConstants.ConfigKeys config, final LatestEpisodes episode, final int position, final Dialog dialog) {
        this.kind = 2;
        this.target = config;
        this.items = episode;
        this.position = position;
        this.dialog = dialog;
    }

    // --- CastersAdapter ---
    public MediaActionClickListener(final CastersAdapter.ActivityHolderC holder, final LatestEpisodes episode, final int position, final Dialog dialog) {
        this.kind = 3;
        this.target = holder;
        this.items = episode;
        this.position = position;
        this.dialog = dialog;
    }

    // --- ServerItemHolder ---
    public MediaActionClickListener(final ServerItemHolder holder, final Media media, final int position, final Dialog dialog) {
        // Stores the Media whose first season and episode supply the link that case 5 opens.
        this.kind = 5;
        this.target = holder;
        this.items = media;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0: {
                final AnimeQualityListener o = (AnimeQualityListener) target;
                final ArrayList links = (ArrayList) items;
                final int position = this.position;
                final History history = (History) dialog;

                // The intent is bound to one package, so only that app can receive it. The video
                // is the QualityOption at position in links; for example, position 2 picks the
                // third option.
                Intent i2 = new Intent(Intent.ACTION_VIEW);
                Uri videoUri = Uri.parse(((QualityOption) links.get(position)).url);
                i2.setDataAndType(videoUri, "video/*");
                i2.setPackage("com.instantbits.cast.webvideo");
                i2.putExtra("title", history.getTitle());
                i2.putExtra("poster", history.getPosterPath());
                // One header bundle is attached under two extra keys, the platform's HTTP headers
                // key and a plain "headers" key.
                Bundle bundle4 = new Bundle();
                bundle4.putString("Referer", o.owner.host.settingsManager.getSettings().getUserAgent());
                bundle4.putString("User-Agent", o.owner.host.settingsManager.getSettings().getCustomUserAgent());
                i2.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle4);
                i2.putExtra("headers", bundle4);
                i2.putExtra("secure_uri", true);
                // If no activity handles the package-bound intent, startActivity throws
                // ActivityNotFoundException. startActivitySafely does not catch it, so control
                // lands here and the store page for that package opens instead.
                try {
                    startActivitySafely(o.owner.host, i2);

                } catch (ActivityNotFoundException e) {
                    Intent i2Up = new Intent(Intent.ACTION_VIEW);
                    i2Up.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));

                    startActivitySafely(o.owner.host, i2Up);
                }
            }
            break;

            case 1: {

                // Same steps as case 0 with a different owner type; a change to one case's extras
                // is not carried over to the other.
                final DetailsQualityListener o = (DetailsQualityListener) target;
                final ArrayList links = (ArrayList) items;
                final int position = this.position;
                final History history = (History) dialog;

                final Intent i2 = new Intent(Intent.ACTION_VIEW);

                i2.setDataAndType(Uri.parse(((QualityOption) links.get(position)).url), "video/*");

                i2.setPackage("com.instantbits.cast.webvideo");
                i2.putExtra("title", history.getTitle());
                i2.putExtra("poster", history.getPosterPath());
                Bundle bundle4 = new Bundle();
                bundle4.putString("Referer", o.owner.host.settingsManager.getSettings().getUserAgent());
                bundle4.putString("User-Agent", o.owner.host.settingsManager.getSettings().getCustomUserAgent());


                i2.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle4);
                i2.putExtra("headers", bundle4);
                i2.putExtra("secure_uri", true);
                try {
                    startActivitySafely(o.owner.host, i2);

                } catch (ActivityNotFoundException e) {

                    Intent i2Up = new Intent(Intent.ACTION_VIEW);
                        i2Up.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));

                    startActivitySafely(o.owner.host, i2Up);
                }
            }
            break;

            case 2: {

                final ConfigConstants.ConfigKeys o = (ConfigConstants.ConfigKeys) target;
                final LatestEpisodes episode = (LatestEpisodes) items;
                final int position = this.position;
                final Dialog dialog = (Dialog) this.dialog;

                int COUNTDOWN_IN_MILLIS = ConfigConstants.ConfigKeys.COUNTDOWN_IN_MILLIS;
                // Passes the episode, its video list and the chosen index to the config object's
                // loader.
                o.loadEpisodeStream(episode, episode.getVideos(), position);
                // Hides rather than dismisses the dialog after the load starts.
                dialog.hide();
            }
            break;

            case 3: {

                final CastersAdapter.ActivityHolderC o = (CastersAdapter.ActivityHolderC) target;
                final LatestEpisodes episode = (LatestEpisodes) items;
                final int position = this.position;
                final Dialog dialog = (Dialog) this.dialog;

                // The rewarded network name from settings is compared with string resources in
                // order, and the first match wins. A name that matches none shows no ad but still
                // reaches the dismiss below.
                final String ad = o.host.settingsManager.getSettings().getRewardedAdNetwork();
                if (o.host.context.getString(R.string.applovin).equals(ad)) {
                    // The AppLovin ad is stored on the host. It is shown only if isReady reports
                    // true right after loadAd, and the listener carrying episode and position is
                    // attached after that check.
                    o.host.maxRewardedAd = MaxRewardedAd.getInstance(o.host.settingsManager.getSettings().getApplovinRewardedUnitId(), (BaseActivity) o.host.context);
                    o.host.maxRewardedAd.loadAd();
                    if (o.host.maxRewardedAd.isReady())
                        o.host.maxRewardedAd.showAd();
                    o.host.maxRewardedAd.setListener(new EpisodeRewardedAdListener(o, episode, position));
                } else if (o.host.context.getString(R.string.vungle).equals(ad)) {
                    // Load and play both use the rewarded placement id. The load callback gets
                    // only the holder, while the play callback also receives episode and position.
                    Vungle.loadAd(o.host.settingsManager.getSettings().getVungleRewardedPlacementId(), new EpisodeAdLoadCallback(o));
                    Vungle.playAd(o.host.settingsManager.getSettings().getVungleRewardedPlacementId(), new AdConfig(), new VungleAdCallback2(o, episode, position));
                } else if (o.host.context.getString(R.string.ironsource).equals(ad)) {
                    IronSource.loadRewardedVideo();
                    IronSource.showRewardedVideo(o.host.settingsManager.getSettings().getIronsourceRewardedPlacementName());
                    // The IronSource listener is registered after show is called, carrying episode
                    // and position.
                    IronSource.setRewardedVideoListener(new RewardedVideoCallback(o, episode, position));
                } else if (o.host.context.getString(R.string.appnext).equals(ad)) {
                    // A new rewarded ad is created on each click. It gets shared constant
                    // callbacks for load, open and click, and per-click close and error callbacks
                    // tied to this holder.
                    final RewardedVideo rewardedVideo = new RewardedVideo(o.host.context, o.host.settingsManager.getSettings().getAppnextPlacementId());
                    rewardedVideo.loadAd();
                    rewardedVideo.showAd();
                    rewardedVideo.setOnAdLoadedCallback(AdLoadedConstant.TAG_ZERO);
                    rewardedVideo.setOnAdOpenedCallback(AdOpenedCallback.FIRST_STAGE);
                    rewardedVideo.setOnAdClickedCallback(AdClickListener.first);
                    rewardedVideo.setOnAdClosedCallback(new AdClosedPlayerListener(o, episode, position));
                    rewardedVideo.setOnAdErrorCallback(new AdErrorCallback(o));
                    rewardedVideo.setOnVideoEndedCallback(androidx.constraintlayout.core.state.f_2.w);
                } else if (o.host.context.getString(R.string.startapp).equals(ad)) {
                    o.host.startAppAd.loadAd();
                    o.host.startAppAd.showAd(new EpisodeAdDisplayListener(o, episode, position));
                } else if (o.host.context.getString(R.string.unityads).equals(ad)) {
                    UnityAds.show((BaseActivity) o.host.context, o.host.settingsManager.getSettings().getUnityRewardedPlacementId(), new UnityAdShowListener(o, episode, position));
                } else if (o.host.context.getString(R.string.admob).equals(ad)) {
                    // Here no ad is loaded. A null rewardedAd on the host shows a short toast and
                    // nothing else.
                    if (null == o.host.rewardedAd) {
                        Toast.makeText(o.host.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        // The full-screen callback gets only the holder; episode and position
                        // travel with the object passed to show.
                        o.host.rewardedAd.setFullScreenContentCallback(new FullScreenCallback(o));
                        o.host.rewardedAd.show((BaseActivity) o.host.context, new com.applovin.exoplayer2.a.o_2(o, episode, position));
                    }
                } else if (o.host.context.getString(R.string.facebook).equals(ad)) {
                    // This branch builds an interstitial, not a rewarded ad, and only requests a
                    // load here. The ad object itself goes to the listener along with episode and
                    // position.
                    final InterstitialAd interstitialAd = new InterstitialAd(o.host.context, o.host.settingsManager.getSettings().getFacebookInterstitialId());
                    final InterstitialDismissListener interstitialAdListener = new InterstitialDismissListener(o, interstitialAd, episode, position);
                    interstitialAd.loadAd(
                            interstitialAd.buildLoadAdConfig()
                                    .withAdListener(interstitialAdListener)
                                    .build());
                } else if (o.host.context.getString(R.string.appodeal).equals(ad)) {
                    Appodeal.show((BaseActivity) o.host.context, 128);
                    // Rewarded callbacks carrying episode and position are registered after the
                    // show call.
                    Appodeal.setRewardedVideoCallbacks(new RewardedAdCallback(o, episode, position));
                }

                // Dismisses the dialog as soon as the ad request is issued, whichever branch ran,
                // without waiting for the ad's outcome.
                dialog.dismiss();
            }
            break;

            case 4: {
                final EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                final PlansResponse seasonGroup = (PlansResponse) items;
                final int position = this.position;
                final Dialog dialog = (Dialog) this.dialog;

                final int COUNTDOWN_IN_MILLIS = EasyPlexMainPlayer.NO_VALUE;

                // Reads the player's own network setting, separate from the rewarded one in case
                // 3, and matches it against string resources the same way.
                String ad = player.settingsManager.getSettings().getPlayerAdNetwork();
                if (player.getString(R.string.unityads).equals(ad)) {
                    UnityAds.show(player, player.settingsManager.getSettings().getUnityInterstitialPlacementId(), new UnityAdsShowCallback(player, seasonGroup, position));
                } else if (player.getString(R.string.applovin).equals(ad)) {
                    // The interstitial already held on the player is shown only when an
                    // interstitial unit id is configured; a null or empty id does nothing.
                    if (player.settingsManager.getSettings().getApplovinInterstitialUnitId() == null || player.settingsManager.getSettings().getApplovinInterstitialUnitId().isEmpty()) {
                    } else {
                        player.maxInterstitialAd.showAd();
                        player.maxInterstitialAd.setListener(new AppLovinAdHiddenListener(player, seasonGroup, position));
                    }
                } else if (player.getString(R.string.vungle).equals(ad)) {
                    // Load and play both use the interstitial placement id; only the play callback
                    // carries the season group and position.
                    Vungle.loadAd(player.settingsManager.getSettings().getVungleInterstitialPlacementId(), new VungleLoadCallback(player));
                    Vungle.playAd(player.settingsManager.getSettings().getVungleInterstitialPlacementId(), new AdConfig(), new VunglePlayCallback(player, seasonGroup, position));

                } else if (player.getString(R.string.ironsource).equals(ad)) {
                    // Only a load is requested here; the registered listener receives the player,
                    // season group and position.
                    IronSource.loadInterstitial();
                    IronSource.setInterstitialListener(new IronSourceInterstitialListener(player, seasonGroup, position));
                } else if (player.getString(R.string.appnext).equals(ad)) {
                    // A new interstitial is created per click, using the same placement-id setting
                    // as case 3's rewarded ad, with player-stage constant callbacks.
                    final Interstitial interstitial = new Interstitial(player, player.settingsManager.getSettings().getAppnextPlacementId());
                    interstitial.loadAd();
                    interstitial.showAd();
                    interstitial.setOnAdLoadedCallback(AdLoadedConstant.TAG_TWO);
                    interstitial.setOnAdOpenedCallback(AdOpenedCallback.PLAYER_STAGE);
                    interstitial.setOnAdClickedCallback(AdClickListener.third);
                    interstitial.setOnAdClosedCallback(new AdClosedPlayerListener(player, seasonGroup, position));
                    interstitial.setOnAdErrorCallback(PlayerAdErrorListener.INSTANCE);

                } else if (player.getString(R.string.appnext).equals(ad)) {
                    player.startAppAd.showAd(new StartAppDisplayListener(player, seasonGroup, position));
                } else if (player.getString(R.string.admob).equals(ad)) {

                    // Each click builds a fresh request and loads a new interstitial; the load
                    // callback receives the player, season group and position.
                    AdRequest adRequest = new AdRequest.Builder().build();

                    com.google.android.gms.ads.interstitial.InterstitialAd.load(player, player.settingsManager.getSettings().getAdmobInterstitialUnitId(), adRequest,
                            new AdMobInterstitialLoadCallback(player, seasonGroup, position)
                    );
                } else if (player.getString(R.string.appodeal).equals(ad)) {

                    Appodeal.show(player, 3);
                    // The interstitial callbacks carrying season group and position are registered
                    // after the show call.
                    Appodeal.setInterstitialCallbacks(new AppodealInterstitialCallback(player, seasonGroup, position));

                }

                // As in case 3, the dialog closes right after the ad request, whichever network
                // matched.
                dialog.dismiss();
            }
            break;

            case 5: {
                final ServerItemHolder holderC = (ServerItemHolder) target;
                final Media item = (Media) items;
                final int index = position;
                final Dialog dialog = (Dialog) this.dialog;

                // The link comes from season 0, episode 0, at index among that episode's videos;
                // for example, index 1 picks the second video. An empty seasons, episodes or
                // videos list throws IndexOutOfBoundsException.
                String url = (((MediaItem2) ((MediaGroup) item.getSeasons().get(0))
                        .getEpisodes().get(0)).getVideos().get(index)).getLink();
                MediaItem2 videoLink2 = (MediaItem2) ((MediaGroup) item.getSeasons().get(0)).getEpisodes().get(0);
                // The link, that first episode item and the host's settings are all passed to
                // AppUtils.openInVlc, using the parent host's context.
                AppUtils.openInVlc(holderC.parent.host.context, url, videoLink2, holderC.parent.host.settings);
                // Hides the dialog after the hand-off, like case 2.
                dialog.hide();
            }
            break;
        }
    }

    /**
     * Returns early on a null intent. Exceptions from startActivity, including
     * ActivityNotFoundException, reach the caller, and cases 0 and 1 rely on this for their store
     * fallback.
     */
    public static void startActivitySafely(Activity activity, Intent intent) {
        // Writes a fixed debug line before every launch attempt, even when the intent turns out to
        // be null.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }

        activity.startActivity(intent);
    }
}
