/*
 * Routes a tap on a row of a choice dialog into one of nine playback or track-selection flows,
 * picked by the kind value each constructor fixes. Each constructor stores a callback, holder or
 * track parameters as owner and three payload objects, and onClick casts these back to the types
 * that constructor took. In the stream flows, the tapped index picks a stream or video. The code
 * then opens an embed screen, hands the link to a fresh LinkResolver stored on the host, shows a
 * bottom-sheet player chooser, plays directly, or casts. The track-selection flow instead rebuilds
 * player parameters from the per-renderer choices kept in the dialog. Two static helpers log a
 * fixed message and start an activity, and skip a null intent.
 */
package app.ads2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.torbetix.R;
import com.torbetix.data.local.entity.History;
import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.animes.AnimeDetailsActivity;
import com.torbetix.ui.animes.AnimeQualityListener;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.torbetix.ui.player.activities.EmbedActivity;
import com.torbetix.ui.vallevo.ValleVoActivity;
import com.torbetix.ui.vallevo.ValleVoHandler;
import com.torbetix.ui.vallevo.ValleVoMenuHost;
import com.torbetix.ui.trailer.TrailerPreviewActivity;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.gms.cast.framework.CastSession;
import com.safedk.android.utils.Logger;

import app.constants.AppConstants;
import app.playback.listeners.CastQualityCallback;
import app.playback.listeners.DismissDialogClickListener;
import app.playback.listeners.IndexedQualityClickListener;
import app.playback.listeners.IndexedSourceCallback;
import app.playback.listeners.MediaOptionClickListener;
import app.playback.listeners.QualityOptionClickListener3;
import app.playback.listeners.ServerPickerCallback;
import app.playback.listeners.SettingsDialogs;
import app.playback.listeners.AdsController.AdsCallback;
import app.playback.listeners.AdsController.AdsCallback.AdsMediaHolder;
import app.media.actions.ActionClickListener;
import app.media.actions.ActionClickListener2;
import app.media.listeners.DialogDismissClickListener;
import app.vallevo.ValleVoActivityClickListener;
import app.vallevo.SerieDownloadClickListener;
import app.settings.handlers.DismissClickListener;
import app.model3.PlaybackItem;
import plans.PlansResponse;
import quality.QualityOption;
import resolver.LinkResolver;
import app.tracks.TrackSelectionDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each instance serves exactly one flow. The payload fields are typed as Object, so the casts in
 * onClick must match the constructor that set kind. An instance whose kind has no case does
 * nothing when clicked.
 */
public final class StreamChoiceListener2 implements DialogInterface.OnClickListener {
    // Selects which of the merged click handlers this instance runs.
    public final int kind;
    /**
     * Holds the callback, holder or starting track parameters; the stream flows reach their host
     * activity or controller through it.
     */
    public final Object owner;
    /**
     * Meaning depends on kind: a PlansResponse in kinds 0, 2, 3, 7 and 8, the MappedTrackInfo in
     * kind 1, the CastSession in kind 6 and the trailer title in kinds 4 and 5.
     */
    public final Object first;
    /**
     * History in the stream kinds, the quality list in the trailer kinds, and the
     * TrackSelectionDialog in kind 1.
     */
    public final Object second;
    /**
     * Media in kinds 0, 2, 3 and 6, the quality list in kinds 7 and 8, the poster in kinds 4 and
     * 5, and the DefaultTrackSelector in kind 1.
     */
    public final Object third;

    /**
     * Anime details flow, kind 0. Streams come from the first entry of plansResponse, and history
     * and media are passed on to whichever player is started.
     */
    public StreamChoiceListener2(AnimeDetailsActivity.StreamSelectionCallback callback, PlansResponse plansResponse, History history, Media media) {
        this.kind = 0;
        this.owner = callback;
        this.first = plansResponse;
        this.second = history;
        this.third = media;
    }

    /**
     * Episode flow, kind 2. Unlike kind 0, it also checks for embed links and for a connected cast
     * session.
     */
    public StreamChoiceListener2(ValleVoActivity.EpisodeStreamCallback callback, PlansResponse plansResponse, History history, Media media) {
        this.kind = 2;
        this.owner = callback;
        this.first = plansResponse;
        this.second = history;
        this.third = media;
    }

    /**
     * Season flow, kind 3. It has the same branches as kind 2, but resolved links are handed to a
     * ValleVoMenuHost.
     */
    public StreamChoiceListener2(ValleVoActivity.SeasonStreamCallback callback, PlansResponse plansResponse, History history, Media media) {
        this.kind = 3;
        this.owner = callback;
        this.first = plansResponse;
        this.second = history;
        this.third = media;
    }

    /**
     * Trailer flow, kind 4. The tapped index selects the entry in qualities whose URL goes to the
     * player.
     */
    public StreamChoiceListener2(TrailerPreviewActivity.TrailerPlayCallback callback, String title, ArrayList qualities, String poster) {
        this.kind = 4;
        this.owner = callback;
        this.first = title;
        this.second = qualities;
        this.third = poster;
    }

    /**
     * Kind 5 does the same as kind 4 but also finishes the trailer activity after starting the
     * player.
     */
    public StreamChoiceListener2(TrailerPreviewActivity.TrailerPlayAndFinishCallback callback, String title, ArrayList qualities, String poster) {
        this.kind = 5;
        this.owner = callback;
        this.first = title;
        this.second = qualities;
        this.third = poster;
    }

    /**
     * Track-selection flow, kind 1. The tapped index is not read; the result comes only from the
     * selections stored in the dialog.
     */
    public StreamChoiceListener2(DefaultTrackSelector.Parameters parameters, MappingTrackSelector.MappedTrackInfo mappedTrackInfo,
            TrackSelectionDialog trackSelectionDialog, DefaultTrackSelector defaultTrackSelector) {
        this.kind = 1;
        this.owner = parameters;
        this.first = mappedTrackInfo;
        this.second = trackSelectionDialog;
        this.third = defaultTrackSelector;
    }

    /**
     * Kind 7 stores qualities in third and plansResponse in first, not in argument order, so
     * onClick reads them by field rather than by parameter position.
     */
    public StreamChoiceListener2(IndexedSourceCallback callback, ArrayList qualities, PlansResponse plansResponse, History history) {
        this.kind = 7;
        this.owner = callback;
        this.third = qualities;
        this.first = plansResponse;
        this.second = history;
    }

    /**
     * Kind 8 uses the same field layout as kind 7, but reaches the controller through
     * ServerPickerCallback.owner.
     */
    public StreamChoiceListener2(ServerPickerCallback callback, ArrayList qualities, PlansResponse plansResponse, History history) {
        this.kind = 8;
        this.owner = callback;
        this.third = qualities;
        this.first = plansResponse;
        this.second = history;
    }

    /**
     * Kind 6 reads its server list from media.getVideos() instead of a PlansResponse. A null
     * castSession leads to local playback.
     */
    public StreamChoiceListener2(AdsMediaHolder holder, Media media, CastSession castSession, History history) {
        this.kind = 6;
        this.owner = holder;
        this.third = media;
        this.first = castSession;
        this.second = history;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is the tapped row. Every kind except 1 passes it to get() unchecked, so an index
        // outside the list throws IndexOutOfBoundsException. Only kind 6 calls dismiss on the
        // dialog itself.
        switch (this.kind) {
            case 0: {
                AnimeDetailsActivity.StreamSelectionCallback callback = (AnimeDetailsActivity.StreamSelectionCallback) owner;
                PlansResponse plansResponse = (PlansResponse) first;
                History history = (History) second;
                Media media = (Media) third;
                // Only the first entry's streams are consulted. There is no embed or cast check in
                // this kind, so a stream not needing the resolver goes either to the chooser or
                // straight to the built-in player.
                if ((plansResponse.getEntries().get(0)).getStreams().get(which).getResolverNeeded() == 1) {
                    // A new resolver replaces any previous one on the activity. callback is set
                    // before resolve() so the callback is in place for the result.
                    callback.outer.linkResolver = new LinkResolver(callback.outer);
                    callback.outer.linkResolver.callback = new AnimeQualityListener(callback, history, plansResponse, media);
                    callback.outer.linkResolver.resolve((plansResponse.getEntries().get(0)).getStreams().get(which).getLink());

                } else if (callback.outer.appConfig.getSettings().getPlayerChooser() == 1) {
                    Dialog streamDialog = new Dialog(callback.outer);
                    // Feature 1 is Window.FEATURE_NO_TITLE, and Android requires it to be
                    // requested before setContentView.
                    streamDialog.requestWindowFeature(1);
                    streamDialog.setContentView(R.layout.dialog_bottom_stream);
                    streamDialog.setCancelable(false);
                    // ColorDrawable(0) is fully transparent, so only the layout's own background
                    // shows around the sheet.
                    streamDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    params.copyFrom(streamDialog.getWindow().getAttributes());
                    // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet is anchored to the
                    // bottom edge and spans the window.
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    LinearLayout layoutVlc = streamDialog.findViewById(R.id.vlc);
                    LinearLayout layoutMxplayer = streamDialog.findViewById(R.id.mxPlayer);
                    LinearLayout layoutEasyplex = streamDialog.findViewById(R.id.easyplexPlayer);

                    // The two external-player rows get identical listeners except for the trailing
                    // 0 or 1, which is how the shared listener class tells the rows apart.
                    layoutVlc.setOnClickListener(new VideoPlayerClickListener(callback, plansResponse, which, streamDialog, 0));

                    layoutMxplayer.setOnClickListener(new VideoPlayerClickListener(callback, plansResponse, which, streamDialog, 1));

                    // The built-in player row also receives history and media, which the two
                    // external rows are not given.
                    layoutEasyplex.setOnClickListener(
                            new DialogClickListener(callback, history, plansResponse, media, streamDialog));

                    streamDialog.show();
                    streamDialog.getWindow().setAttributes(params);
                    // setCancelable(false) stops the back key from closing the sheet. This button
                    // and the row listeners, which all receive the dialog, are its ways out.
                    streamDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(streamDialog, 4));
                    streamDialog.show();
                    streamDialog.getWindow().setAttributes(params);
                } else {
                    // Without the chooser, playback starts at once with the same history, plans
                    // and media the sheet's built-in row is given.
                    AnimeDetailsActivity.launchPlayer(callback.outer, history, plansResponse, media);
                }
                return;
            }

            case 1: {
                DefaultTrackSelector.Parameters parameters = (DefaultTrackSelector.Parameters) owner;
                MappingTrackSelector.MappedTrackInfo mappedTrackInfo = (MappingTrackSelector.MappedTrackInfo) first;
                TrackSelectionDialog trackSelectionDialog = (TrackSelectionDialog) second;
                DefaultTrackSelector defaultTrackSelector = (DefaultTrackSelector) third;
                int i = TrackSelectionDialog.currentTab;
                // Builds on a copy of the current parameters, so settings other than renderer
                // disabling and overrides carry over unchanged.
                DefaultTrackSelector.Parameters.Builder builder = parameters.buildUpon();
                // Every renderer is rebuilt in turn: its overrides are cleared first, then its
                // disabled flag and at most one override are set from the dialog.
                for (int rendererIndex = 0; rendererIndex < mappedTrackInfo.getRendererCount(); rendererIndex++) {
                    // Allowing non-seamless adaptiveness lets video adapt between tracks that
                    // cannot switch seamlessly. It is set on the same builder on every pass.
                    DefaultTrackSelector.Parameters.Builder clearSelectionOverrides = builder.setAllowVideoNonSeamlessAdaptiveness(true)
                            .clearSelectionOverrides(rendererIndex);
                    TrackSelectionDialog.RendererSelection selection = trackSelectionDialog.rendererSelections.get(rendererIndex);
                    // A renderer with no stored selection ends up enabled. For example, with three
                    // renderers and only renderer 1 marked disabled, renderers 0 and 2 stay
                    // enabled and renderer 1 is disabled.
                    clearSelectionOverrides.setRendererDisabled(rendererIndex, selection != null && selection.isDisabled);
                    TrackSelectionDialog.RendererSelection selectionAtIndex = trackSelectionDialog.rendererSelections.get(rendererIndex);
                    // No stored selection is treated as an empty list, so after the clear above
                    // that renderer keeps the selector's automatic choice.
                    List<DefaultTrackSelector.SelectionOverride> list = selectionAtIndex == null ? Collections.emptyList() : selectionAtIndex.overrides;
                    if (!list.isEmpty()) {
                        // Only the first override in the list is applied, against that renderer's
                        // track groups; any further entries are not used.
                        builder.setSelectionOverride(rendererIndex, mappedTrackInfo.getTrackGroups(rendererIndex), list.get(0));
                    }
                }
                // The player sees the new parameters only here, once every renderer has been
                // handled.
                defaultTrackSelector.setParameters(builder);
                return;
            }

            case 2: {
                ValleVoActivity.EpisodeStreamCallback callback = (ValleVoActivity.EpisodeStreamCallback) owner;
                PlansResponse plansResponse = (PlansResponse) first;
                History history = (History) second;
                Media media = (Media) third;
                // The embed flag is checked before the resolver flag, so a stream flagged for both
                // opens in EmbedActivity.
                if ((plansResponse.getEntries().get(0)).getStreams().get(which).getEmbed() == 1) {
                    // The stream link under the "link" extra is the only data this branch sends to
                    // EmbedActivity.
                    Intent intent = new Intent(callback.outer, EmbedActivity.class);
                    intent.putExtra("link", (plansResponse.getEntries().get(0)).getStreams().get(which).getLink());
                    startActivitySafely(callback.outer, intent);

                } else if ((plansResponse.getEntries().get(0)).getStreams().get(which).getResolverNeeded() == 1) {
                    // The resolver is stored on the activity's videoPlayer field, replacing any
                    // earlier one. callback receives the resolved links.
                    callback.outer.videoPlayer = new LinkResolver(callback.outer);
                    callback.outer.videoPlayer.callback = new ValleVoHandler(callback, plansResponse, history, media);
                    callback.outer.videoPlayer.resolve((plansResponse.getEntries().get(0)).getStreams().get(which).getLink());

                } else if (callback.outer.castSession == null || !callback.outer.castSession.isConnected()) {
                    if (callback.outer.appConfig.getSettings().getPlayerChooser() == 1) {
                        Dialog streamDialog = new Dialog(callback.outer);
                        streamDialog.requestWindowFeature(1);
                        streamDialog.setContentView(R.layout.dialog_bottom_stream);
                        streamDialog.setCancelable(false);
                        streamDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                        params.copyFrom(streamDialog.getWindow().getAttributes());
                        params.gravity = 80;
                        params.width = -1;
                        params.height = -1;
                        LinearLayout layoutVlc2 = streamDialog.findViewById(R.id.vlc);
                        LinearLayout layoutMxplayer2 = streamDialog.findViewById(R.id.mxPlayer);
                        LinearLayout layoutEasyplex2 = streamDialog.findViewById(R.id.easyplexPlayer);

                        // As in kind 0, the trailing 0 or 1 is the only difference between the two
                        // external-player rows.
                        layoutVlc2.setOnClickListener(new SerieDownloadClickListener(callback, plansResponse, which, streamDialog, 0));
                        layoutMxplayer2.setOnClickListener(new SerieDownloadClickListener(callback, plansResponse, which, streamDialog, 1));
                        layoutEasyplex2.setOnClickListener(
                                new DialogClickListener(callback, history, plansResponse, media, streamDialog));

                        streamDialog.show();
                        streamDialog.getWindow().setAttributes(params);
                        streamDialog.findViewById(R.id.bt_close)
                                .setOnClickListener(new DialogDismissClickListener(streamDialog, 22));
                        streamDialog.show();
                        streamDialog.getWindow().setAttributes(params);
                    } else {
                        // Without the chooser, the built-in player starts directly with the
                        // episode's history, plans and media.
                        ValleVoActivity.launchPlayer(callback.outer, history, plansResponse, media);
                    }
                } else {
                    // Casting sends the stored link as it is, without going through the resolver
                    // or the chooser.
                    callback.castStream(plansResponse, (plansResponse.getEntries().get(0)).getStreams().get(which).getLink());
                }
                return;
            }

            case 3: {
                ValleVoActivity.SeasonStreamCallback callback = (ValleVoActivity.SeasonStreamCallback) owner;
                PlansResponse plansResponse = (PlansResponse) first;
                History history = (History) second;
                Media media = (Media) third;
                // Same order as kind 2: embed first, then resolver, then local playback when not
                // casting, and casting last.
                if ((plansResponse.getEntries().get(0)).getStreams().get(which).getEmbed() == 1) {
                    Intent intent = new Intent(callback.outer, EmbedActivity.class);
                    intent.putExtra("link", (plansResponse.getEntries().get(0)).getStreams().get(which).getLink());
                    startActivitySafely(callback.outer, intent);

                } else if ((plansResponse.getEntries().get(0)).getStreams().get(which).getResolverNeeded() == 1) {
                    // This writes the same videoPlayer slot as kind 2, so the activity keeps only
                    // the resolver from whichever flow ran last.
                    callback.outer.videoPlayer = new LinkResolver(callback.outer);
                    callback.outer.videoPlayer.callback = new ValleVoMenuHost(callback, plansResponse, history, media);
                    callback.outer.videoPlayer.resolve((plansResponse.getEntries().get(0)).getStreams().get(which).getLink());

                } else if (callback.outer.castSession == null || !callback.outer.castSession.isConnected()) {
                    if (callback.outer.appConfig.getSettings().getPlayerChooser() == 1) {
                        Dialog streamDialog = new Dialog(callback.outer);
                        streamDialog.requestWindowFeature(1);
                        streamDialog.setContentView(R.layout.dialog_bottom_stream);
                        streamDialog.setCancelable(false);
                        streamDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                        params.copyFrom(streamDialog.getWindow().getAttributes());
                        params.gravity = 80;
                        params.width = -1;
                        params.height = -1;
                        LinearLayout layoutVlc3 = streamDialog.findViewById(R.id.vlc);
                        LinearLayout layoutMxplayer3 = streamDialog.findViewById(R.id.mxPlayer);
                        LinearLayout layoutEasyplex3 = streamDialog.findViewById(R.id.easyplexPlayer);

                        // The trailing 0 or 1 tells the shared listener which external-player row
                        // was tapped.
                        layoutVlc3.setOnClickListener(new ValleVoActivityClickListener(callback, plansResponse, which, streamDialog, 0));
                        layoutMxplayer3.setOnClickListener(new ValleVoActivityClickListener(callback, plansResponse, which, streamDialog, 1));
                        layoutEasyplex3.setOnClickListener(
                                new DialogClickListener(callback, history, plansResponse, media, streamDialog));

                        streamDialog.show();
                        streamDialog.getWindow().setAttributes(params);
                        streamDialog.findViewById(R.id.bt_close)
                                .setOnClickListener(new DialogDismissClickListener(streamDialog, 25));
                        streamDialog.show();
                        streamDialog.getWindow().setAttributes(params);
                    } else {
                        ValleVoActivity.launchPlayer(callback.outer, history, plansResponse, media);
                    }
                } else {
                    // A connected session casts the stored link directly.
                    callback.castStream(plansResponse, (plansResponse.getEntries().get(0)).getStreams().get(which).getLink());
                }
                return;
            }

            case 4: {
                TrailerPreviewActivity.TrailerPlayCallback callback = (TrailerPreviewActivity.TrailerPlayCallback) owner;
                String title = (String) first;
                ArrayList<QualityOption> qualities = (ArrayList<QualityOption>) second;
                String poster = (String) third;
                Intent intent2 = new Intent(callback.outer, EasyPlexMainPlayer.class);
                // The playback item carries the "trailer" type, the title, the URL of the tapped
                // quality and the poster; the other arguments are null or zero. Tapping row 1, for
                // instance, plays qualities.get(1).url.
                intent2.putExtra("easyplex_media_key", PlaybackItem.create("4", null, null, "trailer", title, qualities.get(which).url, poster, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, 0, 0, null, null, 0f, null, null, 0));
                startActivitySafely(callback.outer, intent2);
                return;
            }

            case 5: {
                TrailerPreviewActivity.TrailerPlayAndFinishCallback callback = (TrailerPreviewActivity.TrailerPlayAndFinishCallback) owner;
                String title = (String) first;
                ArrayList<QualityOption> qualities = (ArrayList<QualityOption>) second;
                String poster = (String) third;
                Intent intent3 = new Intent(callback.outer, EasyPlexMainPlayer.class);
                // Builds the same playback item as kind 4; the only difference in this kind is the
                // finish() call afterwards.
                intent3.putExtra("easyplex_media_key", PlaybackItem.create("4", null, null, "trailer", title, qualities.get(which).url, poster, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, 0, 0, null, null, 0f, null, null, 0));
                startActivitySafely(callback.outer, intent3);
                // finish() runs right after startActivity returns, so the trailer screen is closed
                // while the player opens.
                callback.outer.finish();
                return;
            }

            case 6: {
                AdsMediaHolder serverPickerCallback = (AdsMediaHolder) owner;
                Media media = (Media) third;
                CastSession castSession = (CastSession) first;
                History history = (History) second;
                // The header and user agent go into shared static fields in AppConstants. A null
                // or empty value leaves whatever an earlier stream stored there in place.
                if (media.getVideos().get(which).getHeader() != null && !media.getVideos().get(which).getHeader().isEmpty()) {
                    AppConstants.streamHeader = media.getVideos().get(which).getHeader();
                }
                if (media.getVideos().get(which).getUserAgent() != null && !media.getVideos().get(which).getUserAgent().isEmpty()) {
                    AppConstants.streamUserAgent = media.getVideos().get(which).getUserAgent();
                }
                if (media.getVideos().get(which).getEmbed() == 1) {
                    // The controller holds a Context rather than an Activity, so the Context
                    // helper is used to start the embed screen.
                    Intent intent4 = new Intent(serverPickerCallback.callback.controller.context, EmbedActivity.class);
                    intent4.putExtra("link", media.getVideos().get(which).getLink());
                    startContextActivitySafely(serverPickerCallback.callback.controller.context, intent4);

                } else if (media.getVideos().get(which).getResolverNeeded() == 1) {
                    // Each resolve creates a new LinkResolver on the controller, replacing the
                    // previous one before it is configured.
                    serverPickerCallback.callback.controller.linkResolver = new LinkResolver(serverPickerCallback.callback.controller.context);
                    // The key is assigned only when the settings supply a non-empty value;
                    // otherwise it keeps whatever the new resolver starts with.
                    if (serverPickerCallback.callback.controller.settings.getSettings().getResolverKey() != null && !serverPickerCallback.callback.controller.settings.getSettings().getResolverKey().isEmpty()) {
                        serverPickerCallback.callback.controller.linkResolver.key = serverPickerCallback.callback.controller.settings.getSettings().getResolverKey();
                    }
                    // code is set from AppConstants.resolverHeader unconditionally, before the
                    // callback and the resolve call.
                    serverPickerCallback.callback.controller.linkResolver.code = AppConstants.resolverHeader;
                    // The callback is given the session, media, index and history, so the resolved
                    // result can be handled with the same choices this tap made.
                    serverPickerCallback.callback.controller.linkResolver.callback = new CastQualityCallback(serverPickerCallback, castSession, media, which, history);
                    serverPickerCallback.callback.controller.linkResolver.resolve(media.getVideos().get(which).getLink());

                } else if (castSession == null || !castSession.isConnected()) {
                    if (serverPickerCallback.callback.controller.settings.getSettings().getPlayerChooser() == 1) {
                        Dialog streamDialog = new Dialog(serverPickerCallback.callback.controller.context);
                        streamDialog.requestWindowFeature(1);
                        streamDialog.setContentView(R.layout.dialog_bottom_stream);
                        streamDialog.setCancelable(false);
                        streamDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                        params.copyFrom(streamDialog.getWindow().getAttributes());
                        params.gravity = 80;
                        params.width = -1;
                        params.height = -1;
                        LinearLayout layoutVlc4 = streamDialog.findViewById(R.id.vlc);
                        LinearLayout layoutMxplayer4 = streamDialog.findViewById(R.id.mxPlayer);
                        LinearLayout layoutEasyplex4 = streamDialog.findViewById(R.id.easyplexPlayer);
                        // This sheet also wires the webCast row, which kinds 0, 2 and 3 leave
                        // without a listener.
                        LinearLayout layoutCast = streamDialog.findViewById(R.id.webCast);

                        // The trailing 0, 1 and 2 are the only difference between the three rows
                        // that share this listener class.
                        layoutVlc4.setOnClickListener(new MediaOptionClickListener(serverPickerCallback, media, which, streamDialog, 0));
                        layoutMxplayer4.setOnClickListener(new MediaOptionClickListener(serverPickerCallback, media, which, streamDialog, 1));
                        layoutCast.setOnClickListener(new MediaOptionClickListener(serverPickerCallback, media, which, streamDialog, 2));
                        // The built-in player row additionally receives history.
                        layoutEasyplex4.setOnClickListener(new ActionClickListener2(serverPickerCallback, media, which, history, streamDialog));

                        streamDialog.show();
                        streamDialog.getWindow().setAttributes(params);
                        streamDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(streamDialog, 23));
                        streamDialog.show();
                        streamDialog.getWindow().setAttributes(params);
                    } else {
                        // Without the chooser, playMedia gets the stored link with no resolving
                        // step.
                        AdsCallback.playMedia(serverPickerCallback.callback, media, which, history, media.getVideos().get(which).getLink());
                    }
                } else {
                    // A connected session sends the selected video's stored link to the receiver.
                    AdsCallback.startCasting(serverPickerCallback.callback, castSession, media.getVideos().get(which).getLink(), media);
                }
                // This dismiss runs after every branch of kind 6, the resolver path included.
                dialog.dismiss();
                return;
            }

            case 7: {
                IndexedSourceCallback sourceCallback = (IndexedSourceCallback) owner;
                // Reads qualities from third and plans from first, matching how the constructor
                // stored them.
                ArrayList<QualityOption> qualities = (ArrayList<QualityOption>) third;
                PlansResponse plansResponse = (PlansResponse) this.first;
                History history = (History) this.second;
                // This kind has no embed, resolver or cast check; it goes straight to the chooser
                // or to playback.
                if (sourceCallback.outer.callback.controller.settings.getSettings().getPlayerChooser() == 1) {
                    Dialog dialog2 = new Dialog(sourceCallback.outer.callback.controller.context);
                    dialog2.requestWindowFeature(1);
                    dialog2.setContentView(R.layout.dialog_bottom_stream);
                    dialog2.setCancelable(false);
                    Window window = dialog2.getWindow();
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams attributes = new WindowManager.LayoutParams();
                    attributes.copyFrom(dialog2.getWindow().getAttributes());
                    attributes.gravity = 80;
                    attributes.width = -1;
                    attributes.height = -1;
                    LinearLayout vlc = (LinearLayout) dialog2.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
                    LinearLayout easyplex = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = (LinearLayout) dialog2.findViewById(R.id.webCast);

                    // The trailing 0, 1 and 2 separate the VLC, MX Player and webCast rows, which
                    // share one listener class.
                    vlc.setOnClickListener(new IndexedQualityClickListener(sourceCallback, qualities, which, plansResponse, dialog2, 0));
                    mxPlayer.setOnClickListener(new IndexedQualityClickListener(sourceCallback, qualities, which, plansResponse, dialog2, 1));
                    webCast.setOnClickListener(new IndexedQualityClickListener(sourceCallback, qualities, which, plansResponse, dialog2, 2));
                    // The built-in row's listener receives plans, history, the quality list and
                    // the tapped index.
                    easyplex.setOnClickListener(new ActionClickListener(sourceCallback, plansResponse, history, qualities, which, dialog2));

                    dialog2.show();
                    dialog2.getWindow().setAttributes(attributes);
                    dialog2.findViewById(R.id.bt_close)
                            .setOnClickListener(new DismissDialogClickListener(dialog2, 2));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(attributes);

                } else {
                    // Without the chooser, playMedia receives the tapped quality's URL and a
                    // literal 0 rather than which.
                    AdsCallback.playMedia(sourceCallback.outer.callback, plansResponse, history, 0, qualities.get(which).url);
                }
                // Ends the switch, the same effect the return statements have in the other cases.
                break;
            }

            case 8: {
                ServerPickerCallback serverPickerCallback2 = (ServerPickerCallback) owner;
                // A raw ArrayList, so each element is cast to QualityOption where its URL is read.
                ArrayList qualities = (ArrayList) third;
                PlansResponse plansResponse = (PlansResponse) first;
                History history = (History) second;

                // Same chooser rule as kind 7, reached through owner.callback on the
                // ServerPickerCallback.
                if (serverPickerCallback2.owner.callback.controller.settings.getSettings().getPlayerChooser() == 1) {
                    Dialog dialog3 = new Dialog(serverPickerCallback2.owner.callback.controller.context);
                    dialog3.requestWindowFeature(1);
                    dialog3.setContentView(R.layout.dialog_bottom_stream);
                    dialog3.setCancelable(false);
                    Window window2 = dialog3.getWindow();
                    window2.setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams attributes2 = new WindowManager.LayoutParams();
                    attributes2.copyFrom(dialog3.getWindow().getAttributes());
                    attributes2.gravity = 80;
                    attributes2.width = -1;
                    attributes2.height = -1;
                    LinearLayout vlc2 = (LinearLayout) dialog3.findViewById(R.id.vlc);
                    LinearLayout mxplayer2 = (LinearLayout) dialog3.findViewById(R.id.mxPlayer);
                    LinearLayout easyplex2 = (LinearLayout) dialog3.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast2 = dialog3.findViewById(R.id.webCast);

                    // As in kind 7, the trailing 0, 1 and 2 are the only difference between these
                    // three rows.
                    vlc2.setOnClickListener(new QualityOptionClickListener3(serverPickerCallback2, qualities, which, plansResponse, dialog3, 0));
                    mxplayer2.setOnClickListener(new QualityOptionClickListener3(serverPickerCallback2, qualities, which, plansResponse, dialog3, 1));
                    webCast2.setOnClickListener(new QualityOptionClickListener3(serverPickerCallback2, qualities, which, plansResponse, dialog3, 2));
                    easyplex2.setOnClickListener(new ActionClickListener(serverPickerCallback2, plansResponse, history, qualities, which, dialog3));

                    dialog3.show();
                    dialog3.getWindow().setAttributes(attributes2);
                    dialog3.findViewById(R.id.bt_close)
                            .setOnClickListener(new DismissDialogClickListener(dialog3, 7));
                    dialog3.show();
                    dialog3.getWindow().setAttributes(attributes2);

                } else {
                    // The cast to QualityOption is needed here because qualities is a raw list.
                    AdsCallback.playMedia(serverPickerCallback2.owner.callback, plansResponse, history, 0, ((QualityOption) qualities.get(which)).url);
                }
                break;
            }
        }
    }

    /**
     * Logs a fixed debug message, returns without starting anything when the intent is null, and
     * otherwise calls Activity.startActivity. An intent no activity can handle still makes that
     * call throw.
     */
    public static void startActivitySafely(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);

    }

    /**
     * The same steps as the Activity helper, but calling Context.startActivity for callers that
     * hold only a Context.
     */
    public static void startContextActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);

    }
}
