/*
 * Defines one Runnable that stores a tag in c and up to three captured values in d, e and f, and
 * whose run method switches on the tag to make one deferred call. Each constructor fixes the tag
 * and the argument types, and run casts the stored values back to those same types. Most tags
 * forward straight to a player-event listener or to a static method of another class. Tags 4, 5,
 * 10, 27 and the default branch hold inline logic for download storage, subtitle switching in the
 * player, a Firebase intent service, and ACRA crash-report approval and sending. The fields are
 * final, so an instance makes the same call with the same arguments each time it runs.
 */
package com.applovin.exoplayer2.audio;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.ads.MediaListAdapter3;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import org.acra.ACRA;
import org.acra.config.CoreConfiguration;
import org.acra.data.CrashReportData;
import org.acra.dialog.CrashReportDialogHelper;
import app.model3.PlaybackItem;
import app.model.PlayerViewState;
import app.preferences2.AppPreferences;
import app.download.repository.DownloadRepository;
import org.acra.scheduler.DefaultSenderScheduler;
import org.acra.scheduler.SenderScheduler;
import org.acra.sender.SendingConductor;

import com.android.billingclient.api.BillingResult;
import com.torbetix.R;
import com.torbetix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.torbetix.ui.downloadmanager.ui.adddownload.AddDownloadHelper;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.torbetix.util.AppUtils;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.EnhancedIntentService;
import com.my.target.b3_2;
import com.my.target.k2_2;
import com.my.target.l3_2;
import com.my.target.nativeads.banners.NativeBanner;
import com.my.target.nativeads.banners.NativePromoBanner;
import com.my.target.q2_2;
import com.my.target.q8_2;
import com.my.target.t8_2;
import com.my.target.y8_2;
import com.my.tracker.campaign.CampaignService;
import com.my.tracker.obfuscated.m0_2;
import com.my.tracker.obfuscated.q0_2;
import com.ogury.ed.internal.cp;
import com.ogury.ed.internal.cw;
import com.ogury.ed.internal.mb_2;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.acra.ReportField;
import org.acra.data.StringFormat;
import org.acra.scheduler.SenderSchedulerFactory;
import org.acra.sender.LegacySenderService;
import org.json.JSONException;

/**
 * Each constructor must set the tag that run's case label expects. To add a variant, pick an
 * unused tag value, add a constructor that sets it, and add a case before default, or the new
 * instance falls into the legacy-sender branch.
 */
public final class e0_2 implements Runnable {
    /**
     * Tag that picks the branch in run. It is set once by each constructor to a value from 0 to
     * 28.
     */
    public final int c;
    /**
     * First captured value, usually the receiver whose method run calls. It is cast in run to the
     * type its constructor took, so a mismatch surfaces only as a ClassCastException when the task
     * runs.
     */
    public final Object d;
    /**
     * Second captured value, cast per tag in the same way as d.
     */
    public final Object e;
    /**
     * Third captured value. For tag 10 it is the task source to complete, and for tag 27 the
     * user's email.
     */
    public final Object f;

    // Each value of c selects one deferred call captured by the matching constructor.
    @Override
    public final void run() {
        // Tags do not follow constructor order. For example, the MediaViewHolder constructor sets
        // 5, and the LegacySenderService constructor sets 28, which has no case of its own and
        // lands in default.
        switch (c) {
            case 0:
                // Tag 0 casts the three values and passes them in order to the static method
                // g_2.a_2.f. Tag 3 below takes the same last two argument types but a different
                // first one.
                g_2.a_2.f((g_2.a_2) d, (com.applovin.exoplayer2.v_2) e, (com.applovin.exoplayer2.c.h_2) this.f);
                return;
            case 1:
                com.applovin.exoplayer2.d.g_2.a_2.a((com.applovin.exoplayer2.d.g_2.a_2) d,
                        (com.applovin.exoplayer2.d.g_2) e, (Exception) this.f);
                return;
            case 2:
                com.applovin.exoplayer2.h.q_2.a_2.c((com.applovin.exoplayer2.h.q_2.a_2) d,
                        (com.applovin.exoplayer2.h.q_2) e, (com.applovin.exoplayer2.h.m_2) this.f);
                return;
            case 3:
                com.applovin.exoplayer2.m.n_2.a_2.c((com.applovin.exoplayer2.m.n_2.a_2) d,
                        (com.applovin.exoplayer2.v_2) e, (com.applovin.exoplayer2.c.h_2) this.f);
                return;
            case 4:
                {
                    AddDownloadHelper addDownloadHelper = (AddDownloadHelper) d;
                    DownloadInfo downloadInfo = (DownloadInfo) e;
                    ArrayList arrayList = (ArrayList) this.f;
                    // pref and repo are cast on every run, so the helper must hold an
                    // AppPreferences and a DownloadRepository, or this line and the DAO calls
                    // throw ClassCastException.
                    AppPreferences appPreferences = (AppPreferences) addDownloadHelper.pref;
                    // The replace-duplicates preference defaults to true. Unset or true uses
                    // replaceInfo, and only an explicit false uses addInfo. The same DownloadInfo
                    // and piece list go to either DAO call.
                    if (appPreferences.preferences.getBoolean(
                            appPreferences.context.getString(R.string.pref_key_replace_duplicate_downloads), true)) {
                        ((DownloadRepository) addDownloadHelper.repo).database.downloadDao().replaceInfo(downloadInfo, arrayList);
                    } else {
                        ((DownloadRepository) addDownloadHelper.repo).database.downloadDao().addInfo(downloadInfo, arrayList);
                    }
                    return;
                }
            case 5:
                {
                    MediaListAdapter3.MediaViewHolder mediaViewHolder = (MediaListAdapter3.MediaViewHolder) d;
                    String mediaSlug = (String) e;
                    String selectedString = (String) this.f;

                    // Reads the static field so the holder class is initialised
                    int initTrigger = MediaListAdapter3.MediaViewHolder.VIEW_TYPE;
                    // A null holder throws NullPointerException here, before any label or player
                    // state changes.
                    Objects.requireNonNull(mediaViewHolder);

                    // Picks the subtitle file from the type string. "ass" gives 1.ass and "vtt"
                    // gives 1.vtt. Null, empty or any other value, such as "srt", gives 1.srt.
                    // Each file sits in the package's files/data folder under external app
                    // storage.
                    if (mediaSlug == null || mediaSlug.isEmpty() || !mediaSlug.equals("ass")) {
                        if (mediaSlug == null || mediaSlug.isEmpty() || !mediaSlug.equals("vtt")) {
                            mediaViewHolder.adapter.label = "file:///storage/emulated/0/Android/data/" + mediaViewHolder.adapter.context.getPackageName() + "/files/data/1.srt";
                        } else {
                            mediaViewHolder.adapter.label = "file:///storage/emulated/0/Android/data/" + mediaViewHolder.adapter.context.getPackageName() + "/files/data/1.vtt";
                        }
                    } else {
                        mediaViewHolder.adapter.label = "file:///storage/emulated/0/Android/data/" + mediaViewHolder.adapter.context.getPackageName() + "/files/data/1.ass";
                    }
                    // Playback type "0" with a non-null type takes the first branch, passing the
                    // selected subtitle name as the second argument and nulls for most middle
                    // fields. Any other playback type, or a null type, takes the else branch.
                    // Every view-state read casts context to EasyPlexMainPlayer, so the adapter
                    // must be built with that activity.
                    if (((PlayerViewState) ((EasyPlexMainPlayer) mediaViewHolder.adapter.context).getViewState()).getPlaybackType().equals("0") && mediaSlug != null) {
                        // The item is stored on the adapter before updateMediaSource, so the
                        // adapter keeps the request it last handed to the player. The subtitle
                        // path comes from the label chosen above.
                        mediaViewHolder.adapter.request = PlaybackItem.create
                                (((PlayerViewState) ((EasyPlexMainPlayer) mediaViewHolder.adapter.context).getViewState()).getMediaSlug(),
                                        selectedString, ((PlayerViewState) ((EasyPlexMainPlayer) mediaViewHolder.adapter.context).getViewState()).getSubtitleButtonText(),
                                        ((PlayerViewState) ((EasyPlexMainPlayer) mediaViewHolder.adapter.context).getViewState()).getPlaybackType()
                                        , ((PlayerViewState) ((EasyPlexMainPlayer) mediaViewHolder.adapter.context).getViewState()).getVideoQuality()
                                        , String.valueOf(((PlayerViewState) ((EasyPlexMainPlayer) mediaViewHolder.adapter.context).getViewState()).getMediaUri())
                                        ,  String.valueOf(((PlayerViewState) ((EasyPlexMainPlayer) mediaViewHolder.adapter.context).getViewState()).getVideoUri())
                                        , String.valueOf( AppUtils.getPathFromUri(mediaViewHolder.adapter.context,
                                        Uri.parse(mediaViewHolder.adapter.label)))
                                        , null,
                                       null, null, null, null, null, null, null,
                                        ((PlayerViewState) ((EasyPlexMainPlayer) mediaViewHolder.adapter.context).getViewState()).getEpisodeNumber()
                                        , ((PlayerViewState) ((EasyPlexMainPlayer) mediaViewHolder.adapter.context).getViewState()).getToken()
                                        , mediaSlug
                                        , ((PlayerViewState) ((EasyPlexMainPlayer) mediaViewHolder.adapter.context).getViewState()).getImdbId()
                                        , ((PlayerViewState) ((EasyPlexMainPlayer) mediaViewHolder.adapter.context).getViewState()).getRating()
                                        , ((PlayerViewState) ((EasyPlexMainPlayer) mediaViewHolder.adapter.context).getViewState()).getEpisodeIndex()
                                        , ((PlayerViewState) ((EasyPlexMainPlayer) mediaViewHolder.adapter.context).getViewState()).getSeekIncrement()
                                        , ((PlayerViewState) ((EasyPlexMainPlayer) mediaViewHolder.adapter.context).getViewState()).getSubtitleLabel(),
                                        null
                                        , ((PlayerViewState) ((EasyPlexMainPlayer) mediaViewHolder.adapter.context).getViewState()).getPlaybackSpeed()
                                        , ((PlayerViewState) ((EasyPlexMainPlayer) mediaViewHolder.adapter.context).getViewState()).getTitle()
                                        , ((PlayerViewState) ((EasyPlexMainPlayer) mediaViewHolder.adapter.context).getViewState()).getOverview()
                                , ((PlayerViewState) ((EasyPlexMainPlayer) mediaViewHolder.adapter.context).getViewState()).getLoadingState());
                        ((EasyPlexMainPlayer)mediaViewHolder.adapter.context).updateMediaSource(mediaViewHolder.adapter.request);

                        ((PlayerViewState) ((EasyPlexMainPlayer) mediaViewHolder.adapter.context).getViewState()).isSubtitlesVisible.get();
                        ((EasyPlexMainPlayer)mediaViewHolder.adapter.clickHandler).hideLoadingDialog(true);
                        ((PlayerViewState) ((EasyPlexMainPlayer) mediaViewHolder.adapter.context).getViewState()).subtitlesButtonLabel.set(selectedString);

                    } else {

                        // The else branch passes the audio language as the second argument and
                        // fills fields the first branch leaves null, such as media id, subtitle
                        // URL, server name and buffer percentage. getMediaId goes through
                        // Integer.parseInt, so a null or non-numeric id throws
                        // NumberFormatException before the player is updated.
                        mediaViewHolder.adapter.request = PlaybackItem.create
                                (((PlayerViewState) ((EasyPlexMainPlayer) mediaViewHolder.adapter.context).getViewState()).getMediaSlug(),
                                        ((PlayerViewState) ((EasyPlexMainPlayer) mediaViewHolder.adapter.context).getViewState()).getAudioLanguage(), ((PlayerViewState) ((EasyPlexMainPlayer) mediaViewHolder.adapter.context).getViewState()).getSubtitleButtonText(),
                                        ((PlayerViewState) ((EasyPlexMainPlayer) mediaViewHolder.adapter.context).getViewState()).getPlaybackType()
                                        , ((PlayerViewState) ((EasyPlexMainPlayer) mediaViewHolder.adapter.context).getViewState()).getVideoQuality()
                                        , String.valueOf(((PlayerViewState) ((EasyPlexMainPlayer) mediaViewHolder.adapter.context).getViewState()).getMediaUri())
                                        ,  String.valueOf(((PlayerViewState) ((EasyPlexMainPlayer) mediaViewHolder.adapter.context).getViewState()).getVideoUri())
                                        , String.valueOf( AppUtils.getPathFromUri(mediaViewHolder.adapter.context,
                                        Uri.parse(mediaViewHolder.adapter.label)))
                                        , Integer.parseInt(((PlayerViewState) ((EasyPlexMainPlayer) mediaViewHolder.adapter.context).getViewState()).getMediaId()),
                                        null, ((PlayerViewState) ((EasyPlexMainPlayer) mediaViewHolder.adapter.context).getViewState()).getSubtitleUrl()
                                        , ((PlayerViewState) ((EasyPlexMainPlayer) mediaViewHolder.adapter.context).getViewState()).getServerName(),
                                        String.valueOf(((PlayerViewState) ((EasyPlexMainPlayer) mediaViewHolder.adapter.context).getViewState()).getBufferPercentage()),
                                        ((PlayerViewState) ((EasyPlexMainPlayer) mediaViewHolder.adapter.context).getViewState()).getServerName(),
                                        ((PlayerViewState) ((EasyPlexMainPlayer) mediaViewHolder.adapter.context).getViewState()).getEpisodePosition(),
                                        ((PlayerViewState) ((EasyPlexMainPlayer) mediaViewHolder.adapter.context).getViewState()).getSubtitleUrl(),
                                        ((PlayerViewState) ((EasyPlexMainPlayer) mediaViewHolder.adapter.context).getViewState()).getEpisodeNumber()
                                        , ((PlayerViewState) ((EasyPlexMainPlayer) mediaViewHolder.adapter.context).getViewState()).getToken()
                                        , mediaSlug
                                        , ((PlayerViewState) ((EasyPlexMainPlayer) mediaViewHolder.adapter.context).getViewState()).getImdbId()
                                        , ((PlayerViewState) ((EasyPlexMainPlayer) mediaViewHolder.adapter.context).getViewState()).getRating()
                                        , ((PlayerViewState) ((EasyPlexMainPlayer) mediaViewHolder.adapter.context).getViewState()).getEpisodeIndex()
                                        , ((PlayerViewState) ((EasyPlexMainPlayer) mediaViewHolder.adapter.context).getViewState()).getSeekIncrement()
                                        , ((PlayerViewState) ((EasyPlexMainPlayer) mediaViewHolder.adapter.context).getViewState()).getSubtitleLabel(),
                                        ((PlayerViewState) ((EasyPlexMainPlayer) mediaViewHolder.adapter.context).getViewState()).getDownloadUrl(),
                                        ((PlayerViewState) ((EasyPlexMainPlayer) mediaViewHolder.adapter.context).getViewState()).getPlaybackSpeed()
                                        , ((PlayerViewState) ((EasyPlexMainPlayer) mediaViewHolder.adapter.context).getViewState()).getTitle()
                                        , ((PlayerViewState) ((EasyPlexMainPlayer) mediaViewHolder.adapter.context).getViewState()).getOverview(),
                                        ((PlayerViewState) ((EasyPlexMainPlayer) mediaViewHolder.adapter.context).getViewState()).getLoadingState());

                        ((EasyPlexMainPlayer)mediaViewHolder.adapter.context).updateMediaSource(mediaViewHolder.adapter.request);

                        ((PlayerViewState) ((EasyPlexMainPlayer) mediaViewHolder.adapter.context).getViewState()).isSubtitlesVisible.get();
                        ((EasyPlexMainPlayer)mediaViewHolder.adapter.clickHandler).hideLoadingDialog(true);
                        ((PlayerViewState) ((EasyPlexMainPlayer) mediaViewHolder.adapter.context).getViewState()).subtitlesButtonLabel.set(selectedString);

                    }

                    return;
                }
            // Tags 6 to 9 relay player events. Tags 6 and 9 call inputFormatChanged on the audio
            // or video dispatcher itself. Tags 7 and 8 call the listener directly with the
            // dispatcher's windowIndex and mediaPeriodId, so the listener receives the period that
            // dispatcher was bound to.
            case 6:
                ((AudioRendererEventListener.EventDispatcher) d).inputFormatChanged((Format) e,
                        (DecoderReuseEvaluation) this.f);
                return;
            case 7:
                ((DrmSessionEventListener) e).onDrmSessionManagerError(((DrmSessionEventListener.EventDispatcher) d).windowIndex,
                        ((DrmSessionEventListener.EventDispatcher) d).mediaPeriodId, (Exception) this.f);
                return;
            case 8:
                ((MediaSourceEventListener) e).onDownstreamFormatChanged(((MediaSourceEventListener.EventDispatcher) d).windowIndex,
                        ((MediaSourceEventListener.EventDispatcher) d).mediaPeriodId, (MediaLoadData) this.f);
                return;
            case 9:
                ((VideoRendererEventListener.EventDispatcher) d).inputFormatChanged((Format) e,
                        (DecoderReuseEvaluation) this.f);
                return;
            case 10:
                {
                    EnhancedIntentService enhancedIntentService = (EnhancedIntentService) d;
                    Intent intent = (Intent) e;
                    TaskCompletionSource<Void> taskCompletionSource = (TaskCompletionSource) this.f;
                    // Reads the static field so the service class is initialised
                    int initTrigger = EnhancedIntentService.h;
                    // A null service throws here, after the static read above and before the
                    // intent is handled.
                    Objects.requireNonNull(enhancedIntentService);
                    // The finally block completes the task with null whether c(intent) returns or
                    // throws, so code waiting on the task is released even on failure. An
                    // exception from c still propagates out of run.
                    try {
                        enhancedIntentService.c(intent);
                        return;
                    } finally {
                        taskCompletionSource.setResult(null);
                    }
                }
            // Tags 11 to 22 and 24 to 26 only cast the captured values and pass them in order to a
            // static method of the captured type. Each cast must match the constructor that set
            // the tag. Tag 21 hands its Runnable on without running it.
            case 11:
                com.my.target.b_2.a((com.my.target.b_2) d, (q2_2) e, (String) this.f);
                return;
            case 12:
                com.my.target.b_2.b((com.my.target.b_2) d, (l3_2) e, (Context) this.f);
                return;
            case 13:
                com.my.target.f_2.d((com.my.target.f_2) d, (l3_2) e, (Context) this.f);
                return;
            case 14:
                com.my.target.i_2.d((com.my.target.i_2) d, (l3_2) e, (Context) this.f);
                return;
            case 15:
                q8_2.a((String) d, (NativeBanner) e, (Context) this.f);
                return;
            case 16:
                q8_2.a((String) d, (NativePromoBanner) e, (Context) this.f);
                return;
            case 17:
                t8_2.a((t8_2) d, (k2_2) e, (Context) this.f);
                return;
            case 18:
                y8_2.a((y8_2) d, (b3_2) e, (Context) this.f);
                return;
            case 19:
                y8_2.b((y8_2) d, (String) e, (Context) this.f);
                return;
            case 20:
                y8_2.c((y8_2) d, (List) e, (Context) this.f);
                return;
            case 21:
                CampaignService.a((CampaignService) d, (String) e, (Runnable) this.f);
                return;
            case 22:
                com.my.tracker.obfuscated.m_2.o((com.my.tracker.obfuscated.m_2) d,
                        (com.my.tracker.obfuscated.m_2.b_2) e, (List) this.f);
                return;
            case 23:
                // Tag 23 is the only forwarding case routed through the helper b.
                b();
                return;
            case 24:
                q0_2.b((q0_2) d, (String) e, (String) this.f);
                return;
            case 25:
                cp.e((cp) d, (mb_2) e, this.f);
                return;
            case 26:
                cw.b((cw) d, (mb_2) e, this.f);
                return;
            case 27:
                {
                    // Tag 27 writes the user's comment and email into the helper's report, moves
                    // the report file into the approved directory, then schedules sending.
                    CrashReportDialogHelper crashReportHelper = (CrashReportDialogHelper) d;
                    String comment = (String) e;
                    String email = (String) this.f;
                    Intrinsics.checkNotNullParameter(crashReportHelper, "this$0");
                    try {
                        CrashReportData reportData = crashReportHelper.getReportData();
                        // A null comment or email is stored as an empty string, so both fields are
                        // always present in the report data.
                        reportData.put(ReportField.USER_COMMENT, comment == null ? "" : comment);
                        reportData.put(ReportField.USER_EMAIL, email == null ? "" : email);
                        // The file is read through reflection. A missing field raises
                        // IllegalStateException from privateField, which is not an IOException, so
                        // the catch below rethrows it and run ends.
                        File reportFile = (File) privateField(crashReportHelper, "reportFile");
                        Intrinsics.checkNotNullParameter(reportFile, "file");
                        String json;
                        try {
                            json = StringFormat.JSON.toFormattedString(reportData, Collections.emptyList(), "", "", false);
                        } catch (Exception formatError) {
                            // Any failure while formatting is reported as a JSONException
                            throw formatError instanceof JSONException
                                    ? (JSONException) formatError
                                    : new JSONException(formatError.getMessage());
                        }
                        // Overwrites the report file with the updated JSON in UTF-8, so whatever
                        // later reads the file sees the comment and email.
                        FilesKt.writeText(reportFile, json, kotlin.text.Charsets.UTF_8);
                    } catch (JSONException jsonError) {
                        // A JSON failure only logs a warning and falls through, so the report is
                        // still approved and sent without the comment.
                        ACRA.log.w("a", "User comment not added: ", jsonError);
                    } catch (Exception error) {
                        // Only I/O failures are logged; anything else propagates unchanged
                        if (!(error instanceof IOException)) {
                            // A checked non-I/O exception is wrapped in RuntimeException, and an
                            // unchecked one is rethrown as it is. Either way run stops before the
                            // scheduler is built.
                            throw error instanceof RuntimeException ? (RuntimeException) error : new RuntimeException(error);
                        }
                        ACRA.log.w("a", "User comment not added: ", error);
                    }
                    // The context is also read reflectively. Unlike in the block above, a failure
                    // here is not caught and ends run.
                    Context context = (Context) privateField(crashReportHelper, "context");
                    CoreConfiguration reportConfig = crashReportHelper.getConfig();
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(reportConfig, "config");
                    List factories = reportConfig.getPluginLoader().loadEnabled(reportConfig, SenderSchedulerFactory.class);
                    SenderScheduler scheduler;
                    // With no factory, the default scheduler is used. With one or more, the first
                    // one wins. With three factories, for example, the other two are ignored and a
                    // single warning names the chosen scheduler class.
                    if (factories.isEmpty()) {
                        scheduler = new DefaultSenderScheduler(context, reportConfig);
                    } else {
                        scheduler = ((SenderSchedulerFactory) factories.get(0)).create(context, reportConfig);
                        if (factories.size() > 1) {
                            String message = Intrinsics.stringPlus("More than one SenderScheduler found. Will use only ",
                                    scheduler.getClass().getSimpleName());
                            ACRA.log.w("a", message);
                        }
                    }
                    // The file field is read again because the earlier local is scoped to the try
                    // block.
                    File reportFile = (File) privateField(crashReportHelper, "reportFile");
                    if (reportFile != null) {
                        // Moving the file into the app-private ACRA-approved directory under the
                        // same name is how the report is approved. getDir creates that directory
                        // if it does not exist.
                        File dir = context.getDir("ACRA-approved", 0);
                        Intrinsics.checkNotNullExpressionValue(dir, "context.getDir(APPROVED_\u2026ME, Context.MODE_PRIVATE)");
                        File approvedFile = new File(dir, reportFile.getName());
                        // renameTo reports failure by returning false, not by throwing. The
                        // warning is the only trace, and sending is still scheduled.
                        if (!reportFile.renameTo(approvedFile)) {
                            ACRA.log.w("a", "Could not rename approved report from " + reportFile + " to " + approvedFile);
                        }
                    }
                    // Scheduling comes after the move, so a successfully moved report is already
                    // in the approved directory when sending is scheduled.
                    scheduler.scheduleReportSending(false);
                    return;
                }
            default:
                {
                    // Default handles tag 28 from the LegacySenderService constructor, and would
                    // also take any other tag without a case.
                    LegacySenderService legacySenderService = (LegacySenderService) d;
                    CoreConfiguration reportConfig = (CoreConfiguration) e;
                    Intent intent = (Intent) this.f;
                    // Reads the static field so the service class is initialised
                    Object initTrigger = LegacySenderService.Companion;
                    Intrinsics.checkNotNullParameter(legacySenderService, "this$0");
                    // A null intent throws before any sending. reportConfig gets no null check
                    // here.
                    Intrinsics.checkNotNullParameter(intent, "$intent");
                    SendingConductor reportDispatcher = new SendingConductor(legacySenderService, reportConfig);
                    Bundle extras = intent.getExtras();
                    // An intent without extras gets an empty Bundle, so sendReports always
                    // receives a non-null bundle.
                    if (extras == null) {
                        extras = new Bundle();
                    }
                    reportDispatcher.sendReports(false, extras);
                    // stopSelf runs only after sendReports returns normally. An exception while
                    // sending skips it and leaves the service running.
                    legacySenderService.stopSelf();
                    return;
                }
        }
    }

    /**
     * Tag 5 takes the holder, a subtitle type that run compares against "ass" and "vtt", and the
     * name shown on the subtitles button.
     */
    public e0_2(MediaListAdapter3.MediaViewHolder holder, String subtitleType, String subtitleName) {
        c = 5;
        d = holder;
        e = subtitleType;
        this.f = subtitleName;
    }

    /**
     * Overloads with matching last two parameters, like this one and the tag 3 constructor, are
     * told apart only by the first parameter's static type.
     */
    public e0_2(g_2.a_2 dispatcher, com.applovin.exoplayer2.v_2 format, com.applovin.exoplayer2.c.h_2 evaluation) {
        c = 0;
        d = dispatcher;
        e = format;
        this.f = evaluation;
    }

    public e0_2(com.applovin.exoplayer2.d.g_2.a_2 dispatcher, com.applovin.exoplayer2.d.g_2 listener, Exception error) {
        c = 1;
        d = dispatcher;
        e = listener;
        this.f = error;
    }

    public e0_2(com.applovin.exoplayer2.h.q_2.a_2 dispatcher, com.applovin.exoplayer2.h.q_2 listener, com.applovin.exoplayer2.h.m_2 loadData) {
        c = 2;
        d = dispatcher;
        e = listener;
        this.f = loadData;
    }

    public e0_2(com.applovin.exoplayer2.m.n_2.a_2 dispatcher, com.applovin.exoplayer2.v_2 format, com.applovin.exoplayer2.c.h_2 evaluation) {
        c = 3;
        d = dispatcher;
        e = format;
        this.f = evaluation;
    }

    /**
     * Tag 4 passes the piece list unchanged to replaceInfo or addInfo.
     */
    public e0_2(AddDownloadHelper addDownloadHelper, DownloadInfo downloadInfo, ArrayList pieces) {
        c = 4;
        d = addDownloadHelper;
        e = downloadInfo;
        this.f = pieces;
    }

    public e0_2(AudioRendererEventListener.EventDispatcher dispatcher, Format format, DecoderReuseEvaluation evaluation) {
        c = 6;
        d = dispatcher;
        e = format;
        this.f = evaluation;
    }

    /**
     * Tags 7 and 8 store the listener in e, because run reads windowIndex and mediaPeriodId from
     * the dispatcher in d.
     */
    public e0_2(DrmSessionEventListener.EventDispatcher dispatcher, DrmSessionEventListener listener, Exception error) {
        c = 7;
        d = dispatcher;
        e = listener;
        this.f = error;
    }

    public e0_2(MediaSourceEventListener.EventDispatcher dispatcher, MediaSourceEventListener listener, MediaLoadData loadData) {
        c = 8;
        d = dispatcher;
        e = listener;
        this.f = loadData;
    }

    public e0_2(VideoRendererEventListener.EventDispatcher dispatcher, Format format, DecoderReuseEvaluation evaluation) {
        c = 9;
        d = dispatcher;
        e = format;
        this.f = evaluation;
    }

    /**
     * Tag 10's task source is completed by run in a finally block, even when handling the intent
     * fails.
     */
    public e0_2(EnhancedIntentService service, Intent intent, TaskCompletionSource taskCompletionSource) {
        c = 10;
        d = service;
        e = intent;
        this.f = taskCompletionSource;
    }

    /**
     * The two b_2 constructors differ only in the second parameter: l3_2 sets 12 and q2_2 sets 11.
     */
    public e0_2(com.my.target.b_2 target, l3_2 item, Context context) {
        c = 12;
        d = target;
        e = item;
        this.f = context;
    }

    public e0_2(com.my.target.b_2 target, q2_2 item, String value) {
        c = 11;
        d = target;
        e = item;
        this.f = value;
    }

    public e0_2(com.my.target.f_2 target, l3_2 item, Context context) {
        c = 13;
        d = target;
        e = item;
        this.f = context;
    }

    public e0_2(com.my.target.i_2 target, l3_2 item, Context context) {
        c = 14;
        d = target;
        e = item;
        this.f = context;
    }

    public e0_2(t8_2 target, k2_2 item, Context context) {
        c = 17;
        d = target;
        e = item;
        this.f = context;
    }

    /**
     * The three y8_2 overloads are chosen by the second argument's static type (b3_2 for 18,
     * String for 19, List for 20). A bare null there would not compile as ambiguous.
     */
    public e0_2(y8_2 target, b3_2 item, Context context) {
        c = 18;
        d = target;
        e = item;
        this.f = context;
    }

    public e0_2(y8_2 target, String value, Context context) {
        c = 19;
        d = target;
        e = value;
        this.f = context;
    }

    public e0_2(y8_2 target, List items, Context context) {
        c = 20;
        d = target;
        e = items;
        this.f = context;
    }

    /**
     * Tag 21 keeps the callback for CampaignService.a, and run never invokes it directly.
     */
    public e0_2(CampaignService campaignService, String value, Runnable callback) {
        c = 21;
        d = campaignService;
        e = value;
        this.f = callback;
    }

    /**
     * This sets 23 while the m_2 constructor below sets 22. run reaches this pair through b.
     */
    public e0_2(m0_2 target, BillingResult billingResult, List purchases) {
        c = 23;
        d = target;
        e = billingResult;
        this.f = purchases;
    }

    public e0_2(com.my.tracker.obfuscated.m_2 target, com.my.tracker.obfuscated.m_2.b_2 item, List items) {
        c = 22;
        d = target;
        e = item;
        this.f = items;
    }

    public e0_2(q0_2 target, String first, String second) {
        c = 24;
        d = target;
        e = first;
        this.f = second;
    }

    /**
     * The third value stays an untyped Object and reaches cp.e without a cast. The cw constructor
     * below does the same for tag 26.
     */
    public e0_2(cp target, mb_2 item, Object value) {
        c = 25;
        d = target;
        e = item;
        this.f = value;
    }

    public e0_2(cw target, mb_2 item, Object value) {
        c = 26;
        d = target;
        e = item;
        this.f = value;
    }

    /**
     * Both String-first constructors pick 15 or 16 by banner type, and run calls the matching
     * q8_2.a overload.
     */
    public e0_2(String value, NativeBanner banner, Context context) {
        c = 15;
        d = value;
        e = banner;
        this.f = context;
    }

    public e0_2(String value, NativePromoBanner banner, Context context) {
        c = 16;
        d = value;
        e = banner;
        this.f = context;
    }

    /**
     * Tag 28 has no case label, and run handles it in default.
     */
    public e0_2(LegacySenderService service, CoreConfiguration reportConfig, Intent intent) {
        c = 28;
        d = service;
        e = reportConfig;
        this.f = intent;
    }

    /**
     * Comment and email may be null, and run stores each as an empty string.
     */
    public e0_2(CrashReportDialogHelper crashReportHelper, String comment, String email) {
        c = 27;
        d = crashReportHelper;
        e = comment;
        this.f = email;
    }

    /**
     * Forwards the captured target, BillingResult and list to m0_2.a. The casts mirror the
     * constructor that sets tag 23.
     */
    private final void b() {
        m0_2.a((m0_2) d, (BillingResult) e, (List) f);
    }

    /** Reads a private field of ACRA's dialog helper, which has no public accessor for it. */
    private static Object privateField(Object owner, String name) {
        try {
            // getDeclaredField searches only the runtime class, not its superclasses, so for a
            // subclass of the helper the lookup fails and surfaces as IllegalStateException.
            Field field = owner.getClass().getDeclaredField(name);
            // Without setAccessible, reading a private field throws IllegalAccessException.
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException error) {
            // Reflection failures become unchecked, so callers in run need no throws clause.
            throw new IllegalStateException(error);
        }
    }
}
