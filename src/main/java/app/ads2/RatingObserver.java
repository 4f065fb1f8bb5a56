/*
 * Routes one tap in an Android dialog list to one of twenty-three playback, download, cast or
 * speed actions, picked by the integer type that the chosen constructor overload fixes. Each
 * constructor keeps a caller object in owner and two payloads in item and extra. onClick, or the
 * private method it forwards to, casts them back and uses the tapped index i to pick a source,
 * quality option, video or speed from a list. Many branches share one decision chain: open an
 * embed page, hand a hosted link to a LinkResolver with a callback, cast when a Cast session is
 * connected, show a bottom player-choice dialog when the stream mode setting is 1, or else start
 * playback directly. Several branches write shared static fields (LinkResolver.overrideUrl,
 * LinkResolver.userAgent, AppConstants.subtitleUrl and subtitleLabel) before they call resolve or
 * start playback, and links marked external leave through safedkStartActivity as VIEW intents.
 */
package app.ads2;

import android.app.Dialog;
import com.torbetix.data.model.MediaSource;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.torbetix.R;
import com.torbetix.data.local.entity.History;
import com.torbetix.data.local.entity.Media;
import com.torbetix.data.model.episode.LatestEpisodes;
import com.torbetix.data.model.genres.Genre;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.torbetix.ui.player.activities.EmbedActivity;
import com.torbetix.util.AppUtils;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.safedk.android.utils.Logger;

import app.ui.browse.DialogDismissListener;
import app.model.PlayerViewState;
import app.ads3.PlayerStateSource;
import app.home.SwitchDismissListener;
import app.ui.download.DownloadAdapter;
import app.ui.download.QualityDirectCallback;
import app.ads.EpisodeAdapter;
import app.settings.handlers.DismissClickListener;
import app.media.actions.EpisodeLinkCallback;
import app.ads.EpisodeListAdapter;
import app.media.actions.EpisodeOptionClickListener;
import app.media.actions.QualityCallback;
import app.media.actions.CastersAdapter;
import app.media.actions.EpisodeServerClickListener;
import app.media.actions.StreamSourceObserver;
import app.media.actions.EpisodeSourceObserver;
import app.media.actions.EpisodeStreamClickListener;
import app.media.actions.ActionClickListener2;
import app.media.actions.QualityChoiceClickListener;
import app.media.actions.QualityClickListener2;
import app.media.actions.QualitySelectionCallback;
import app.media.actions.ConfigConstants;
import app.media.actions.SourceSelectionCallback;
import app.playback.listeners.AdsController;
import app.playback.listeners.ItemQualityClickListener;
import app.playback.listeners.SourceOptionClickListener;
import logging.AppLogger;
import media.MediaItem2;
import app.model3.PlaybackItem;
import connectivity.NetworkStateChecker;
import app.ads.LinkLoadCallback;
import app.ads.QualitySelectionListener2;
import app.ads.StreamLoadCallback;
import quality.QualityOption;
import resolver.LinkResolver;
import plans.PlansResponse;
import app.vallevo.InterstitialHelper;
import app.vallevo.QualitySelectionListener;
import sources.StreamFetcherCallback;
import app.media.listeners.DialogActionClickListener;
import app.media.listeners.SearchAdapter;
import app.media.listeners.AlternateQualitySelectionCallback;
import app.media.listeners.NestedDownloadOptionClickListener;
import app.media.listeners.NestedDownloadOptionClickListener2;
import app.media.listeners.DownloadOptionClickListener;
import helpers.ActivityHelper;
import app.constants.AppConstants;
import app.episodes.EpisodeItem;

import java.util.ArrayList;
import java.util.List;

/**
 * As a DialogInterface.OnClickListener, an instance is handed to a dialog, which calls onClick
 * with the dialog and the tapped index. All four fields are final and set once by a single
 * constructor, so one instance always runs the same branch against the same payloads. It can be
 * reused across taps, but pointing it at another list or owner needs a new instance.
 */
public final class RatingObserver implements DialogInterface.OnClickListener {
    /**
     * Picks the branch in onClick. Each constructor assigns one fixed value from 0 to 22, and no
     * two constructors share a value. Any value without its own case goes to the default branch,
     * which is written for type 22.
     */
    public final int type;
    /**
     * The caller whose fields and methods the branch uses, for example the AdManager2 for type 0
     * or the NetworkStateChecker for type 13. Its class must match the type, or the first cast in
     * the branch throws ClassCastException.
     */
    public final Object owner;
    /**
     * The payload's class depends on type: a source or quality list, Media, LatestEpisodes,
     * EpisodeItem, PlansResponse or CastSession.
     */
    public final Object item;
    /**
     * Second payload. For many types it is either the quality-option list read at index i or the
     * model object the choice applies to (MediaItem2, LatestEpisodes, EpisodeItem or History). For
     * type 14 it is a CastSession that may be null, and for type 13 it is the list of speed
     * labels.
     */
    public final Object extra;

    /**
     * i is the clicked position. If it is outside the list, get throws IndexOutOfBoundsException.
     * If owner, item or extra do not match what the branch for type expects, a ClassCastException
     * follows. Types 16 to 21 go to private methods, and default is reached only by type 22 from
     * the AdsCallback.VideoObserver constructor.
     */
    @Override
    public final void onClick(DialogInterface di, int i) {
        // Each case first copies the three fields into locals cast to the classes its constructor
        // accepts, and each ends in return, so no case falls through into the next.
        switch (type) {
            case 0: {
                // Type 0 is built from an AdManager2, a source list and a MediaItem2. The branch
                // reads sources.get(i) again for every check instead of keeping it in a local, so
                // the list must not change between the checks. Example: for i = 1 and a source
                // with embed 0, external 0 and supportedHosts 1, control reaches the LinkResolver
                // path. With embed 1, only the about_no_stream_download message appears.
                AdManager2 manager = (AdManager2) owner;
                List sources = (List) item;
                MediaItem2 mediaItem = (MediaItem2) extra;
                if (((MediaSource) sources.get(i)).getEmbed() != 1) {
                    // Player mode 1 and every other mode follow the same three-way split: external
                    // app, host resolver, or direct link. They differ only in startPlayback
                    // versus startStream.
                    if (manager.settings.getSettings().getPlayerChooserEnabled() == 1) {
                        if (((MediaSource) sources.get(i)).getExternal() == 1) {
                            // external == 1 hands the raw link to another app as a VIEW intent.
                            // The resolver and the player are not used, and none of the MediaItem2
                            // data goes with the intent.
                            safedkStartActivity(manager.context,
                                    new Intent("android.intent.action.VIEW", Uri.parse(((MediaSource) sources.get(i)).getLink())));
                        } else if (((MediaSource) sources.get(i)).getSupportedHosts() == 1) {
                            // The new resolver replaces manager.linkResolver, so the manager keeps
                            // only the resolver from the latest tap, and the callback set below
                            // belongs to that tap.
                            manager.linkResolver = new LinkResolver(manager.context);
                            // LinkResolver.overrideUrl is static. It is overwritten only by a non-null,
                            // non-empty watch URL; otherwise it keeps whatever an earlier resolve
                            // set.
                            if (manager.settings.getSettings().getWatchUrl() != null && !manager.settings.getSettings().getWatchUrl().isEmpty()) {
                                LinkResolver.overrideUrl = manager.settings.getSettings().getWatchUrl();
                            }
                            // The user agent is copied into the static field on every resolve from
                            // this path, so LinkResolver.userAgent holds whatever
                            // AppConstants.userAgent holds at tap time when resolve starts.
                            LinkResolver.userAgent = AppConstants.userAgent;
                            // The callback is attached before resolve is called.
                            // QualityPickerCallback2 gets the same four values this branch uses:
                            // the manager, the MediaItem2, the full source list and the index.
                            manager.linkResolver.callback = new QualityPickerCallback2(manager, mediaItem, sources, i);
                            manager.linkResolver.resolve(((MediaSource) sources.get(i)).getLink());
                        } else {
                            // A link with neither the external nor the host flag goes straight to
                            // startPlayback. The MediaSource itself is passed along with its link,
                            // so the other fields of the source reach that call too.
                            manager.startPlayback(mediaItem, ((MediaSource) sources.get(i)).getLink(), (MediaSource) sources.get(i));
                        }
                    } else if (((MediaSource) sources.get(i)).getExternal() == 1) {
                        safedkStartActivity(manager.context,
                                new Intent("android.intent.action.VIEW", Uri.parse(((MediaSource) sources.get(i)).getLink())));
                    } else if (((MediaSource) sources.get(i)).getSupportedHosts() == 1) {
                        manager.linkResolver = new LinkResolver(manager.context);
                        if (manager.settings.getSettings().getWatchUrl() != null && !manager.settings.getSettings().getWatchUrl().isEmpty()) {
                            LinkResolver.overrideUrl = manager.settings.getSettings().getWatchUrl();
                        }
                        LinkResolver.userAgent = AppConstants.userAgent;
                        // Same resolver setup as the player-mode-1 branch.
                        manager.linkResolver.callback = new QualityPickerCallback2(manager, mediaItem, sources, i);
                        manager.linkResolver.resolve(((MediaSource) sources.get(i)).getLink());
                    } else {
                        manager.startStream(mediaItem, ((MediaSource) sources.get(i)).getLink(), (MediaSource) sources.get(i));
                    }
                } else {
                    // An embedded source (embed == 1) is not played from this list. The user only
                    // sees the about_no_stream_download string as a message, and nothing is
                    // resolved or started.
                    Context context = manager.context;
                    ActivityHelper.showMessage(context, context.getString(R.string.about_no_stream_download));
                }
                return;
            }
            case 1: {
                // Type 1 is built from an EpisodeLinkCallback, a LatestEpisodes and a list of
                // QualityOption. The Cast check comes first, so a connected session wins over the
                // stream-mode setting. For example, with a session connected and stream mode 1,
                // the episode is cast and no dialog appears.
                EpisodeLinkCallback callback = (EpisodeLinkCallback) owner;
                LatestEpisodes latestEpisodes = (LatestEpisodes) item;
                ArrayList qualityOptions = (ArrayList) extra;
                // The shared CastContext is asked with holder.outer.context. getCurrentCastSession
                // can return null when nothing is casting, and the null check below covers that
                // before isConnected is called.
                Session currentCastSession = CastContext.getSharedInstance(callback.holder.outer.context).getSessionManager()
                        .getCurrentCastSession();
                if (currentCastSession != null && currentCastSession.isConnected()) {
                    app.media.actions.AppConstants.ColorKeys.startCast(callback.holder, latestEpisodes, ((QualityOption) qualityOptions.get(i)).url);
                } else if (callback.holder.outer.settingsProvider.getSettings().getStreamMode() == 1) {
                    // Stream mode 1 builds a bottom dialog from dialog_bottom_stream. Its four
                    // rows (vlc, mxPlayer, easyplexPlayer, webCast) each get a listener that
                    // carries the quality list and index. setCancelable(false) keeps back presses
                    // and outside taps from closing it, so the listeners wired here are the only
                    // ways out.
                    Dialog dialog = new Dialog(callback.holder.outer.context);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    // The params start as a copy of the window's current attributes, then gravity,
                    // width and height are overridden. They are applied with setAttributes after
                    // each show call below.
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    LinearLayout streamVlc = dialog.findViewById(R.id.vlc);
                    LinearLayout streamMxPlayer = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout streamEasyplex = dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout streamWebCast = dialog.findViewById(R.id.webCast);
                    // The trailing 0, 1 and 2 are the only difference between the three row
                    // listeners. The easyplexPlayer row uses the other constructor, which takes
                    // LatestEpisodes before the list and has no trailing index.
                    streamVlc.setOnClickListener(new EpisodeStreamClickListener(callback, qualityOptions, i, latestEpisodes, dialog, 0));
                    streamMxPlayer.setOnClickListener(new EpisodeStreamClickListener(callback, qualityOptions, i, latestEpisodes, dialog, 1));
                    streamWebCast.setOnClickListener(new EpisodeStreamClickListener(callback, qualityOptions, i, latestEpisodes, dialog, 2));
                    streamEasyplex.setOnClickListener(new EpisodeStreamClickListener(callback, latestEpisodes, qualityOptions, i, dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    // bt_close is wired only after the first show, and show plus setAttributes
                    // then run once more with the same params.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new SwitchDismissListener(dialog, 18));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                } else {
                    // With no connected session and a stream mode other than 1,
                    // ColorKeys.startPlayer starts the quality url at i on the holder.
                    app.media.actions.AppConstants.ColorKeys.startPlayer(callback.holder, latestEpisodes, ((QualityOption) qualityOptions.get(i)).url);
                }
                return;
            }
            case 2: {
                // Type 2 is built from a StreamSourceObserver, a PlansResponse and a
                // LatestEpisodes. Only getData().get(0) is read, and its source list is indexed by
                // i, so an empty data list, or an i past the end of the sources, throws
                // IndexOutOfBoundsException.
                StreamSourceObserver listener = (StreamSourceObserver) owner;
                PlansResponse sources = (PlansResponse) item;
                LatestEpisodes latestEpisodes = (LatestEpisodes) extra;
                // The subtitle url and label are global fields, and each is written only when the
                // chosen source has a non-empty value. A source without subtitles keeps what an
                // earlier choice stored: a url set when source 0 was picked still stands after
                // picking a source 1 that has none.
                if (((MediaSource) ((MediaItem2) sources.getData().get(0)).getSources().get(i)).getSubtitleUrl() != null
                        && !((MediaSource) ((MediaItem2) sources.getData().get(0)).getSources().get(i)).getSubtitleUrl().isEmpty()) {
                    AppConstants.subtitleUrl = ((MediaSource) ((MediaItem2) sources.getData().get(0)).getSources().get(i)).getSubtitleUrl();
                }
                if (((MediaSource) ((MediaItem2) sources.getData().get(0)).getSources().get(i)).getSubtitleLabel() != null
                        && !((MediaSource) ((MediaItem2) sources.getData().get(0)).getSources().get(i)).getSubtitleLabel().isEmpty()) {
                    AppConstants.subtitleLabel = ((MediaSource) ((MediaItem2) sources.getData().get(0)).getSources().get(i)).getSubtitleLabel();
                }
                // Each genre overwrites mediaGenre in turn, so the last one wins. Genres named A
                // then B leave mediaGenre as B, and an empty genre list leaves the earlier value
                // in place.
                for (Genre genre : latestEpisodes.getGenres()) {
                    listener.owner.outer.mediaGenre = genre.getName();
                }
                // The checks run in this order: embed, then host resolving, then the Cast,
                // stream-mode or direct-player split. A source flagged with both embed and
                // supportedHosts therefore opens EmbedActivity and is never resolved.
                if (((MediaSource) ((MediaItem2) sources.getData().get(0)).getSources().get(i)).getEmbed() == 1) {
                    Intent intent = new Intent(listener.owner.outer.context, EmbedActivity.class);
                    intent.putExtra("link", ((MediaSource) ((MediaItem2) sources.getData().get(0)).getSources().get(i)).getLink());
                    safedkStartActivity(listener.owner.outer.context, intent);
                } else if (((MediaSource) ((MediaItem2) sources.getData().get(0)).getSources().get(i)).getSupportedHosts() == 1) {
                    app.media.actions.AppConstants.ColorKeys holder = listener.owner;
                    String link = ((MediaSource) ((MediaItem2) sources.getData().get(0)).getSources().get(i)).getLink();
                    // This resolver stays local and is not stored on the holder. The static resolver URL
                    // and user agent are not assigned on this path, so they keep the values
                    // earlier calls left.
                    LinkResolver linkResolver = new LinkResolver(holder.outer.context);
                    // EpisodeLinkCallback gets the holder and the episode but not the source list
                    // or the index. It is the same class that type 1 expects as its owner.
                    linkResolver.callback = new EpisodeLinkCallback(holder, latestEpisodes);
                    linkResolver.resolve(link);
                } else {
                    // A link that is neither embedded nor hosted follows the same Cast,
                    // stream-mode and player split as type 1. The difference is that the link
                    // comes from the MediaSource rather than from a QualityOption url.
                    Session currentCastSession = CastContext.getSharedInstance(listener.owner.outer.context).getSessionManager()
                            .getCurrentCastSession();
                    if (currentCastSession != null && currentCastSession.isConnected()) {
                        app.media.actions.AppConstants.ColorKeys.startCast(listener.owner, latestEpisodes,
                                ((MediaSource) ((MediaItem2) sources.getData().get(0)).getSources().get(i)).getLink());
                    } else if (listener.owner.outer.settingsProvider.getSettings().getStreamMode() == 1) {
                        Dialog dialog = new Dialog(listener.owner.outer.context);
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.dialog_bottom_stream);
                        dialog.setCancelable(false);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                        layoutParams.copyFrom(dialog.getWindow().getAttributes());
                        layoutParams.gravity = 80;
                        layoutParams.width = -1;
                        layoutParams.height = -1;
                        LinearLayout streamVlc = dialog.findViewById(R.id.vlc);
                        LinearLayout streamMxPlayer = dialog.findViewById(R.id.mxPlayer);
                        LinearLayout streamEasyplex = dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout streamWebCast = dialog.findViewById(R.id.webCast);
                        // These rows use EpisodeServerClickListener and carry the whole
                        // PlansResponse plus i rather than a quality list. The easyplexPlayer row
                        // again uses the constructor that takes LatestEpisodes first.
                        streamVlc.setOnClickListener(new EpisodeServerClickListener(listener, sources, i, latestEpisodes, dialog, 0));
                        streamMxPlayer.setOnClickListener(new EpisodeServerClickListener(listener, sources, i, latestEpisodes, dialog, 1));
                        streamWebCast.setOnClickListener(new EpisodeServerClickListener(listener, sources, i, latestEpisodes, dialog, 2));
                        streamEasyplex.setOnClickListener(new EpisodeServerClickListener(listener, latestEpisodes, sources, i, dialog));
                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParams);
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new SwitchDismissListener(dialog, 20));
                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParams);
                    } else {
                        app.media.actions.AppConstants.ColorKeys.startPlayer(listener.owner, latestEpisodes,
                                ((MediaSource) ((MediaItem2) sources.getData().get(0)).getSources().get(i)).getLink());
                    }
                }
                return;
            }
            case 3: {
                // Type 3 is built from an EpisodeSourceObserver, a LatestEpisodes and a
                // PlansResponse, the reverse payload order of type 2. It has no subtitle writes,
                // no Cast check and no stream-mode dialog, and its genre loop writes currentGenre
                // rather than mediaGenre, with the last genre winning.
                EpisodeSourceObserver listener = (EpisodeSourceObserver) owner;
                LatestEpisodes latestEpisodes = (LatestEpisodes) item;
                PlansResponse sources = (PlansResponse) extra;
                for (Genre genre : latestEpisodes.getGenres()) {
                    listener.owner.outer.currentGenre = genre.getName();
                }
                if (((MediaSource) ((MediaItem2) sources.getData().get(0)).getSources().get(i)).getEmbed() == 1) {
                    Intent intent = new Intent(listener.owner.outer.context, EmbedActivity.class);
                    intent.putExtra("link", ((MediaSource) ((MediaItem2) sources.getData().get(0)).getSources().get(i)).getLink());
                    safedkStartActivity(listener.owner.outer.context, intent);
                } else if (((MediaSource) ((MediaItem2) sources.getData().get(0)).getSources().get(i)).getSupportedHosts() == 1) {
                    // ConfigKeys.startResolver is given only the holder and the episode. Neither
                    // the index i nor the link of the chosen source is passed to it.
                    ConfigConstants.ConfigKeys.startResolver(listener.owner, latestEpisodes);
                } else {
                    ConfigConstants.ConfigKeys.startPlayer(listener.owner, latestEpisodes,
                            ((MediaSource) ((MediaItem2) sources.getData().get(0)).getSources().get(i)).getLink());
                }
                return;
            }
            case 4: {
                // Type 4 is built from a QualitySelectionCallback, a quality list and a
                // LatestEpisodes. Unlike type 1 it has no Cast check: stream mode 1 shows the
                // player-choice dialog, and any other mode calls ConfigKeys.startPlayer with the
                // url at i.
                QualitySelectionCallback qualitySelectionCallback = (QualitySelectionCallback) owner;
                ArrayList qualityOptions = (ArrayList) item;
                LatestEpisodes latestEpisodes = (LatestEpisodes) extra;
                if (qualitySelectionCallback.host.outer.settingsManager.getSettings().getStreamMode() == 1) {
                    Dialog dialog = new Dialog(qualitySelectionCallback.host.outer.context);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    LinearLayout streamVlc = dialog.findViewById(R.id.vlc);
                    LinearLayout streamMxPlayer = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout streamEasyplex = dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout streamWebCast = dialog.findViewById(R.id.webCast);
                    // Each QualityChoiceClickListener row gets the callback, the list, the index,
                    // the episode and the dialog. As in the other dialogs, the rows differ by the
                    // trailing 0, 1 or 2, and the easyplexPlayer row uses the reordered
                    // constructor.
                    streamVlc.setOnClickListener(new QualityChoiceClickListener(qualitySelectionCallback, qualityOptions, i, latestEpisodes, dialog, 0));
                    streamMxPlayer.setOnClickListener(new QualityChoiceClickListener(qualitySelectionCallback, qualityOptions, i, latestEpisodes, dialog, 1));
                    streamWebCast.setOnClickListener(new QualityChoiceClickListener(qualitySelectionCallback, qualityOptions, i, latestEpisodes, dialog, 2));
                    streamEasyplex.setOnClickListener(new QualityChoiceClickListener(qualitySelectionCallback, latestEpisodes, qualityOptions, i, dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new SwitchDismissListener(dialog, 23));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                } else {
                    ConfigConstants.ConfigKeys.startPlayer(qualitySelectionCallback.host, latestEpisodes, ((QualityOption) qualityOptions.get(i)).url);
                }
                return;
            }
            case 5: {
                // Type 5 mirrors type 4 for a SourceSelectionCallback. Settings and context are
                // read through owner.outer instead of host.outer, the rows use
                // QualityClickListener2, and the fallback calls ConfigKeys.startPlayer on that
                // owner.
                SourceSelectionCallback sourceSelectionCallback = (SourceSelectionCallback) owner;
                ArrayList qualityOptions = (ArrayList) item;
                LatestEpisodes latestEpisodes = (LatestEpisodes) extra;
                if (sourceSelectionCallback.owner.outer.settingsManager.getSettings().getStreamMode() == 1) {
                    Dialog dialog = new Dialog(sourceSelectionCallback.owner.outer.context);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    LinearLayout streamVlc = dialog.findViewById(R.id.vlc);
                    LinearLayout streamMxPlayer = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout streamEasyplex = dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout streamWebCast = dialog.findViewById(R.id.webCast);
                    streamVlc.setOnClickListener(new QualityClickListener2(sourceSelectionCallback, qualityOptions, i, latestEpisodes, dialog, 0));
                    streamMxPlayer.setOnClickListener(new QualityClickListener2(sourceSelectionCallback, qualityOptions, i, latestEpisodes, dialog, 1));
                    streamWebCast.setOnClickListener(new QualityClickListener2(sourceSelectionCallback, qualityOptions, i, latestEpisodes, dialog, 2));
                    streamEasyplex.setOnClickListener(new QualityClickListener2(sourceSelectionCallback, latestEpisodes, qualityOptions, i, dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new SwitchDismissListener(dialog, 24));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                } else {
                    ConfigConstants.ConfigKeys.startPlayer(sourceSelectionCallback.owner, latestEpisodes, ((QualityOption) qualityOptions.get(i)).url);
                }
                return;
            }
            case 6: {
                // Type 6 is built from a QualityCallback, a LatestEpisodes and a quality list. The
                // session is typed CastSession here because castEpisode takes it as an argument,
                // unlike the ColorKeys.startCast calls in types 1 and 2, which look up nothing of
                // the kind.
                QualityCallback observer = (QualityCallback) owner;
                LatestEpisodes latestEpisodes = (LatestEpisodes) item;
                ArrayList qualityOptions = (ArrayList) extra;
                CastSession currentCastSession = CastContext.getSharedInstance(observer.adapter.outer.context).getSessionManager()
                        .getCurrentCastSession();
                if (currentCastSession != null && currentCastSession.isConnected()) {
                    CastersAdapter.ActivityHolderC.castEpisode(observer.adapter, latestEpisodes, currentCastSession, ((QualityOption) qualityOptions.get(i)).url);
                } else if (observer.adapter.outer.settingsManager.getSettings().getStreamMode() == 1) {
                    Dialog dialog = new Dialog(observer.adapter.outer.context);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    LinearLayout streamVlc = dialog.findViewById(R.id.vlc);
                    LinearLayout streamMxPlayer = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout streamEasyplex = dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout streamWebCast = dialog.findViewById(R.id.webCast);
                    streamVlc.setOnClickListener(new EpisodeOptionClickListener(observer, qualityOptions, i, latestEpisodes, dialog, 0));
                    streamMxPlayer.setOnClickListener(new EpisodeOptionClickListener(observer, qualityOptions, i, latestEpisodes, dialog, 1));
                    streamWebCast.setOnClickListener(new EpisodeOptionClickListener(observer, qualityOptions, i, latestEpisodes, dialog, 2));
                    streamEasyplex.setOnClickListener(new EpisodeOptionClickListener(observer, latestEpisodes, qualityOptions, i, dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    // The close button here uses DismissClickListener, whereas the dialogs of
                    // types 1, 2, 4 and 5 use SwitchDismissListener.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 14));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                } else {
                    // With no session and no dialog, playEpisode receives the episode, the url at
                    // i and a trailing 0.
                    observer.adapter.playEpisode(latestEpisodes, ((QualityOption) qualityOptions.get(i)).url, 0);
                }
                return;
            }
            case 7: {
                // Type 7 is built from the download QualityPickerCallback, an EpisodeItem and a
                // quality list. The chosen url goes to showDownloadOptions on the callback's
                // holder and is not played.
                app.ui.download.QualityPickerCallback callback = (app.ui.download.QualityPickerCallback) owner;
                EpisodeItem video = (EpisodeItem) item;
                ArrayList qualityOptions = (ArrayList) extra;
                // Starts the download with the chosen quality URL, then logs that URL through
                // AppLogger.tree with an empty argument array.
                DownloadAdapter.DownloadViewHolder.showDownloadOptions(callback.holder, video, ((QualityOption) qualityOptions.get(i)).url);
                String url = ((QualityOption) qualityOptions.get(i)).url;
                Object[] args = new Object[0];
                AppLogger.tree.d(url, args);
                return;
            }
            case 8: {
                // Type 8 is the same download flow without the options step or the logging:
                // startDownload on the holder receives the EpisodeItem and the url at i.
                QualityDirectCallback callback = (QualityDirectCallback) owner;
                EpisodeItem video = (EpisodeItem) item;
                ArrayList qualityOptions = (ArrayList) extra;
                callback.holder.startDownload(video, ((QualityOption) qualityOptions.get(i)).url);
                return;
            }
            case 9: {
                // Type 9 is built from a QualitySelectionListener2, a quality list and an
                // EpisodeItem, and builds a fresh PlaybackItem for the running player.
                // getController() is called once per field at tap time, so any value the
                // controller changed after the list opened goes into the new item.
                QualitySelectionListener2 listener = (QualitySelectionListener2) owner;
                ArrayList qualityOptions = (ArrayList) item;
                EpisodeItem video = (EpisodeItem) extra;
                // All metadata comes from the running player's controls; only the URL and the
                // server come from the selection. context must be an EasyPlexMainPlayer whose
                // controls are a PlayerViewState, or these casts throw.
                String mediaId = ((PlayerViewState) ((EasyPlexMainPlayer) listener.owner.outer.context).getController()).getMediaId();
                String serieId = ((PlayerViewState) ((EasyPlexMainPlayer) listener.owner.outer.context).getController()).getSerieId();
                String mediaType = ((PlayerViewState) ((EasyPlexMainPlayer) listener.owner.outer.context).getController()).getMediaType();
                String mediaName = ((PlayerViewState) ((EasyPlexMainPlayer) listener.owner.outer.context).getController()).getMediaName();
                String premium = String.valueOf(((PlayerViewState) ((EasyPlexMainPlayer) listener.owner.outer.context).getController()).getMediaPremium());
                String cover = ((PlayerViewState) ((EasyPlexMainPlayer) listener.owner.outer.context).getController()).getMediaCover();
                // Movie model: the season and episode slots are null. After updateMediaSource, the
                // activity (also cast to EasyPlexMainPlayer) is put into a loading state.
                listener.owner.outer.playbackItem = PlaybackItem.create(mediaId, serieId, mediaName, mediaType, cover,
                        ((QualityOption) qualityOptions.get(i)).url, premium, null, null, null, null, null,
                        null, null, null, null, ((PlayerViewState) ((EasyPlexMainPlayer) listener.owner.outer.context).getController()).getMediaGenre(),
                        video.getServer(), null,
                        ((PlayerViewState) ((EasyPlexMainPlayer) listener.owner.outer.context).getController()).getExternalId(),
                        ((PlayerViewState) ((EasyPlexMainPlayer) listener.owner.outer.context).getController()).getDrmUrl(),
                        ((PlayerViewState) ((EasyPlexMainPlayer) listener.owner.outer.context).getController()).getHls(),
                        ((PlayerViewState) ((EasyPlexMainPlayer) listener.owner.outer.context).getController()).getDrm(),
                        ((PlayerViewState) ((EasyPlexMainPlayer) listener.owner.outer.context).getController()).getDrmUuid(), null,
                        ((PlayerViewState) ((EasyPlexMainPlayer) listener.owner.outer.context).getController()).getVoteAverage(),
                        ((PlayerViewState) ((EasyPlexMainPlayer) listener.owner.outer.context).getController()).getHeader(),
                        ((PlayerViewState) ((EasyPlexMainPlayer) listener.owner.outer.context).getController()).getUserAgent(),
                        ((PlayerViewState) ((EasyPlexMainPlayer) listener.owner.outer.context).getController()).getReferer());
                ((EasyPlexMainPlayer) listener.owner.outer.context).updateMediaSource(listener.owner.outer.playbackItem);
                ((EasyPlexMainPlayer) listener.owner.outer.activity).setLoading(true);
                return;
            }
            case 10: {
                // Type 10 passes the Media and the url at i to the adapter's startStream. It has
                // no Cast check, no dialog and no resolver step.
                app.ads.QualityPickerFallbackCallback listener = (app.ads.QualityPickerFallbackCallback) owner;
                Media media = (Media) item;
                ArrayList qualityOptions = (ArrayList) extra;
                listener.adapter.startStream(media, ((QualityOption) qualityOptions.get(i)).url);
                return;
            }
            case 11: {
                // Type 11 is the episode form of type 9. It also reads season id, episode id,
                // episode name, season number and episode position from the controller, stores the
                // result in selectedLink and sets outer.activity to loading. getSeasonId fills two
                // slots: the one after the three leading nulls and the one after getSeasonNumber.
                LinkLoadCallback listener = (LinkLoadCallback) owner;
                ArrayList qualityOptions = (ArrayList) item;
                EpisodeItem video = (EpisodeItem) extra;
                String mediaId = ((PlayerViewState) ((EasyPlexMainPlayer) listener.holder.outer.context).getController()).getMediaId();
                String serieId = ((PlayerViewState) ((EasyPlexMainPlayer) listener.holder.outer.context).getController()).getSerieId();
                String mediaType = ((PlayerViewState) ((EasyPlexMainPlayer) listener.holder.outer.context).getController()).getMediaType();
                String mediaName = ((PlayerViewState) ((EasyPlexMainPlayer) listener.holder.outer.context).getController()).getMediaName();
                String premium = String.valueOf(((PlayerViewState) ((EasyPlexMainPlayer) listener.holder.outer.context).getController()).getMediaPremium());
                String cover = ((PlayerViewState) ((EasyPlexMainPlayer) listener.holder.outer.context).getController()).getMediaCover();
                // selectedLink is assigned first, and updateMediaSource then reads it back from
                // that field, so the field and the player hold the same item.
                listener.holder.outer.selectedLink = PlaybackItem.create(mediaId, serieId, mediaName, mediaType, cover,
                        ((QualityOption) qualityOptions.get(i)).url, premium, null, null, null,
                        ((PlayerViewState) ((EasyPlexMainPlayer) listener.holder.outer.context).getController()).getSeasonId(),
                        ((PlayerViewState) ((EasyPlexMainPlayer) listener.holder.outer.context).getController()).getEpisodeId(),
                        ((PlayerViewState) ((EasyPlexMainPlayer) listener.holder.outer.context).getController()).getEpisodeName(), null,
                        ((PlayerViewState) ((EasyPlexMainPlayer) listener.holder.outer.context).getController()).getSeasonNumber(),
                        ((PlayerViewState) ((EasyPlexMainPlayer) listener.holder.outer.context).getController()).getSeasonId(),
                        ((PlayerViewState) ((EasyPlexMainPlayer) listener.holder.outer.context).getController()).getMediaGenre(),
                        video.getServer(), null,
                        ((PlayerViewState) ((EasyPlexMainPlayer) listener.holder.outer.context).getController()).getExternalId(),
                        ((PlayerViewState) ((EasyPlexMainPlayer) listener.holder.outer.context).getController()).getDrmUrl(),
                        ((PlayerViewState) ((EasyPlexMainPlayer) listener.holder.outer.context).getController()).getHls(),
                        ((PlayerViewState) ((EasyPlexMainPlayer) listener.holder.outer.context).getController()).getDrm(),
                        ((PlayerViewState) ((EasyPlexMainPlayer) listener.holder.outer.context).getController()).getDrmUuid(),
                        ((PlayerViewState) ((EasyPlexMainPlayer) listener.holder.outer.context).getController()).getEpisodePosition(),
                        ((PlayerViewState) ((EasyPlexMainPlayer) listener.holder.outer.context).getController()).getVoteAverage(),
                        ((PlayerViewState) ((EasyPlexMainPlayer) listener.holder.outer.context).getController()).getHeader(),
                        ((PlayerViewState) ((EasyPlexMainPlayer) listener.holder.outer.context).getController()).getUserAgent(),
                        ((PlayerViewState) ((EasyPlexMainPlayer) listener.holder.outer.context).getController()).getReferer());
                ((EasyPlexMainPlayer) listener.holder.outer.context).updateMediaSource(listener.holder.outer.selectedLink);
                ((EasyPlexMainPlayer) listener.holder.outer.activity).setLoading(true);
                return;
            }
            case 12: {
                // Type 12 is built from a StreamLoadCallback, a quality list and an EpisodeItem.
                // serieId is null, and only the id, type, name, premium flag and cover come from
                // the controller. The item is kept in outer.playbackHelper, and the loading flag
                // is set through outer.clickHandler, which must also be an EasyPlexMainPlayer or
                // the cast throws.
                StreamLoadCallback listener = (StreamLoadCallback) owner;
                ArrayList qualityOptions = (ArrayList) item;
                EpisodeItem video = (EpisodeItem) extra;
                String mediaId = ((PlayerViewState) ((EasyPlexMainPlayer) listener.holder.outer.context).getController()).getMediaId();
                String mediaType = ((PlayerViewState) ((EasyPlexMainPlayer) listener.holder.outer.context).getController()).getMediaType();
                String mediaName = ((PlayerViewState) ((EasyPlexMainPlayer) listener.holder.outer.context).getController()).getMediaName();
                // String.valueOf turns the controller's premium value into text, so 1 becomes "1".
                // If the getter returns a null object, the text is "null".
                String premium = String.valueOf(((PlayerViewState) ((EasyPlexMainPlayer) listener.holder.outer.context).getController()).getMediaPremium());
                String cover = ((PlayerViewState) ((EasyPlexMainPlayer) listener.holder.outer.context).getController()).getMediaCover();
                // Header, user agent and referer come from the chosen EpisodeItem rather than the
                // player controls. The DRM, HLS and rating slots are null, zero or 0.0F.
                listener.holder.outer.playbackHelper = PlaybackItem.create(mediaId, null, mediaName, mediaType, cover,
                        ((QualityOption) qualityOptions.get(i)).url, premium, null, null, null, null,
                        null, null, null, null, null, null, video.getServer(), null, null, null, 0, 0, null, null, 0.0F,
                        video.getHeader(), video.getUserAgent(), video.getReferer());
                ((EasyPlexMainPlayer) listener.holder.outer.context).updateMediaSource(listener.holder.outer.playbackHelper);
                ((EasyPlexMainPlayer) listener.holder.outer.clickHandler).setLoading(true);
                return;
            }
            case 13: {
                // Type 13 is built from a NetworkStateChecker and two parallel lists, matched by
                // index: item holds Float speeds and extra holds their labels. Example: with
                // speeds [1.0, 1.5] and labels ["Normal", "1.5x"], i = 1 sets the speed to 1.5 and
                // the label to "Speed (1.5x)".
                NetworkStateChecker listener = (NetworkStateChecker) owner;
                ArrayList speeds = (ArrayList) item;
                ArrayList speedLabels = (ArrayList) extra;
                // The current pitch is read first and reused, so only the speed changes. A new
                // PlaybackParameters object is built because the speed and pitch fields of the
                // existing one are final.
                PlaybackParameters playbackParameters = listener.player.getPlaybackParameters();
                PlaybackParameters parameters = new PlaybackParameters(((Float) speeds.get(i)).floatValue(),
                        playbackParameters.pitch);
                listener.player.setPlaybackParameters(parameters);
                // listener.activity must be an EasyPlexPlayerActivity whose controller is a
                // PlayerViewState. The speeds list must hold Float and the labels list String, or
                // the casts and the unboxing here throw.
                PlayerStateSource controls = ((com.torbetix.ui.player.activities.EasyPlexPlayerActivity) listener.activity).getController();
                String label = "Speed (" + (String) speedLabels.get(i) + ")";
                ((PlayerViewState) controls).playbackSpeedLabel.set(label);
                // This is the only branch in onClick that calls dismiss on di; none of the other
                // branches do.
                di.dismiss();
                return;
            }
            case 14: {
                // Type 14 is built from a MediaListViewHolder, a Media and a CastSession that may
                // be null. Entries come from media.getVideos() rather than a quality list, checked
                // in this order: embed, Cast, stream mode 1, direct. Example: a video with embed 1
                // opens the embed page even while a session is connected.
                SearchAdapter.MediaListViewHolder holder = (SearchAdapter.MediaListViewHolder) owner;
                Media media = (Media) item;
                Session castSession = (CastSession) extra;
                int instanceCount = SearchAdapter.MediaListViewHolder.instanceCount;
                if (((EpisodeItem) media.getVideos().get(i)).getEmbed() == 1) {
                    holder.openEmbed(((EpisodeItem) media.getVideos().get(i)).getLink());
                } else if (castSession != null && castSession.isConnected()) {
                    holder.castMovie(media, ((EpisodeItem) media.getVideos().get(i)).getLink());
                } else if (holder.outer.settings.getSettings().getStreamMode() == 1) {
                    // Stream mode 1 shows the holder's own player dialog with link, server and the
                    // EpisodeItem.
                    holder.showStreamDialog(media, ((EpisodeItem) media.getVideos().get(i)).getLink(),
                            ((EpisodeItem) media.getVideos().get(i)).getServer(), (EpisodeItem) media.getVideos().get(i));
                } else {
                    // Otherwise AppUtils.startMainStream plays the chosen video directly.
                    AppUtils.startMainStream(holder.outer.context, media, ((EpisodeItem) media.getVideos().get(i)).getLink(),
                            ((EpisodeItem) media.getVideos().get(i)).getServer(), (EpisodeItem) media.getVideos().get(i));
                }
                return;
            }
            case 15: {
                // Type 15 is built from an ItemHolder, a Media and a quality list. The Cast
                // session is looked up at tap time from mediaHolder.outer.context. Casting and
                // direct play both act on mediaHolder, and direct play also passes
                // media.getQuality().
                SearchAdapter.MediaListViewHolder.ItemHolder listener = (SearchAdapter.MediaListViewHolder.ItemHolder) owner;
                Media media = (Media) item;
                ArrayList qualityOptions = (ArrayList) extra;
                Session currentCastSession = CastContext.getSharedInstance(listener.mediaHolder.outer.context).getSessionManager()
                        .getCurrentCastSession();
                if (currentCastSession != null && currentCastSession.isConnected()) {
                    listener.mediaHolder.castMedia(media, ((QualityOption) qualityOptions.get(i)).url);
                } else if (listener.mediaHolder.outer.settings.getSettings().getStreamMode() == 1) {
                    Dialog dialog = new Dialog(listener.mediaHolder.outer.context);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    LinearLayout streamVlc = dialog.findViewById(R.id.vlc);
                    LinearLayout streamMxPlayer = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout streamEasyplex = dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout streamWebCast = dialog.findViewById(R.id.webCast);
                    streamVlc.setOnClickListener(new NestedDownloadOptionClickListener(listener, qualityOptions, i, media, dialog, 0));
                    streamMxPlayer.setOnClickListener(new NestedDownloadOptionClickListener(listener, qualityOptions, i, media, dialog, 1));
                    streamWebCast.setOnClickListener(new NestedDownloadOptionClickListener(listener, qualityOptions, i, media, dialog, 2));
                    streamEasyplex.setOnClickListener(new NestedDownloadOptionClickListener(listener, media, qualityOptions, i, dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 26));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                } else {
                    listener.mediaHolder.startPlayer(media, ((QualityOption) qualityOptions.get(i)).url, media.getQuality());
                }
                return;
            }
            case 16:
                onMediaStreamChosen(di, i);
                return;
            case 17:
                onMediaStreamChosenFromList(di, i);
                return;
            case 18:
                onMediaStreamChosenWithCast(di, i);
                return;
            case 19:
                onSourceItemClicked(di, i);
                return;
            case 20:
                onEpisodeStreamChosen(di, i);
                return;
            case 21:
                onHistoryStreamChosen(di, i);
                return;
            default:
                onHistoryEmbedChosen(di, i);
                return;
        }
    }

    /**
     * Each constructor fixes type and stores its three arguments in owner, item and extra in the
     * order its branch casts them back. The compiler picks the overload by parameter types, so
     * argument order differs between them: type 10 takes (listener, Media, list), while type 11
     * takes (listener, list, EpisodeItem).
     */
    public RatingObserver(app.ads.QualityPickerFallbackCallback mediaSourceListener, Media media, ArrayList arrayList) {
        type = 10;
        this.owner = mediaSourceListener;
        this.item = media;
        this.extra = arrayList;
    }

    public RatingObserver(LinkLoadCallback episodeSourceListener, ArrayList arrayList, EpisodeItem videoSource) {
        type = 11;
        this.owner = episodeSourceListener;
        this.item = arrayList;
        this.extra = videoSource;
    }

    public RatingObserver(StreamLoadCallback streamSourceListener, ArrayList arrayList, EpisodeItem videoSource) {
        type = 12;
        this.owner = streamSourceListener;
        this.item = arrayList;
        this.extra = videoSource;
    }

    public RatingObserver(QualitySelectionListener2 movieSourceListener, ArrayList arrayList, EpisodeItem videoSource) {
        type = 9;
        this.owner = movieSourceListener;
        this.item = arrayList;
        this.extra = videoSource;
    }

    /**
     * Types 21 and 22 take the same PlansResponse and History payloads and differ only in the
     * owner class, which picks onHistoryStreamChosen or onHistoryEmbedChosen.
     */
    public RatingObserver(AdsController.AdsCallback.SourceObserver historyStreamListener, PlansResponse streamSourcesFragment, History history) {
        type = 21;
        this.owner = historyStreamListener;
        this.item = streamSourcesFragment;
        this.extra = history;
    }

    public RatingObserver(AdsController.AdsCallback.VideoObserver historyEmbedListener, PlansResponse streamSourcesFragment, History history) {
        type = 22;
        this.owner = historyEmbedListener;
        this.item = streamSourcesFragment;
        this.extra = history;
    }

    /**
     * Types 0 and 19 accept any List rather than an ArrayList, with a MediaItem2 as extra, and
     * both read MediaSource entries at i.
     */
    public RatingObserver(AdManager2 adManager2, List list, MediaItem2 mediaItem2) {
        type = 0;
        this.owner = adManager2;
        this.item = list;
        this.extra = mediaItem2;
    }

    public RatingObserver(QualityCallback episodeSourceObserver, LatestEpisodes latestEpisodes, ArrayList arrayList) {
        type = 6;
        this.owner = episodeSourceObserver;
        this.item = latestEpisodes;
        this.extra = arrayList;
    }

    public RatingObserver(EpisodeLinkCallback episodeLinkCallback, LatestEpisodes latestEpisodes, ArrayList arrayList) {
        type = 1;
        this.owner = episodeLinkCallback;
        this.item = latestEpisodes;
        this.extra = arrayList;
    }

    public RatingObserver(StreamSourceObserver episodeSourceClickListener, PlansResponse streamSourcesFragment, LatestEpisodes latestEpisodes) {
        type = 2;
        this.owner = episodeSourceClickListener;
        this.item = streamSourcesFragment;
        this.extra = latestEpisodes;
    }

    public RatingObserver(EpisodeSourceObserver episodeListClickListener, LatestEpisodes latestEpisodes, PlansResponse streamSourcesFragment) {
        type = 3;
        this.owner = episodeListClickListener;
        this.item = latestEpisodes;
        this.extra = streamSourcesFragment;
    }

    public RatingObserver(QualitySelectionCallback qualitySelectionCallback, ArrayList arrayList, LatestEpisodes latestEpisodes) {
        type = 4;
        this.owner = qualitySelectionCallback;
        this.item = arrayList;
        this.extra = latestEpisodes;
    }

    public RatingObserver(SourceSelectionCallback sourceSelectionCallback, ArrayList arrayList, LatestEpisodes latestEpisodes) {
        type = 5;
        this.owner = sourceSelectionCallback;
        this.item = arrayList;
        this.extra = latestEpisodes;
    }

    /**
     * Type 13 takes two ArrayLists, speeds first and labels second. Swapping them would still
     * compile, but the Float cast in onClick would then throw.
     */
    public RatingObserver(NetworkStateChecker speedOptionListener, ArrayList arrayList, ArrayList arrayList2) {
        type = 13;
        this.owner = speedOptionListener;
        this.item = arrayList;
        this.extra = arrayList2;
    }

    public RatingObserver(app.ui.download.QualityPickerCallback downloadQualityCallback, EpisodeItem videoSource, ArrayList arrayList) {
        type = 7;
        this.owner = downloadQualityCallback;
        this.item = videoSource;
        this.extra = arrayList;
    }

    public RatingObserver(QualityDirectCallback qualityDirectCallback, EpisodeItem videoSource, ArrayList arrayList) {
        type = 8;
        this.owner = qualityDirectCallback;
        this.item = videoSource;
        this.extra = arrayList;
    }

    public RatingObserver(SearchAdapter.MediaListViewHolder.ItemHolder streamChoiceListener, Media media, ArrayList arrayList) {
        type = 15;
        this.owner = streamChoiceListener;
        this.item = media;
        this.extra = arrayList;
    }

    public RatingObserver(AlternateQualitySelectionCallback qualityPickerCallback, Media media, ArrayList arrayList) {
        type = 17;
        this.owner = qualityPickerCallback;
        this.item = media;
        this.extra = arrayList;
    }

    public RatingObserver(app.media.listeners.QualitySelectionCallback serverItemHolder, Media media, ArrayList arrayList) {
        type = 16;
        this.owner = serverItemHolder;
        this.item = media;
        this.extra = arrayList;
    }

    public RatingObserver(SearchAdapter.MediaListViewHolder.ServerItemHolder serverItemHolderB, Media media, ArrayList arrayList) {
        type = 18;
        this.owner = serverItemHolderB;
        this.item = media;
        this.extra = arrayList;
    }

    /**
     * The CastSession is captured when this listener is built, not looked up at tap time. Type 15,
     * by contrast, asks CastContext when the tap happens.
     */
    public RatingObserver(SearchAdapter.MediaListViewHolder viewHolder, Media media, CastSession castSession) {
        type = 14;
        this.owner = viewHolder;
        this.item = media;
        this.extra = castSession;
    }

    public RatingObserver(ServersAdapter attachementClickedListener, List list, MediaItem2 mediaItem2) {
        type = 19;
        this.owner = attachementClickedListener;
        this.item = list;
        this.extra = mediaItem2;
    }

    public RatingObserver(QualitySelectionListener qualitySelectionListener, ArrayList arrayList, LatestEpisodes latestEpisodes) {
        type = 20;
        this.owner = qualitySelectionListener;
        this.item = arrayList;
        this.extra = latestEpisodes;
    }

    /**
     * Type 16 handles a quality list chosen for a Media through a QualitySelectionCallback's
     * parentCallbacks. Cast wins over stream mode, and the session comes from
     * CastSessionUtil.currentCastSession rather than CastContext. Stream mode 1 shows the bottom
     * dialog; any other mode calls startPlayer with the url at i and media.getQuality().
     */
    private final void onMediaStreamChosen(DialogInterface di, int i) {
        app.media.listeners.QualitySelectionCallback holder = (app.media.listeners.QualitySelectionCallback) owner;
        Media media = (Media) item;
        ArrayList qualityOptions = (ArrayList) extra;
        Session session = CastSessionUtil.currentCastSession(holder.parentCallbacks.outer.context);
        if (session != null && session.isConnected()) {
            holder.parentCallbacks.castMedia(media, ((QualityOption) qualityOptions.get(i)).url);
        } else if (holder.parentCallbacks.outer.settings.getSettings().getStreamMode() == 1) {
            Dialog dialog = new Dialog(holder.parentCallbacks.outer.context);
            WindowManager.LayoutParams layoutParams = com.applovin.exoplayer2.a.x_2.a(0,
                    com.applovin.exoplayer2.a.w_2.a(dialog, 1, R.layout.dialog_bottom_stream, false));
            com.applovin.exoplayer2.a.d0_2.a(dialog, layoutParams);
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;
            LinearLayout streamVlc = dialog.findViewById(R.id.vlc);
            LinearLayout streamMxPlayer = dialog.findViewById(R.id.mxPlayer);
            LinearLayout streamEasyplex = dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout streamWebCast = dialog.findViewById(R.id.webCast);
            // Each DownloadOptionClickListener row gets the holder, the list, the index, the media
            // and the dialog. The easyplexPlayer row uses the constructor that takes media before
            // the list.
            streamVlc.setOnClickListener(new DownloadOptionClickListener(holder, qualityOptions, i, media, dialog, 0));
            streamMxPlayer.setOnClickListener(new DownloadOptionClickListener(holder, qualityOptions, i, media, dialog, 1));
            streamWebCast.setOnClickListener(new DownloadOptionClickListener(holder, qualityOptions, i, media, dialog, 2));
            streamEasyplex.setOnClickListener(new DownloadOptionClickListener(holder, media, qualityOptions, i, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            // The close button is wired through DialogHelper with the dialog and params.
            DialogHelper.showWithCloseButton(dialog, 27, dialog.findViewById(R.id.bt_close), layoutParams);
        } else {
            holder.parentCallbacks.startPlayer(media, ((QualityOption) qualityOptions.get(i)).url, media.getQuality());
        }
    }

    /**
     * Type 17 mirrors type 16 for an AlternateQualitySelectionCallback. The rows use
     * NestedDownloadOptionClickListener2, and the fallback without a dialog calls startMainPlayer
     * instead of startPlayer.
     */
    private final void onMediaStreamChosenFromList(DialogInterface di, int i) {
        AlternateQualitySelectionCallback callback = (AlternateQualitySelectionCallback) owner;
        Media media = (Media) item;
        ArrayList qualityOptions = (ArrayList) extra;
        Session session = CastSessionUtil.currentCastSession(callback.parentCallbacks.outer.context);
        if (session != null && session.isConnected()) {
            callback.parentCallbacks.castMedia(media, ((QualityOption) qualityOptions.get(i)).url);
        } else if (callback.parentCallbacks.outer.settings.getSettings().getStreamMode() == 1) {
            Dialog dialog = new Dialog(callback.parentCallbacks.outer.context);
            WindowManager.LayoutParams layoutParams = com.applovin.exoplayer2.a.x_2.a(0,
                    com.applovin.exoplayer2.a.w_2.a(dialog, 1, R.layout.dialog_bottom_stream, false));
            com.applovin.exoplayer2.a.d0_2.a(dialog, layoutParams);
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;
            LinearLayout streamVlc = dialog.findViewById(R.id.vlc);
            LinearLayout streamMxPlayer = dialog.findViewById(R.id.mxPlayer);
            LinearLayout streamEasyplex = dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout streamWebCast = dialog.findViewById(R.id.webCast);
            streamVlc.setOnClickListener(new NestedDownloadOptionClickListener2(callback, qualityOptions, i, media, dialog, 0));
            streamMxPlayer.setOnClickListener(new NestedDownloadOptionClickListener2(callback, qualityOptions, i, media, dialog, 1));
            streamWebCast.setOnClickListener(new NestedDownloadOptionClickListener2(callback, qualityOptions, i, media, dialog, 2));
            streamEasyplex.setOnClickListener(new NestedDownloadOptionClickListener2(callback, media, qualityOptions, i, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            DialogHelper.showWithCloseButton(dialog, 28, dialog.findViewById(R.id.bt_close), layoutParams);
        } else {
            callback.parentCallbacks.startMainPlayer(media, ((QualityOption) qualityOptions.get(i)).url, media.getQuality());
        }
    }

    /**
     * Type 18 serves a ServerItemHolder whose parent does the casting and playing. Its dialog is
     * wired differently from the others: the vlc row gets a MediaActionClickListener with the
     * media, index and dialog but no quality list, and the mxPlayer and webCast rows get
     * DialogActionClickListener with 0 and 1.
     */
    private final void onMediaStreamChosenWithCast(DialogInterface di, int i) {
        SearchAdapter.MediaListViewHolder.ServerItemHolder holder = (SearchAdapter.MediaListViewHolder.ServerItemHolder) owner;
        Media media = (Media) item;
        ArrayList qualityOptions = (ArrayList) extra;
        Session session = CastSessionUtil.currentCastSession(holder.parent.outer.context);
        if (session != null && session.isConnected()) {
            holder.parent.castMedia(media, ((QualityOption) qualityOptions.get(i)).url);
        } else if (holder.parent.outer.settings.getSettings().getStreamMode() == 1) {
            Dialog dialog = new Dialog(holder.parent.outer.context);
            WindowManager.LayoutParams layoutParams = com.applovin.exoplayer2.a.x_2.a(0,
                    com.applovin.exoplayer2.a.w_2.a(dialog, 1, R.layout.dialog_bottom_stream, false));
            com.applovin.exoplayer2.a.d0_2.a(dialog, layoutParams);
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;
            LinearLayout streamVlc = dialog.findViewById(R.id.vlc);
            LinearLayout streamMxPlayer = dialog.findViewById(R.id.mxPlayer);
            LinearLayout streamEasyplex = dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout streamWebCast = dialog.findViewById(R.id.webCast);
            streamVlc.setOnClickListener(new MediaActionClickListener(holder, media, i, dialog));
            streamMxPlayer.setOnClickListener(new DialogActionClickListener(holder, qualityOptions, i, media, dialog, 0));
            streamWebCast.setOnClickListener(new DialogActionClickListener(holder, qualityOptions, i, media, dialog, 1));
            streamEasyplex.setOnClickListener(new DialogActionClickListener(holder, media, qualityOptions, i, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            DialogHelper.showWithCloseButton(dialog, 29, dialog.findViewById(R.id.bt_close), layoutParams);
        } else if (session != null && session.isConnected()) {
            holder.parent.castMedia(media, ((QualityOption) qualityOptions.get(i)).url);
        } else {
            holder.parent.startMainPlayer(media, ((QualityOption) qualityOptions.get(i)).url, media.getQuality());
        }
    }

    /**
     * Type 19 (ServersAdapter). Same split as case 0, but the resolver URL value and
     * callback classes differ.
     */
    private final void onSourceItemClicked(DialogInterface di, int i) {
        ServersAdapter holder = (ServersAdapter) owner;
        List qualityOptions = (List) item;
        MediaItem2 itemC = (MediaItem2) extra;
        // An embedded source stops here with the about_no_stream_download message, before any
        // resolver is created.
        if (((MediaSource) qualityOptions.get(i)).getEmbed() == 1) {
            ActivityHelper.showMessage(holder.context, holder.context.getString(R.string.about_no_stream_download));
            return;
        }
        // Player mode 1 ends in startPlayback, any other mode in startStream; both resolve hosted
        // links through StreamFetcherCallback.
        boolean video = holder.settings.getSettings().getPlayerChooserEnabled() == 1;
        if (video) {
            if (((MediaSource) qualityOptions.get(i)).getExternal() == 1) {
                safedkStartActivity(holder.context, new Intent("android.intent.action.VIEW",
                        Uri.parse(((MediaSource) qualityOptions.get(i)).getLink())));
            } else if (((MediaSource) qualityOptions.get(i)).getSupportedHosts() == 1) {
                // holder.linkResolver is replaced before TitleHelper.resolveTitle runs, because
                // resolveTitle is handed this new resolver.
                holder.linkResolver = new LinkResolver(holder.context);
                String cookie = holder.settings.getSettings().getWatchUrl();
                // The static resolver URL is set only when a watch URL exists and hasNoWatchUrl is false.
                // Its value comes from TitleHelper.resolveTitle, not from the raw watch URL.
                // Unlike case 0, an empty watch URL passes this check.
                if (cookie != null) {
                    boolean shouldShowAd = WatchUrlHelper.hasNoWatchUrl(holder.settings);
                    if (!shouldShowAd) {
                        LinkResolver linkResolver2 = holder.linkResolver;
                        String resolvedAddress = TitleHelper.resolveTitle(holder.settings, linkResolver2);
                        LinkResolver.overrideUrl = resolvedAddress;
                    }
                }
                LinkResolver.userAgent = AppConstants.userAgent;
                // StreamFetcherCallback gets the holder, the MediaItem2, the full list and i, the
                // same values the branch reads itself. It is stored as the resolver's callback
                // before resolve is called.
                LinkResolver.DownloadItemHolder vidCallback = new StreamFetcherCallback(holder,
                        itemC, qualityOptions, i);
                holder.linkResolver.callback = vidCallback;
                holder.linkResolver.resolve(((MediaSource) qualityOptions.get(i)).getLink());
            } else {
                // A plain link goes to startPlayback together with its MediaSource, as in case 0's
                // player-mode-1 branch.
                holder.startPlayback(itemC, ((MediaSource) qualityOptions.get(i)).getLink(), (MediaSource) qualityOptions.get(i));
            }
        } else {
            boolean video2 = ((MediaSource) qualityOptions.get(i)).getExternal() == 1;
            if (video2) {
                safedkStartActivity(holder.context, new Intent("android.intent.action.VIEW",
                        Uri.parse(((MediaSource) qualityOptions.get(i)).getLink())));
            } else if (((MediaSource) qualityOptions.get(i)).getSupportedHosts() == 1) {
                holder.linkResolver = new LinkResolver(holder.context);
                // Same resolver URL rule as the player-mode-1 branch above.
                if (holder.settings.getSettings().getWatchUrl() != null) {
                    boolean shouldShowAd = WatchUrlHelper.hasNoWatchUrl(holder.settings);
                    if (!shouldShowAd) {
                        LinkResolver linkResolver3 = holder.linkResolver;
                        String resolvedAddress = TitleHelper.resolveTitle(holder.settings, linkResolver3);
                        LinkResolver.overrideUrl = resolvedAddress;
                    }
                }
                LinkResolver.userAgent = AppConstants.userAgent;
                LinkResolver.DownloadItemHolder vidCallback = new StreamFetcherCallback(holder,
                        itemC, qualityOptions, i);
                holder.linkResolver.callback = vidCallback;
                holder.linkResolver.resolve(((MediaSource) qualityOptions.get(i)).getLink());
            } else {
                holder.startStream(itemC, ((MediaSource) qualityOptions.get(i)).getLink(), (MediaSource) qualityOptions.get(i));
            }
        }
    }

    /**
     * Type 20 serves a QualitySelectionListener whose activity supplies the settings and is also
     * the dialog's context. There is no Cast check: stream mode 1 shows the bottom dialog, and any
     * other mode calls activity.playEpisode with the episode and the url at i.
     */
    private final void onEpisodeStreamChosen(DialogInterface di, int i) {
        QualitySelectionListener holder = (QualitySelectionListener) owner;
        ArrayList qualityOptions = (ArrayList) item;
        LatestEpisodes latestEpisodes = (LatestEpisodes) extra;
        boolean video = holder.activity.settingsProvider.getSettings().getStreamMode() == 1;
        if (video) {
            Dialog dialog = new Dialog(holder.activity);
            WindowManager.LayoutParams layoutParams = com.applovin.exoplayer2.a.x_2.a(0,
                    com.applovin.exoplayer2.a.w_2.a(dialog, 1, R.layout.dialog_bottom_stream, false));
            com.applovin.exoplayer2.a.d0_2.a(dialog, layoutParams);
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;
            LinearLayout streamVlc = dialog.findViewById(R.id.vlc);
            LinearLayout streamMxPlayer = dialog.findViewById(R.id.mxPlayer);
            LinearLayout streamEasyplex = dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout streamWebCast = dialog.findViewById(R.id.webCast);
            // The listener class is written with its full package because the
            // EpisodeOptionClickListener imported at the top, from app.media.actions and used by
            // type 6, is a different class with the same simple name.
            streamVlc.setOnClickListener(new app.vallevo.EpisodeOptionClickListener(holder, qualityOptions, i, latestEpisodes, dialog, 0));
            streamMxPlayer.setOnClickListener(new app.vallevo.EpisodeOptionClickListener(holder, qualityOptions, i, latestEpisodes, dialog, 1));
            streamWebCast.setOnClickListener(new app.vallevo.EpisodeOptionClickListener(holder, qualityOptions, i, latestEpisodes, dialog, 2));
            streamEasyplex.setOnClickListener(new app.vallevo.EpisodeOptionClickListener(holder, latestEpisodes, qualityOptions, i, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            com.applovin.exoplayer2.a.c0_2.a(dialog, 17, dialog.findViewById(R.id.bt_close), layoutParams);
        } else {
            holder.activity.playEpisode(latestEpisodes,
                    ((QualityOption) qualityOptions.get(i)).url);
        }
    }

    /**
     * Type 21 (AdsCallback.SourceObserver). Only the first entry of getData() is used, indexed by i, so
     * an empty data list throws.
     */
    private final void onHistoryStreamChosen(DialogInterface dialogInterface, int i) {
        AdsController.AdsCallback.SourceObserver holder = (AdsController.AdsCallback.SourceObserver) owner;
        PlansResponse itemC = (PlansResponse) item;
        History extraC = (History) extra;
        // The locals only carry each value into its AppConstants field. Each field is written only
        // when the source has a non-empty value, as in type 2, so an empty value keeps the earlier
        // setting.
        String subtitleUrl;
        if ((((MediaSource) ((MediaItem2) itemC.getData().get(0)).getSources().get(i)).getSubtitleUrl() != null) && (!((MediaSource) ((MediaItem2) itemC.getData().get(0)).getSources().get(i)).getSubtitleUrl().isEmpty())) {
            subtitleUrl = ((MediaSource) ((MediaItem2) itemC.getData().get(0)).getSources().get(i)).getSubtitleUrl();
            AppConstants.subtitleUrl = subtitleUrl;
        }
        String subtitleLabel;
        if (((MediaSource) ((MediaItem2) itemC.getData().get(0)).getSources().get(i)).getSubtitleLabel() != null && !((MediaSource) ((MediaItem2) itemC.getData().get(0)).getSources().get(i)).getSubtitleLabel().isEmpty()) {
            subtitleLabel = ((MediaSource) ((MediaItem2) itemC.getData().get(0)).getSources().get(i)).getSubtitleLabel();
            AppConstants.subtitleLabel = subtitleLabel;
        }
        // An embedded source goes through the static AdsCallback.openEmbed on holder.callback, not
        // through a direct EmbedActivity intent as in type 22.
        if (((MediaSource) ((MediaItem2) itemC.getData().get(0)).getSources().get(i)).getEmbed() == 1) {
            AdsController.AdsCallback.openEmbed(holder.callback, ((MediaSource) ((MediaItem2) itemC.getData().get(0)).getSources().get(i)).getLink());
        } else {
            if (((MediaSource) ((MediaItem2) itemC.getData().get(0)).getSources().get(i)).getSupportedHosts() == 1) {
                // The resolver is stored on holder.callback.outer, replacing any earlier one.
                holder.callback.controller.linkResolver = new LinkResolver(holder.callback.controller.context);

                // The static resolver URL is set only when a watch URL exists and hasNoWatchUrl is false,
                // using TitleHelper.resolveTitle.
                if (holder.callback.controller.settings.getSettings().getWatchUrl() != null) {
                    boolean userCookie = WatchUrlHelper.hasNoWatchUrl(holder.callback.controller.settings);
                    if (!userCookie) {
                        LinkResolver linkResolver1 = holder.callback.controller.linkResolver;
                        String cookieValue = TitleHelper.resolveTitle(holder.callback.controller.settings, linkResolver1);
                        LinkResolver.overrideUrl = cookieValue;
                    }
                }
                LinkResolver.userAgent = AppConstants.userAgent;
                // This resolver callback gets the observer, the PlansResponse, the History and i,
                // and is attached to holder.callback.controller.linkResolver before resolve is
                // called.
                LinkResolver.DownloadItemHolder vidCallback = new app.playback.listeners.QualitySelectionCallback(holder, itemC, extraC, i);
                holder.callback.controller.linkResolver.callback = vidCallback;
                holder.callback.controller.linkResolver.resolve(((MediaSource) ((MediaItem2) itemC.getData().get(0)).getSources().get(i)).getLink());
            } else {
                boolean inflate = holder.callback.controller.settings.getSettings().getStreamMode() == 1;
                if (inflate) {
                    Dialog dialog = new Dialog(holder.callback.controller.context);
                    WindowManager.LayoutParams layoutParams = com.applovin.exoplayer2.a.x_2.a(0,
                            com.applovin.exoplayer2.a.w_2.a(dialog, 1, R.layout.dialog_bottom_stream, false));
                    com.applovin.exoplayer2.a.d0_2.a(dialog, layoutParams);
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    LinearLayout streamVlc = dialog.findViewById(R.id.vlc);
                    LinearLayout streamMxPlayer = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout streamEasyplex = dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout streamWebCast = dialog.findViewById(R.id.webCast);
                    // The three rows get SourceOptionClickListener with the PlansResponse and i
                    // but not the History. Only the easyplexPlayer row's ActionClickListener2
                    // receives extraC.
                    streamVlc.setOnClickListener(new SourceOptionClickListener(holder, itemC, i, dialog, 0));
                    streamMxPlayer.setOnClickListener(new SourceOptionClickListener(holder, itemC, i, dialog, 1));
                    streamWebCast.setOnClickListener(new SourceOptionClickListener(holder, itemC, i, dialog, 2));

                    streamEasyplex.setOnClickListener(new ActionClickListener2(holder, itemC, extraC, i, dialog));

                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    ServerDialogHelper.showDialogWithServerClick(dialog, 29, dialog.findViewById(R.id.bt_close), layoutParams);
                } else {
                    // Direct play passes the callback, both payloads, the index and the chosen
                    // source's link to the static AdsCallback.playMedia.
                    AdsController.AdsCallback.playMedia(holder.callback, itemC, extraC, i, ((MediaSource) ((MediaItem2) itemC.getData().get(0)).getSources().get(i)).getLink());
                }
            }
        }
    }

    /**
     * Type 22 (AdsCallback.VideoObserver), also reached by the default case. Only the first entry of
     * getData() is used, indexed by i.
     */
    private final void onHistoryEmbedChosen(DialogInterface dialogInterface, int i) {
        AdsController.AdsCallback.VideoObserver holder = (AdsController.AdsCallback.VideoObserver) owner;
        PlansResponse itemC = (PlansResponse) item;
        History extraC = (History) extra;
        if (((MediaSource) ((MediaItem2) itemC.getData().get(0)).getSources().get(i)).getSubtitleUrl() != null && !((MediaSource) ((MediaItem2) itemC.getData().get(0)).getSources().get(i)).getSubtitleUrl().isEmpty()) {
            AppConstants.subtitleUrl = ((MediaSource) ((MediaItem2) itemC.getData().get(0)).getSources().get(i)).getSubtitleUrl();
        }
        if (((MediaSource) ((MediaItem2) itemC.getData().get(0)).getSources().get(i)).getSubtitleLabel() != null && !((MediaSource) ((MediaItem2) itemC.getData().get(0)).getSources().get(i)).getSubtitleLabel().isEmpty()) {
            AppConstants.subtitleLabel = ((MediaSource) ((MediaItem2) itemC.getData().get(0)).getSources().get(i)).getSubtitleLabel();
        }
        // Unlike type 21, an embedded source starts EmbedActivity right here with the link under
        // the "link" extra, using the controller's context and safedkStartActivity.
        if (((MediaSource) ((MediaItem2) itemC.getData().get(0)).getSources().get(i)).getEmbed() == 1) {
            Intent intent = new Intent(holder.callback.controller.context, EmbedActivity.class);
            intent.putExtra("link", ((MediaSource) ((MediaItem2) itemC.getData().get(0)).getSources().get(i)).getLink());
            safedkStartActivity(holder.callback.controller.context, intent);
        } else {
            if (((MediaSource) ((MediaItem2) itemC.getData().get(0)).getSources().get(i)).getSupportedHosts() == 1) {
                // The resolver is stored on holder.callback.outer, replacing any earlier one.
                holder.callback.controller.linkResolver = new LinkResolver(holder.callback.controller.context);

                // The static resolver URL is set only when a watch URL exists and hasNoWatchUrl is false.
                if (holder.callback.controller.settings.getSettings().getWatchUrl() != null) {
                    boolean userCookie = WatchUrlHelper.hasNoWatchUrl(holder.callback.controller.settings);
                    if (!userCookie) {
                        LinkResolver linkResolver1 = holder.callback.controller.linkResolver;
                        String cookieValue = TitleHelper.resolveTitle(holder.callback.controller.settings, linkResolver1);
                        LinkResolver.overrideUrl = cookieValue;
                    }
                }
                LinkResolver.userAgent = AppConstants.userAgent;
                // This callback is written with its full package because
                // app.ui.download.QualityPickerCallback, the owner class of type 7, shares the
                // simple name.
                LinkResolver.DownloadItemHolder vidCallback = new app.playback.listeners.QualityPickerCallback(holder, itemC, extraC, i);
                holder.callback.controller.linkResolver.callback = vidCallback;
                holder.callback.controller.linkResolver.resolve(((MediaSource) ((MediaItem2) itemC.getData().get(0)).getSources().get(i)).getLink());
            } else {
                boolean inflate = holder.callback.controller.settings.getSettings().getStreamMode() == 1;
                if (inflate) {
                    Dialog dialog = new Dialog(holder.callback.controller.context);
                    WindowManager.LayoutParams layoutParams = com.applovin.exoplayer2.a.x_2.a(0,
                            com.applovin.exoplayer2.a.w_2.a(dialog, 1, R.layout.dialog_bottom_stream, false));
                    com.applovin.exoplayer2.a.d0_2.a(dialog, layoutParams);
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    LinearLayout streamVlc = dialog.findViewById(R.id.vlc);
                    LinearLayout streamMxPlayer = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout streamEasyplex = dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout streamWebCast = dialog.findViewById(R.id.webCast);
                    // The ItemQualityClickListener rows carry the PlansResponse and i. The
                    // easyplexPlayer row uses ActionClickListener2, the same class type 21 uses,
                    // built here through its VideoObserver constructor.
                    streamVlc.setOnClickListener(new ItemQualityClickListener(holder, itemC, i, dialog, 0));
                    streamMxPlayer.setOnClickListener(new ItemQualityClickListener(holder, itemC, i, dialog, 1));
                    streamWebCast.setOnClickListener(new ItemQualityClickListener(holder, itemC, i, dialog, 2));

                    streamEasyplex.setOnClickListener(new ActionClickListener2(holder, itemC, extraC, i, dialog));

                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    // Type 22 wires its close button through
                    // ServerDialogHelper.showDialogWithServerClick with 3, where type 21 passes
                    // 29.
                    ServerDialogHelper.showDialogWithServerClick(dialog, 3, dialog.findViewById(R.id.bt_close), layoutParams);
                } else {
                    AdsController.AdsCallback.playMedia(holder.callback, itemC, extraC, i, ((MediaSource) ((MediaItem2) itemC.getData().get(0)).getSources().get(i)).getLink());
                }
            }
        }
    }

    // Logs the call through SafeDK before starting the activity; a null intent is ignored.
    public static void safedkStartActivity(Context context, Intent intent) {
        // The log line is written before the null check, so it appears even for a null intent that
        // is then dropped.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        // startActivity adds no flags and runs on the caller's thread. If no installed activity
        // handles the intent, the platform throws ActivityNotFoundException, and no branch in this
        // class catches it.
        context.startActivity(intent);
    }
}
