/*
 * Routes a tap on a choice dialog to one of thirteen actions. The kind code fixed by each
 * constructor picks the action, and the constructor packs its arguments into the generic target,
 * item, extra, index and dialog fields. onClick switches on kind and casts those fields back to
 * the types that constructor accepted. Kinds 0, 3 and 4 start an interstitial or rewarded ad
 * chosen by the configured ad network, passing the playback data on to that network's callback or
 * helper. The other kinds hand a selected link or media straight to a player, cast or playback
 * method. Most branches then hide or dismiss the dialog that offered the choice.
 */
package app.media.actions;

import android.app.Dialog;
import media.MediaItem2;
import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.torbetix.R;
import com.torbetix.data.local.entity.History;
import com.torbetix.data.local.entity.Media;
import com.torbetix.data.model.episode.LatestEpisodes;
import com.torbetix.ui.base.BaseActivity;
import com.torbetix.ui.moviedetails.MovieNotificationLaunchActivity;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.torbetix.ui.vallevo.ValleVoHost;
import com.torbetix.ui.vallevo.ValleVoPlayerHost;
import com.torbetix.ui.streaming.StreamingetailsActivity;
import com.torbetix.util.AppUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.paypal.pyplcheckout.utils.DialogMaker;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.ads.AdErrorHandler;
import app.ads.AdMobLoadCallback3;
import app.ads.AdmobContextLoadCallback;
import app.ads.AppLovinAdListener;
import app.ads.AppLovinAdListener3;
import app.ads.AppodealInterstitialCallback;
import app.ads.AppodealInterstitialCallback2;
import app.ads.EpisodesAdapter.EpisodeViewHolder;
import app.ads.FacebookDismissListener2;
import app.ads.FacebookInterstitialListener2;
import app.ads.IronSourceInterstitialListener;
import app.ads.InterstitialAdHandler;
import app.ads.ServerAdapter.MovieResumeHolder;
import app.ads.StartAppAdHiddenListener;
import app.ads.StartAppAdListener;
import app.ads.UnityAdEndListener;
import app.ads.UnityShowListener;
import app.ads.VungleAdEndListener;
import app.ads.VungleLoadCallback2;
import app.ads.VungleLoadCallback5;
import app.ads.VunglePlayCallback2;
import app.episodes.EpisodeItem;
import app.media.listeners.SearchAdapter.MediaListViewHolder.ActivityHolderD;
import app.playback.listeners.AdsController.AdsCallback;
import app.playback.listeners.AdsController.AdsCallback.AdsMediaHolder;
import app.playback.listeners.AdsController.AdsCallback.AdsItemHolder;
import app.playback.listeners.AdsController.AdsCallback.MediaObserver;
import quality.QualityOption;
import plans.PlansResponse;

import java.util.ArrayList;
import java.util.Random;

/**
 * All fields are final and set once by a constructor, and their meaning changes with kind. A new
 * action needs its own constructor, a kind value not yet used, and a matching case in onClick
 * whose casts agree with what that constructor stores.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the onClick branch. The constructors set values 0 to 11 directly, and the
     * RadioButton constructor sets 12, which has no case and is handled by default.
     */
    public final int kind;
    /**
     * Receiver of the branch's call: a source controller, a view holder, an activity, a host or a
     * DialogMaker, depending on kind.
     */
    public final Object target;
    /**
     * Data object for the branch: LatestEpisodes, Media, PlansResponse or RadioButton. For kinds 3
     * and 4 it holds the Context used for the ad SDK calls instead.
     */
    public final Object item;
    /**
     * Secondary argument: a String, MediaItem2, EpisodeItem, History, RadioButton, or an ArrayList
     * read as QualityOption entries, depending on kind.
     */
    public final Object extra;
    /**
     * Position in a video list or quality list for most kinds. Kinds 0, 1 and 8 pass it on
     * unchanged to the called method.
     */
    public final int index;
    /**
     * Dialog closed after the action. For kind 12 it holds the third RadioButton instead.
     */
    public final Object dialog;

    /**
     * Builds the kind 0 listener: an ad-gated episode play through the source controller, with str
     * passed as the String argument of every play call.
     */
    public ActionClickListener2(ConfigConstants.SourceController controller,
                               LatestEpisodes latestEpisodes,
                               int i, String str, Dialog dialog) {
        // Kind is fixed to 0 through this local, while every other constructor writes its kind
        // literal directly.
        int themes = 0;
        this.kind = themes;
        this.target = controller;
        this.item = latestEpisodes;
        this.index = i;
        this.extra = str;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ConfigConstants.SourceController controller;
        LatestEpisodes latestEpisodes;
        String str;
        Dialog dialog;
        int i = 0;
        String network;
        // Each case casts the fields exactly as its constructor stored them. Because kind and the
        // field contents are always set together, the casts hold for every listener built by these
        // constructors.
        switch (this.kind) {
            case 0:
                controller = (ConfigConstants.SourceController) this.target;
                latestEpisodes = (LatestEpisodes) this.item;
                i = this.index;
                str = (String) this.extra;
                dialog = (Dialog) this.dialog;
                // The network name is read from the settings at click time, not when the listener
                // is built.
                network = controller.owner.settingsManager.getSettings().getAdNetwork();
                // The literal is on the left of each equals, so a null or unknown network matches
                // no test. In that case no ad or playback starts here, but the dialog is still
                // dismissed below.
                if ("Vungle".equals(network)) {
                    controller.playVungle(latestEpisodes, i, str);
                } else {
                    if ("AppNext".equals(network)) {
                        controller.playAppNext(latestEpisodes, i, str);
                    } else {
                        if ("Ironsource".equals(network)) {
                            controller.playIronSource(latestEpisodes, i, str);
                        } else {
                            if ("StartApp".equals(network)) {
                                // The controller has no StartApp play helper here. The handler
                                // passed to showAd carries the same controller, string, episode
                                // and index that the other branches hand to their play calls.
                                controller.owner.startAppAd.showAd(new AdDisplayHandler(controller, str, latestEpisodes, i));
                            } else {
                                if ("UnityAds".equals(network)) {
                                    controller.playUnity(latestEpisodes, i, str);
                                } else {
                                    if ("Admob".equals(network)) {
                                        controller.playAdmob(latestEpisodes, i, str);
                                    } else {
                                        if ("Facebook".equals(network)) {
                                            controller.playFacebook(latestEpisodes, i, str);
                                        } else {
                                            if ("Appodeal".equals(network)) {
                                                Appodeal.show((BaseActivity) controller.owner.context, 128);
                                                // The rewarded callbacks are registered after show
                                                // is called, and they carry the same episode data as
                                                // the other branches.
                                                Appodeal.setRewardedVideoCallbacks(new AppodealRewardCallback(controller, str, latestEpisodes, i));
                                            } else {
                                                if ("Auto".equals(network)) {
                                                    // The network is picked at random on each click.
                                                    // nextInt(7) returns 0 to 6, so each of the seven
                                                    // listed cases is equally likely; for example, a
                                                    // draw of 3 routes to playFacebook.
                                                    switch (new Random().nextInt(7)) {
                                                        case 0:
                                                            controller.owner.startAppAd.showAd(new AdDisplayHandler(controller, str, latestEpisodes, i));
                                                            break;

                                                        case 1:
                                                            controller.playUnity(latestEpisodes, i, str);
                                                            break;
                                                        case 2:
                                                            Appodeal.show((BaseActivity) controller.owner.context, 128);
                                                            Appodeal.setRewardedVideoCallbacks(new AppodealRewardCallback(controller, str, latestEpisodes, i));
                                                            break;
                                                        case 3:
                                                            controller.playFacebook(latestEpisodes, i, str);
                                                            break;
                                                        case 4:
                                                            controller.playVungle(latestEpisodes, i, str);
                                                            break;
                                                        case 5:
                                                            controller.playAppNext(latestEpisodes, i, str);
                                                            break;
                                                        case 6:
                                                            controller.playIronSource(latestEpisodes, i, str);
                                                            break;
                                                        default:
                                                            controller.playAdmob(latestEpisodes, i, str);
                                                            break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Dismiss runs as soon as the ad call has been started, not when it ends, so the
                // dialog is already gone while the ad and its callbacks run.
                dialog.dismiss();
                break;
            case 1:
                // Hands the episode, string and index to the holder's showEpisode. Dialog.hide
                // leaves the dialog instance in place instead of dismissing it.
                CastersAdapter.ActivityHolderC  holdert = (CastersAdapter.ActivityHolderC) this.target;
                LatestEpisodes movieRattingIndex = (LatestEpisodes) this.item;
                String str3 = (String) this.extra;
                int i42 = this.index;
                Dialog dialogt = (Dialog) this.dialog;
                int i22 = CastersAdapter.ActivityHolderC.count;
                holdert.showEpisode(movieRattingIndex, str3, i42);
                dialogt.hide();
                break;

            case 2:
                String str2;
                MovieNotificationLaunchActivity holder2 = (MovieNotificationLaunchActivity) this.target;
                Media item2 = (Media) this.item;
                i = this.index;
                str2 = (String) this.extra;
                Dialog dialog2 = (Dialog) this.dialog;
                // index must be in range for item2.getVideos(). The EpisodeItem at that index is
                // passed along with the index itself.
                holder2.startStreamPlayback(item2, i, holder2.context, str2, (EpisodeItem) item2.getVideos().get(i));
                dialog2.hide();
                // Returning here has the same effect as break, because no code follows the switch.
                return;

            case 3:
                // Ad-gated resume. Unlike kind 0, item holds the Context used for the resource
                // lookup, the SDK calls and the listeners, and extra holds the MediaItem2 that
                // each listener receives together with the index.
                MovieResumeHolder holder = (MovieResumeHolder) this.target;
                Context context = (Context) this.item;
                MediaItem2 movieseasons = (MediaItem2) this.extra;
                int i3 = this.index;
                Dialog dialog3 = (Dialog) this.dialog;
                network = holder.owner.settingsManager.getSettings().getAdNetwork();
                // Only the AppLovin name is matched against a string resource; the rest of this
                // branch compares literals. Changing that resource therefore changes which setting
                // value selects it.
                if (context.getString(R.string.applovin).equals(network)) {
                    // Shows the owner's existing maxInterstitialAd, then attaches a listener that
                    // carries the media, index and context.
                    holder.owner.maxInterstitialAd.showAd();
                    holder.owner.maxInterstitialAd.setListener(new AppLovinAdListener(holder, movieseasons, i3, context));
                } else {
                    if ("Vungle".equals(network)) {
                        // Loads by the configured interstitial id and immediately plays the same
                        // id. Only the play callback carries the resume data; the load callback
                        // gets just the holder.
                        Vungle.loadAd(holder.owner.settingsManager.getSettings().getVungleInterstitialId(), new VungleLoadCallback2(holder));
                        Vungle.playAd(holder.owner.settingsManager.getSettings().getVungleInterstitialId(), new AdConfig(), new VunglePlayCallback2(holder, movieseasons, i3, context));
                    } else {
                        if ("Ironsource".equals(network)) {
                            IronSource.loadInterstitial();
                            IronSource.setInterstitialListener(new IronSourceInterstitialListener(holder, movieseasons, i3, context));
                        } else {
                            if ("AppNext".equals(network)) {
                                // A new Interstitial is built on each click from the configured
                                // placement id. Only the close callback carries the resume data,
                                // while the loaded, opened, clicked and error callbacks are shared
                                // constants.
                                Interstitial interstitial = new Interstitial(context, holder.owner.settingsManager.getSettings().getAppnextPlacementId());
                                interstitial.loadAd();
                                interstitial.showAd();
                                interstitial.setOnAdLoadedCallback(AdLoadedListener2.SECOND);
                                interstitial.setOnAdOpenedCallback(AdOpenedListener2.SECOND);
                                interstitial.setOnAdClickedCallback(AdClickDispatcher.ONE);
                                interstitial.setOnAdClosedCallback(new AdClosedHandler(holder, movieseasons, i3, context));
                                interstitial.setOnAdErrorCallback(AdErrorDispatcher.ONE);
                            } else {
                                if ("StartApp".equals(network)) {
                                    holder.owner.startAppAd.showAd(new StartAppAdListener(holder, movieseasons, i3, context));
                                } else {
                                    if ("UnityAds".equals(network)) {
                                        // The context is cast to EasyPlexMainPlayer, so this
                                        // branch needs the listener to have been built with that
                                        // activity as its Context. Any other Context throws
                                        // ClassCastException.
                                        UnityAds.show((EasyPlexMainPlayer) context, holder.owner.settingsManager.getSettings().getUnityInterstitialId(), new UnityShowListener(holder, movieseasons, i3, context));
                                    } else {
                                        if ("Admob".equals(network)) {
                                            AdRequest adRequest = new AdRequest.Builder().build();
                                            // Nothing is shown directly here. The load callback
                                            // receives the holder, context, media and index along
                                            // with the load result from the Google Mobile Ads SDK.
                                            InterstitialAd.load(context, holder.owner.settingsManager.getSettings().getAdmobInterstitialId(), adRequest, new AdMobLoadCallback3(holder, context, movieseasons, i3));
                                        } else {
                                            if ("Facebook".equals(network)) {
                                                com.facebook.ads.InterstitialAd interstitialAdx = new com.facebook.ads.InterstitialAd(context, holder.owner.settingsManager.getSettings().getFacebookInterstitialId());
                                                // The listener keeps the ad instance it was built
                                                // for, and it is attached through the load config so
                                                // it sees that ad's load events.
                                                FacebookInterstitialListener2 facebookInterstitialAdListener = new FacebookInterstitialListener2(holder, interstitialAdx, movieseasons, i3, context);
                                                interstitialAdx.loadAd(interstitialAdx.buildLoadAdConfig().withAdListener(facebookInterstitialAdListener).build());
                                            } else {
                                                if ("Appodeal".equals(network)) {
                                                    Appodeal.setInterstitialCallbacks(new AppodealInterstitialCallback(holder, context, movieseasons, i3));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                dialog3.dismiss();
                break;

            case 4:
                // Mirrors kind 3 for an episode holder, but reads settings through
                // owner.configProvider. Every network name here is matched against a string
                // resource rather than a literal.
                EpisodeViewHolder episodeHolder = (EpisodeViewHolder) this.target;
                Context context2 = (Context) this.item;
                MediaItem2 movieSeasons = (MediaItem2) this.extra;
                int  i4 = this.index;
                Dialog dialog4 = (Dialog) this.dialog;
                network = episodeHolder.owner.configProvider.getSettings().getAdNetwork();
                if (context2.getString(R.string.applovin).equals(network)) {
                    episodeHolder.owner.maxInterstitialAd.showAd();
                    episodeHolder.owner.maxInterstitialAd.setListener(new AppLovinAdListener3(episodeHolder, movieSeasons, i4, context2));
                } else {
                    if (context2.getString(R.string.vungle).equals(network)) {
                        Vungle.loadAd(episodeHolder.owner.configProvider.getSettings().getVungleInterstitialId(), new VungleLoadCallback5(episodeHolder));
                        Vungle.playAd(episodeHolder.owner.configProvider.getSettings().getVungleInterstitialId(), new AdConfig(), new VungleAdEndListener(episodeHolder, movieSeasons, i4, context2));
                    } else {
                        if (context2.getString(R.string.ironsource).equals(network)) {
                            IronSource.loadInterstitial();
                            IronSource.setInterstitialListener(new InterstitialAdHandler(episodeHolder, movieSeasons, i4, context2));
                        } else {
                            if (context2.getString(R.string.appnext).equals(network)) {
                                // Uses the owner's shared interstitialAd instead of building a new
                                // one. Its five callbacks are set again on that same object on
                                // each click, and the close handler carries this click's media and
                                // index.
                                episodeHolder.owner.interstitialAd.showAd();
                                episodeHolder.owner.interstitialAd.setOnAdLoadedCallback(AdLoadedListener.TWO);
                                episodeHolder.owner.interstitialAd.setOnAdOpenedCallback(AdOpenedListener.third);
                                episodeHolder.owner.interstitialAd.setOnAdClickedCallback(AdClickHandler.THIRD);
                                episodeHolder.owner.interstitialAd.setOnAdClosedCallback(new AdClosedHandler(episodeHolder, movieSeasons, i4, context2));
                                episodeHolder.owner.interstitialAd.setOnAdErrorCallback(AdErrorHandler.ZERO);
                            } else {
                                if (context2.getString(R.string.startapp).equals(network)) {
                                    episodeHolder.owner.startAppAd.showAd(new StartAppAdHiddenListener(episodeHolder, movieSeasons, i4, context2));
                                } else {
                                    if (context2.getString(R.string.unityads).equals(network)) {
                                        // As in kind 3, this Context must be an EasyPlexMainPlayer
                                        // or the cast throws.
                                        UnityAds.show((EasyPlexMainPlayer) context2, episodeHolder.owner.configProvider.getSettings().getUnityInterstitialId(), new UnityAdEndListener(episodeHolder, movieSeasons, i4, context2));
                                    } else {
                                        if (context2.getString(R.string.admob).equals(network)) {
                                            AdRequest adRequest = new AdRequest.Builder().build();
                                            InterstitialAd.load(context2, episodeHolder.owner.configProvider.getSettings().getAdmobInterstitialId(), adRequest, new AdmobContextLoadCallback(episodeHolder, context2, movieSeasons, i4));
                                        } else {
                                            if (context2.getString(R.string.facebook).equals(network)) {
                                                com.facebook.ads.InterstitialAd interstitialAdx = new com.facebook.ads.InterstitialAd(context2, episodeHolder.owner.configProvider.getSettings().getFacebookInterstitialId());
                                                FacebookDismissListener2 facebookInterstitialAdListener = new FacebookDismissListener2(episodeHolder, interstitialAdx, movieSeasons, i4, context2);
                                                interstitialAdx.loadAd(interstitialAdx.buildLoadAdConfig().withAdListener(facebookInterstitialAdListener).build());
                                            } else {
                                                if (context2.getString(R.string.appodeal).equals(network)) {
                                                    Appodeal.setInterstitialCallbacks(new AppodealInterstitialCallback2(episodeHolder, context2, movieSeasons, i4));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }


                dialog4.dismiss();
                break;

            case 5:
                // Passes the link of the video at index to AppUtils.openInVlc. The EpisodeItem
                // stored in extra, not the one at index, is passed as the last argument.
                final ActivityHolderD holder5 = (ActivityHolderD) this.target;
                Media item = (Media) this.item;
                int index = this.index;
                EpisodeItem source = (EpisodeItem) this.extra;
                final Dialog dialog5 = (Dialog) this.dialog;
                AppUtils.openInVlc(holder5.mediaListViewHolder.outer.context
                        , ((EpisodeItem) item.getVideos().get(index)).getLink(), item, source);
                dialog5.hide();
                break;

            case 6:
                // Opens the QualityOption chosen by index through openInWebCast once for each
                // MediaItem2 in the response. The URL is the same every time; only the item
                // argument changes. With no items, nothing is opened and the dialog is not hidden.
                ValleVoPlayerHost host = (ValleVoPlayerHost) this.target;
                PlansResponse seasonLinksResponse = (PlansResponse) this.item;
                ArrayList arrayList3 = (ArrayList) this.extra;
                int i13 = this.index;
                Dialog dialog10 = (Dialog) this.dialog;
                for (MediaItem2 seasonItem : seasonLinksResponse.getItems()) {
                    AppUtils.openInWebCast(host.owner.outer, ((QualityOption) arrayList3.get(i13)).url,
                            seasonItem, host.owner.outer.appConfig);
                    dialog10.hide();
                }
                return;
            case 7:
                // Same flow as kind 6, but the owner is reached through a ValleVoHost.
                ValleVoHost host2 = (ValleVoHost) this.target;
                PlansResponse seasonLinksResponse2 = (PlansResponse) this.item;
                ArrayList arrayList4 = (ArrayList) this.extra;
                int i17 = this.index;
                Dialog dialog12 = (Dialog) this.dialog;
                for (MediaItem2 seasonLinksItem : seasonLinksResponse2.getItems()) {
                    AppUtils.openInWebCast(host2.owner.outer, ((QualityOption) arrayList4.get(i17)).url
                            , seasonLinksItem, host2.owner.outer.appConfig);
                    dialog12.hide();
                }
                return;
            case 8:
                // Delegates to the activity's playWithDefaultPlayer with the media, string and
                // index.
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.target;
                Media media = (Media) this.item;
                String str9 = (String) this.extra;
                int i24 = this.index;
                Dialog dialog16 = (Dialog) this.dialog;
                int i25 = StreamingetailsActivity.NO_FLAGS;
                streamingetailsActivity.playWithDefaultPlayer(media, str9, i24);
                dialog16.hide();
                return;
            case 9:
                // The link of the video at index is resolved here. It is passed to the static
                // AdsCallback.playMedia together with the holder's callback, the media, the index
                // and the history.
                AdsMediaHolder holderAdsMediaObserverD = (AdsMediaHolder) this.target;
                Media allData_1 = (Media) this.item;
                int i5 = this.index;
                History historym = (History) this.extra;
                Dialog dialog6 = (Dialog) this.dialog;
                AdsCallback.playMedia(
                        holderAdsMediaObserverD.callback, allData_1, i5, historym, ((EpisodeItem) allData_1.getVideos().get(i5)).getLink());
                dialog6.hide();
                return;
            case 10:
                // Uses only the first item of the response. For example, index 2 plays
                // getItems().get(0).getVideos().get(2). If the response has no items, the get(0)
                // lookup throws before playMedia runs.
                MediaObserver holderAdsListObserverD = (MediaObserver) this.target;
                PlansResponse episodeLinksResponse = (PlansResponse) this.item;
                History history = (History) this.extra;
                int i6 = this.index;
                Dialog dialog7 = (Dialog) this.dialog;
                // This playMedia call takes the history before the index, the reverse of the kind
                // 9 call.
                AdsCallback.playMedia(
                        holderAdsListObserverD.callback,
                        episodeLinksResponse, history, i6, ((EpisodeItem)
                        ((MediaItem2) episodeLinksResponse
                 .getItems().
                        get(0)).getVideos()
                                .get(i6)).getLink());
                dialog7.hide();
                return;
            case 11:
                // Same lookup and call as kind 10, but the callback comes from an AdsItemHolder.
                AdsItemHolder holderAdsMediaObserverE = (AdsItemHolder) this.target;
                PlansResponse episodeLinksResponse_1 = (PlansResponse) this.item;
                History history_1 = (History) this.extra;
                int i2 = this.index;
                Dialog dialog8 = (Dialog) this.dialog;
                AdsCallback.playMedia(
                        holderAdsMediaObserverE.callback, episodeLinksResponse_1, history_1, i2, ((EpisodeItem)
                        ((MediaItem2)
                                episodeLinksResponse_1.getItems().
                                get(0))
                                .getVideos().get(i2)
                        ).getLink());
                dialog8.hide();
                return;
            default:
                // Reached by kind 12. The fields go back out as the DialogMaker and three
                // RadioButtons that constructor stored, and the clicked view is passed along with
                // the index.
                DialogMaker.i((DialogMaker) this.target, (RadioButton) this.item, (RadioButton) this.extra,
                        (RadioButton) this.dialog, this.index, view);
                return;
        }
    }

    /**
     * Kind 5: extra holds the EpisodeItem passed as the download source.
     */
    public ActionClickListener2(ActivityHolderD values, Media media, int i, EpisodeItem str, Dialog dialog) {
        // Kind 5 stores the Media in item and the EpisodeItem in extra.
        this.kind = 5;
        this.target = values;
        this.item = media;
        this.index = i;
        this.extra = str;
        this.dialog = dialog;
    }

    /**
     * Kind 1 takes the string before the index. Both are passed unchanged to showEpisode.
     */
    public ActionClickListener2(CastersAdapter.ActivityHolderC values, LatestEpisodes str, String str2, int i, Dialog dialog) {
        this.kind = 1;
        this.target = values;
        this.item = str;
        this.extra = str2;
        this.index = i;
        this.dialog = dialog;
    }

    /**
     * Kind 11 stores the PlansResponse in item and the History in extra.
     */
    public ActionClickListener2(AdsItemHolder histroy, PlansResponse values, History media, int i, Dialog dialog3) {
        this.kind = 11;
        this.target = histroy;
        this.item = values;
        this.extra = media;
        this.index = i;
        this.dialog = dialog3;
    }

    /**
     * Kind 10 uses the same field layout as kind 11, with a MediaObserver as target.
     */
    public ActionClickListener2(MediaObserver values, PlansResponse media, History file, int i, Dialog str) {
        this.kind = 10;
        this.target = values;
        this.item = media;
        this.extra = file;
        this.index = i;
        this.dialog = str;
    }

    /**
     * Kind 9 stores the Media in item and the History in extra, and takes the index before the
     * history.
     */
    public ActionClickListener2(AdsMediaHolder pib, Media file, int i, History str, Dialog dialog) {
        this.kind = 9;
        this.target = pib;
        this.item = file;
        this.index = i;
        this.extra = str;
        this.dialog = dialog;
    }

    /**
     * Kind 12 keeps no Dialog. The third RadioButton goes into the dialog field, and default in
     * onClick reads it back from there.
     */
    public ActionClickListener2(DialogMaker values, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, int i) {
        this.kind = 12;
        this.target = values;
        this.item = radioButton;
        this.extra = radioButton2;
        this.dialog = radioButton3;
        this.index = i;
    }

    /**
     * Kind 8 stores the Media in item and the String in extra.
     */
    public ActionClickListener2(StreamingetailsActivity values, Media media, String file, int i, Dialog str) {
        this.kind = 8;
        this.target = values;
        this.item = media;
        this.extra = file;
        this.index = i;
        this.dialog = str;
    }

    /**
     * Kind 7 stores the response in item and the quality list in extra. The index selects an entry
     * in that list.
     */
    public ActionClickListener2(ValleVoHost values, PlansResponse episodes, ArrayList media, int i, Dialog str) {
        this.kind = 7;
        this.target = values;
        this.item = episodes;
        this.extra = media;
        this.index = i;
        this.dialog = str;
    }

    /**
     * Kind 6: same layout as kind 7, but with a ValleVoPlayerHost target.
     */
    public ActionClickListener2(ValleVoPlayerHost values, PlansResponse episodes, ArrayList media, int i, Dialog str) {
        this.kind = 6;
        this.target = values;
        this.item = episodes;
        this.extra = media;
        this.index = i;
        this.dialog = str;
    }

    /**
     * Kind 2 stores the Media in item and the String in extra. The index must be valid for the
     * media's video list.
     */
    public ActionClickListener2(MovieNotificationLaunchActivity values, Media media, int i, String file, Dialog str) {
        this.kind = 2;
        this.target = values;
        this.item = media;
        this.index = i;
        this.extra = file;
        this.dialog = str;
    }

    /**
     * Kind 4 stores the Context in item and the MediaItem2 in extra, the same layout as kind 3.
     */
    public ActionClickListener2(EpisodeViewHolder values, Context media, MediaItem2 file, int i, Dialog str) {
        this.kind = 4;
        this.target = values;
        this.item = media;
        this.extra = file;
        this.index = i;
        this.dialog = str;
    }

    /**
     * Kind 3 stores the Context in item and the MediaItem2 in extra. When the UnityAds network is
     * selected, that Context must be an EasyPlexMainPlayer.
     */
    public ActionClickListener2(MovieResumeHolder values, Context media, MediaItem2 file, int i, Dialog str) {
        this.kind = 3;
        this.target = values;
        this.item = media;
        this.extra = file;
        this.index = i;
        this.dialog = str;
    }
}
