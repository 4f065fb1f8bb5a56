/*
 * Bundles a target object, an argument and an integer kind so that one Runnable class can carry
 * many unrelated deferred calls. These range from window, fragment and media-player library
 * callbacks to event upload, download-record seeding, filling the add-download form and switching
 * player subtitles. Each constructor fixes the kind from its parameter types and stores both
 * objects untyped; run() switches on kind, casts the two fields back to the types that constructor
 * took, and does the matching work. The fields are final and only the constructors assign them, so
 * the casts in run() line up with what was stored. The subtitle cases 18 to 23 each write
 * owner.currentRequest, pass it to owner.updateMediaSource, and then set the subtitle button
 * label.
 */
package androidx.browser.trusted;

import android.app.job.JobParameters;
import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.profileinstaller.ProfileInstaller;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.window.embedding.ExtensionEmbeddingBackend;
import androidx.window.layout.SidecarWindowBackend;
import androidx.window.layout.WindowLayoutInfo;

import com.applovin.exoplayer2.audio.g_2;
import com.applovin.exoplayer2.l.w_2;
import com.applovin.exoplayer2.m.n_2;
import com.applovin.exoplayer2.m.o_2;
import com.applovin.sdk.AppLovinSdk;
import com.criteo.publisher.advancednative.CriteoNativeAd;
import com.criteo.publisher.advancednative.CriteoNativeLoader;
import com.torbetix.ui.downloadmanager.core.storage.AppDatabase;
import com.torbetix.ui.downloadmanager.ui.adddownload.AddDownloadViewModel;
import com.torbetix.ui.downloadmanager.ui.adddownload.AddDownloadViewModel.AddDownloadCallback;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer.PlaySrtSubtitleCallback;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer.PlayDirectSubtitleCallback;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer.SubtitleFormatCallback;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer.PlayFirstSubtitleCallback;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer.PlayCustomSubtitleCallback;
import com.torbetix.util.AppUtils;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.util.NetworkTypeObserver;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;

import config.EventConfig;
import defaults.DefaultRecords;
import download.DownloadRecord;
import app.model.PlayerViewState;
import params.DownloadParams;
import payload.EventPayload;
import app.model3.PlaybackItem;
import sender.EventSender;
import storage.DownloadStorageFactory;
import storage.DownloadStorageImpl;
import app.subtitles.SearchResultItem;
import app.subtitles.SubtitleItem;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

/**
 * Runnable that hands a target and an argument to the handler selected by {@code kind}.
 */
public final class DispatchRunnable implements Runnable {

    /**
     * Receiver of the work for most kinds; its runtime type depends on kind, for example an
     * EventSender for kind 7 and a Context for kind 15. For kind 26 it is the observer that gets
     * queried, not the object that gets notified.
     */
    public final Object target;
    /**
     * Second value, cast per kind in run(). For kind 26 it is the listener that gets called, and
     * for kind 4 it is the only one of the two fields that the case reads.
     */
    public final Object argument;
    /**
     * Selects the case in run(). The constructors set 0 to 16 and 18 to 29; 29 has no case label
     * of its own and is handled by default.
     */
    public final int kind;

    /**
     * Does its work on whatever thread runs this Runnable; nothing here changes threads. The
     * player cases touch player state there, and kind 7 opens a network connection and waits for
     * the reply there.
     */
    @Override
    public final void run() {
        // Every case casts target and argument to the types its constructor accepted; because each
        // kind is written by exactly one constructor, a ClassCastException here would need those
        // pairings to change.
        switch (kind) {
            case 0: {
                // Kinds 0 and 1 forward both values unchanged to a static method of the library
                // class, so the work itself happens inside that class.
                TrustedWebActivityServiceConnectionPool.a((TrustedWebActivityServiceConnectionPool) target, (Uri) argument);
                break;
            }
            case 1: {
                ViewTransition.a((ViewTransition) target, (View[]) argument);
                break;
            }
            case 2: {
                // Kinds 2 and 3 reach two different static methods of FragmentStrictMode with the
                // same Violation: kind 2 passes the policy object, while kind 3 passes a String as
                // its first value.
                FragmentStrictMode.a((FragmentStrictMode.Policy) target, (Violation) argument);
                break;
            }
            case 3: {
                FragmentStrictMode.b((String) target, (Violation) argument);
                break;
            }
            // The ProfileInstallerInitializer stored in target is never read by this case.
            case 4: {
                // What the initializer's delayed install ends in: the profile written for this app.
                ProfileInstaller.writeProfile((Context) argument);
                break;
            }
            // Kinds 5 and 6 fetch the callback held by the wrapper and hand it the value, so the
            // callback runs on whichever thread runs this Runnable.
            case 5: {
                ((ExtensionEmbeddingBackend.SplitListenerWrapper) target).getCallback().accept((List) argument);
                break;
            }
            case 6: {
                ((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) target).getCallback().accept((WindowLayoutInfo) argument);
                break;
            }
            case 7: {
                // Posts the event payload and logs the server's response.
                EventSender sender = (EventSender) target;
                EventPayload payload = (EventPayload) argument;
                // getClass() is called only for its side effect: it throws NullPointerException
                // when sender is null, before any connection is opened.
                sender.getClass();
                // The three handles start out null so that the finally block can pass all of them
                // to closeResources, whether or not the try reached the step that opens each one.
                HttpsURLConnection httpsURLConnection = null;
                InputStream inputStream = null;
                OutputStream outputStream = null;
                try {
                    try {
                        // The endpoint string comes from EventConfig; a malformed value throws
                        // MalformedURLException, an IOException, which the catch below logs.
                        URL url = new URL(EventConfig.endpointUrl);
                        // The cast requires the URL to open an https connection; for another
                        // scheme it throws ClassCastException, a RuntimeException, which the catch
                        // below also logs.
                        httpsURLConnection = (HttpsURLConnection) url.openConnection();
                        // prepareConnection decides whether anything is sent at all. When it
                        // returns false, nothing is written or read, but the finally block still
                        // runs closeResources.
                        if (sender.prepareConnection(httpsURLConnection)) {
                            OutputStream outputStream2 = httpsURLConnection.getOutputStream();
                            outputStream = new BufferedOutputStream(outputStream2);
                            // The payload is serialized only now, when run() executes, so changes
                            // made to it after construction are still included; getBytes() with no
                            // charset uses the platform default encoding.
                            String data = payload.serialize();
                            byte[] bytes = data.getBytes();
                            outputStream.write(bytes);
                            // flush pushes the buffered bytes out before getResponseCode, which
                            // waits for the server's status line.
                            outputStream.flush();
                            Log.d("a", "Sending the event data: " + data);
                            int resp = httpsURLConnection.getResponseCode();
                            Log.d("a", "Response code received : " + resp);
                            // Only a 200 response has its body read; any other code is just
                            // logged. One read call of at most 1024 bytes is made, and the whole
                            // buffer is decoded for the log.
                            if (resp == 200) {
                                byte[] bytes2 = new byte[1024];
                                InputStream inputStream2 = httpsURLConnection.getInputStream();
                                inputStream = new BufferedInputStream(inputStream2);
                                inputStream.read(bytes2);
                                Log.d("a", "Response received: " + new String(bytes2));
                            }
                        }
                    } catch (RuntimeException | IOException e) {
                        // Failures at any step inside the try are logged here and not rethrown, so
                        // the caller of run() sees none of them.
                        Log.e("a", "Error in sendData: ", e);
                    }
                } finally {
                    // Runs after success, after a failure and when prepareConnection declined,
                    // always with the same three handles; any that were never reached are still
                    // null.
                    sender.closeResources(inputStream, outputStream, httpsURLConnection);
                }
                break;
            }
            case 8: {
                // Kinds 8 to 14 forward both values to static methods of the named classes. Which
                // method runs follows from the constructor overload used; for n_2.a_2 the type of
                // the second value picks kind 10, 11 or 12.
                g_2.a_2.g((g_2.a_2) target, (String) argument);
                break;
            }
            case 9: {
                w_2.a((w_2) target, (w_2.b_2) argument);
                break;
            }
            case 10: {
                n_2.a_2.f((n_2.a_2) target, (String) argument);
                break;
            }
            case 11: {
                n_2.a_2.a((n_2.a_2) target, (Exception) argument);
                break;
            }
            case 12: {
                n_2.a_2.h((n_2.a_2) target, (o_2) argument);
                break;
            }
            case 13: {
                // Written out in full because a different class with the simple name n_2 is
                // already imported for kinds 10 to 12.
                com.applovin.impl.sdk.n_2.a((com.applovin.impl.sdk.n_2) target, (AppLovinSdk.SdkInitializationListener) argument);
                break;
            }
            case 14: {
                CriteoNativeLoader.a((CriteoNativeLoader) target, (CriteoNativeAd) argument);
                break;
            }
            case 15: {
                // Seeds the download-record table: first one record marked finished, then the full
                // default set.
                Context context = (Context) target;
                var database = (AppDatabase) argument;
                // The saved value chooses the first record: null selects the first default record,
                // and any other string builds a new record from it.
                String savedUri = DownloadStorageFactory.from(context).getSavedUri();
                DownloadRecord record;
                if (savedUri == null) {
                    // This is the element held in the shared static array itself, so setting
                    // finished below changes it for every later reader of DefaultRecords.records.
                    record = DefaultRecords.records[0];
                } else {
                    record = new DownloadRecord(savedUri);
                }
                record.finished = true;
                database.recordDao().add(record);
                // The single record is added first, then the whole DefaultRecords.records array,
                // whose first element may have been marked finished above.
                database.recordDao().addAll(DefaultRecords.records);
                break;
            }
            case 16: {
                // Fills the add-download form from a chosen Uri: the display name first, then the
                // size, each followed by its own change notification so that bound views refresh.
                var addDownloadCallback = (AddDownloadCallback) target;
                Uri uri = (Uri) argument;
                AddDownloadViewModel viewModel = addDownloadCallback.owner;
                DownloadParams binding = viewModel.params;
                // Both getDisplayName and the resolver belong to the concrete DownloadStorageImpl,
                // so storage must be that class for the cast to succeed.
                binding.fileName = ((DownloadStorageImpl) viewModel.storage).getDisplayName(uri);
                // 22 and 5 are data-binding property ids.
                binding.notifyPropertyChanged(22);
                viewModel = addDownloadCallback.owner;
                binding = viewModel.params;
                // The size comes from the resolver chosen for this Uri. If resolving throws, the
                // name set and notified above stays in place.
                binding.fileSize = ((DownloadStorageImpl) viewModel.storage).resolver.resolve(uri).getSize(uri);
                binding.notifyPropertyChanged(5);
                break;
            }
            case 18: {
                // Switches playback to a subtitle at a fixed file, 1.srt in the app's external
                // files data folder, labelled with the first search result's label.
                var srt = (PlaySrtSubtitleCallback) target;
                var srtList = (List<SearchResultItem>) argument;
                srt.getClass();
                String uri = "file:///storage/emulated/0/Android/data/" + srt.owner.getPackageName() + "/files/data/1.srt";
                // get(0) throws IndexOutOfBoundsException on an empty list before any owner state
                // changes, and only the first element is ever read.
                String label = srtList.get(0).getLabel();
                // The subtitle slot gets the path through AppUtils.getPathFromUri, whereas kind 19
                // passes the raw file path string. This kind passes null for the download URL and
                // 0.0F for the speed, while kind 19 takes both from the player state. Kinds 18 and
                // 19 both leave the episode number null.
                srt.owner.currentRequest = PlaybackItem.create(
                        ((PlayerViewState) srt.owner.getPlayerStateSource()).getMediaSlug(),
                        label,
                        ((PlayerViewState) srt.owner.getPlayerStateSource()).getSubtitleButtonText(),
                        ((PlayerViewState) srt.owner.getPlayerStateSource()).getPlaybackType(),
                        ((PlayerViewState) srt.owner.getPlayerStateSource()).getVideoQuality(),
                        String.valueOf(((PlayerViewState) srt.owner.getPlayerStateSource()).getMediaUri()),
                        String.valueOf(((PlayerViewState) srt.owner.getPlayerStateSource()).getVideoUri()),
                        String.valueOf(AppUtils.getPathFromUri(srt.owner, Uri.parse(uri))),
                        null, null, null, null,
                        null, null, null, null,
                        null,
                        ((PlayerViewState) srt.owner.getPlayerStateSource()).getSelectedServer(),
                        "srt",
                        ((PlayerViewState) srt.owner.getPlayerStateSource()).getImdbId(),
                        ((PlayerViewState) srt.owner.getPlayerStateSource()).getNextEpisodeTitle(),
                        ((PlayerViewState) srt.owner.getPlayerStateSource()).getEpisodeIndex(),
                        ((PlayerViewState) srt.owner.getPlayerStateSource()).getSeekIncrement(),
                        ((PlayerViewState) srt.owner.getPlayerStateSource()).getSubtitleLabel(),
                        null, 0.0F,
                        ((PlayerViewState) srt.owner.getPlayerStateSource()).getTitle(),
                        ((PlayerViewState) srt.owner.getPlayerStateSource()).getOverview(),
                        ((PlayerViewState) srt.owner.getPlayerStateSource()).getLoadingState()
                );
                // currentRequest is stored on the owner first and then read back, so the owner's
                // field and the source being loaded are the same object.
                PlaybackItem videoSource = srt.owner.currentRequest;
                // The button label is set only after updateMediaSource returns. If that call
                // throws, currentRequest already holds the new item but the label keeps its old
                // text.
                srt.owner.updateMediaSource(videoSource);
                ((PlayerViewState) srt.owner.getPlayerStateSource()).isSubtitlesVisible.get();
                ((PlayerViewState) srt.owner.getPlayerStateSource()).subtitlesButtonLabel.set(label);
                break;
            }
            case 19: {
                // Follows the same steps as kind 18, but on the PlayDirectSubtitleCallback's
                // owner.
                var direct = (PlayDirectSubtitleCallback) target;
                var directList = (List<SearchResultItem>) argument;
                direct.getClass();
                String uri = "file:///storage/emulated/0/Android/data/" + direct.owner.getPackageName() + "/files/data/1.srt";
                // As in kind 18, an empty list throws at get(0) before the owner is touched.
                String label = directList.get(0).getLabel();
                direct.owner.currentRequest = PlaybackItem.create(
                        ((PlayerViewState) direct.owner.getPlayerStateSource()).getMediaSlug(),
                        label,
                        ((PlayerViewState) direct.owner.getPlayerStateSource()).getSubtitleButtonText(),
                        ((PlayerViewState) direct.owner.getPlayerStateSource()).getPlaybackType(),
                        ((PlayerViewState) direct.owner.getPlayerStateSource()).getVideoQuality(),
                        String.valueOf(((PlayerViewState) direct.owner.getPlayerStateSource()).getMediaUri()),
                        String.valueOf(((PlayerViewState) direct.owner.getPlayerStateSource()).getVideoUri()),
                        uri,
                        null, null, null, null,
                        null, null, null, null,
                        null,
                        ((PlayerViewState) direct.owner.getPlayerStateSource()).getSelectedServer(),
                        "srt",
                        ((PlayerViewState) direct.owner.getPlayerStateSource()).getImdbId(),
                        ((PlayerViewState) direct.owner.getPlayerStateSource()).getNextEpisodeTitle(),
                        ((PlayerViewState) direct.owner.getPlayerStateSource()).getEpisodeIndex(),
                        ((PlayerViewState) direct.owner.getPlayerStateSource()).getSeekIncrement(),
                        ((PlayerViewState) direct.owner.getPlayerStateSource()).getSubtitleLabel(),
                        ((PlayerViewState) direct.owner.getPlayerStateSource()).getDownloadUrl(),
                        ((PlayerViewState) direct.owner.getPlayerStateSource()).getPlaybackSpeed(),
                        ((PlayerViewState) direct.owner.getPlayerStateSource()).getTitle(),
                        ((PlayerViewState) direct.owner.getPlayerStateSource()).getOverview(),
                        ((PlayerViewState) direct.owner.getPlayerStateSource()).getLoadingState()
                );
                PlaybackItem videoSource = direct.owner.currentRequest;
                // The new item must already be in currentRequest here, because the label update
                // below relies on the same order as kind 18.
                direct.owner.updateMediaSource(videoSource);
                ((PlayerViewState) direct.owner.getPlayerStateSource()).isSubtitlesVisible.get();
                ((PlayerViewState) direct.owner.getPlayerStateSource()).subtitlesButtonLabel.set(label);
                break;
            }
            case 20: {
                // Picks the subtitle file extension from the item's type, stores the resulting
                // path in owner.pendingTitle, and then builds the playback item from that path.
                var controllerSubFormat = (SubtitleFormatCallback) target;
                var srtSubtitles = (SubtitleItem) argument;
                controllerSubFormat.getClass();
                if (srtSubtitles.getType() != null && !srtSubtitles.getType().isEmpty() && srtSubtitles.getType().equals("ass"))
                    controllerSubFormat.owner.pendingTitle = "file:///storage/emulated/0/Android/data/" + controllerSubFormat.owner.getPackageName() + "/files/data/1.ass";
                else if (srtSubtitles.getType() != null && !srtSubtitles.getType().isEmpty() && srtSubtitles.getType().equals("vtt"))
                    controllerSubFormat.owner.pendingTitle = "file:///storage/emulated/0/Android/data/" + controllerSubFormat.owner.getPackageName() + "/files/data/1.vtt";
                else controllerSubFormat.owner.pendingTitle = "file:///storage/emulated/0/Android/data/" + controllerSubFormat.owner.getPackageName() + "/files/data/1.srt";
                // pendingTitle is written above and read inside this call, and it stays set on the
                // owner afterwards. Unlike kinds 18 and 19, this call passes the episode number
                // and uses the item's own type as the format.
                controllerSubFormat.owner.currentRequest = PlaybackItem.create(
                        ((PlayerViewState) controllerSubFormat.owner.getPlayerStateSource()).getMediaSlug(),
                        srtSubtitles.getLabel(),
                        ((PlayerViewState) controllerSubFormat.owner.getPlayerStateSource()).getSubtitleButtonText(),
                        ((PlayerViewState) controllerSubFormat.owner.getPlayerStateSource()).getPlaybackType(),
                        ((PlayerViewState) controllerSubFormat.owner.getPlayerStateSource()).getVideoQuality(),
                        String.valueOf(((PlayerViewState) controllerSubFormat.owner.getPlayerStateSource()).getMediaUri()),
                        String.valueOf(((PlayerViewState) controllerSubFormat.owner.getPlayerStateSource()).getVideoUri()),
                        String.valueOf(AppUtils.getPathFromUri(controllerSubFormat.owner, Uri.parse(controllerSubFormat.owner.pendingTitle))),
                        null, null, null, null,
                        null, null, null, null,
                        ((PlayerViewState) controllerSubFormat.owner.getPlayerStateSource()).getEpisodeNumber(),
                        ((PlayerViewState) controllerSubFormat.owner.getPlayerStateSource()).getSelectedServer(),
                        srtSubtitles.getType(),
                        ((PlayerViewState) controllerSubFormat.owner.getPlayerStateSource()).getImdbId(),
                        ((PlayerViewState) controllerSubFormat.owner.getPlayerStateSource()).getNextEpisodeTitle(),
                        ((PlayerViewState) controllerSubFormat.owner.getPlayerStateSource()).getEpisodeIndex(),
                        ((PlayerViewState) controllerSubFormat.owner.getPlayerStateSource()).getSeekIncrement(),
                        ((PlayerViewState) controllerSubFormat.owner.getPlayerStateSource()).getSubtitleLabel(),
                        null, ((PlayerViewState) controllerSubFormat.owner.getPlayerStateSource()).getPlaybackSpeed(),
                        ((PlayerViewState) controllerSubFormat.owner.getPlayerStateSource()).getTitle(),
                        ((PlayerViewState) controllerSubFormat.owner.getPlayerStateSource()).getOverview(),
                        ((PlayerViewState) controllerSubFormat.owner.getPlayerStateSource()).getLoadingState()
                );
                PlaybackItem videoSource = controllerSubFormat.owner.currentRequest;
                // After the source update, the owner's playbackListener is cast to
                // EasyPlexMainPlayer to hide the loading dialog, and only then is the label set;
                // the listener must be that class.
                controllerSubFormat.owner.updateMediaSource(videoSource);
                ((PlayerViewState) controllerSubFormat.owner.getPlayerStateSource()).isSubtitlesVisible.get();
                ((EasyPlexMainPlayer) controllerSubFormat.owner.playbackListener).hideLoadingDialog(true);
                ((PlayerViewState) controllerSubFormat.owner.getPlayerStateSource()).subtitlesButtonLabel.set(srtSubtitles.getLabel());
                break;
            }
            case 21: {
                // Same as kind 20, but reads only the first SubtitleItem of the list. An empty
                // list throws at the first get(0) before pendingTitle is written.
                var controllerSubList = (SubtitleFormatCallback) target;
                var controllerSubtitleList = (List<SubtitleItem>) argument;
                controllerSubList.getClass();
                // Example: a first item typed "ass" gives a path ending in 1.ass and format "ass";
                // an item typed "srt" falls through to the else branch and 1.srt.
                if (controllerSubtitleList.get(0).getType() != null && !controllerSubtitleList.get(0).getType().isEmpty() && controllerSubtitleList.get(0).getType().equals("ass"))
                    controllerSubList.owner.pendingTitle = "file:///storage/emulated/0/Android/data/" + controllerSubList.owner.getPackageName() + "/files/data/1.ass";
                else if (controllerSubtitleList.get(0).getType() != null && !controllerSubtitleList.get(0).getType().isEmpty() && controllerSubtitleList.get(0).getType().equals("vtt"))
                    controllerSubList.owner.pendingTitle = "file:///storage/emulated/0/Android/data/" + controllerSubList.owner.getPackageName() + "/files/data/1.vtt";
                else controllerSubList.owner.pendingTitle = "file:///storage/emulated/0/Android/data/" + controllerSubList.owner.getPackageName() + "/files/data/1.srt";
                controllerSubList.owner.currentRequest = PlaybackItem.create(
                        ((PlayerViewState) controllerSubList.owner.getPlayerStateSource()).getMediaSlug(),
                        controllerSubtitleList.get(0).getLabel(),
                        ((PlayerViewState) controllerSubList.owner.getPlayerStateSource()).getSubtitleButtonText(),
                        ((PlayerViewState) controllerSubList.owner.getPlayerStateSource()).getPlaybackType(),
                        ((PlayerViewState) controllerSubList.owner.getPlayerStateSource()).getVideoQuality(),
                        String.valueOf(((PlayerViewState) controllerSubList.owner.getPlayerStateSource()).getMediaUri()),
                        String.valueOf(((PlayerViewState) controllerSubList.owner.getPlayerStateSource()).getVideoUri()),
                        String.valueOf(AppUtils.getPathFromUri(controllerSubList.owner, Uri.parse(controllerSubList.owner.pendingTitle))),
                        null, null, null, null,
                        null, null, null, null,
                        ((PlayerViewState) controllerSubList.owner.getPlayerStateSource()).getEpisodeNumber(),
                        ((PlayerViewState) controllerSubList.owner.getPlayerStateSource()).getSelectedServer(),
                        controllerSubtitleList.get(0).getType(),
                        ((PlayerViewState) controllerSubList.owner.getPlayerStateSource()).getImdbId(),
                        ((PlayerViewState) controllerSubList.owner.getPlayerStateSource()).getNextEpisodeTitle(),
                        ((PlayerViewState) controllerSubList.owner.getPlayerStateSource()).getEpisodeIndex(),
                        ((PlayerViewState) controllerSubList.owner.getPlayerStateSource()).getSeekIncrement(),
                        ((PlayerViewState) controllerSubList.owner.getPlayerStateSource()).getSubtitleLabel(),
                        null, ((PlayerViewState) controllerSubList.owner.getPlayerStateSource()).getPlaybackSpeed(),
                        ((PlayerViewState) controllerSubList.owner.getPlayerStateSource()).getTitle(),
                        ((PlayerViewState) controllerSubList.owner.getPlayerStateSource()).getOverview(),
                        ((PlayerViewState) controllerSubList.owner.getPlayerStateSource()).getLoadingState()
                );
                PlaybackItem videoSource = controllerSubList.owner.currentRequest;
                // As in kind 20, the loading dialog is hidden between the source update and the
                // label change.
                controllerSubList.owner.updateMediaSource(videoSource);
                ((PlayerViewState) controllerSubList.owner.getPlayerStateSource()).isSubtitlesVisible.get();
                ((EasyPlexMainPlayer) controllerSubList.owner.playbackListener).hideLoadingDialog(true);
                ((PlayerViewState) controllerSubList.owner.getPlayerStateSource()).subtitlesButtonLabel.set(controllerSubtitleList.get(0).getLabel());
                break;
            }
            case 22: {
                // Unlike kinds 18 to 21, the subtitle path comes from the first item's own URL
                // instead of a fixed file, and no pendingTitle is written. The second slot takes
                // the audio language rather than a subtitle label, and the item's label still goes
                // to the button at the end.
                var controllerFirst = (PlayFirstSubtitleCallback) target;
                var controllerFirstSubtitleList = (List<SubtitleItem>) argument;
                // Integer.parseInt on the aspect-ratio label throws NumberFormatException for null
                // or non-numeric text such as "abc"; that happens while the arguments are
                // evaluated, so currentRequest is left unchanged. The eight slots that kinds 18 to
                // 21 leave null are filled here, and getSubtitleUrl supplies two of them.
                controllerFirst.owner.currentRequest = PlaybackItem.create(
                        ((PlayerViewState) controllerFirst.owner.getPlayerStateSource()).getMediaSlug(),
                        ((PlayerViewState) controllerFirst.owner.getPlayerStateSource()).getAudioLanguage(),
                        ((PlayerViewState) controllerFirst.owner.getPlayerStateSource()).getSubtitleButtonText(),
                        ((PlayerViewState) controllerFirst.owner.getPlayerStateSource()).getPlaybackType(),
                        ((PlayerViewState) controllerFirst.owner.getPlayerStateSource()).getVideoQuality(),
                        String.valueOf(((PlayerViewState) controllerFirst.owner.getPlayerStateSource()).getMediaUri()),
                        String.valueOf(((PlayerViewState) controllerFirst.owner.getPlayerStateSource()).getVideoUri()),
                        String.valueOf(AppUtils.getPathFromUri(controllerFirst.owner, Uri.parse(controllerFirstSubtitleList.get(0).getUrl()))),
                        Integer.parseInt(((PlayerViewState) controllerFirst.owner.getPlayerStateSource()).getAspectRatioLabel()),
                        ((PlayerViewState) controllerFirst.owner.getPlayerStateSource()).getPosterUrl(),
                        ((PlayerViewState) controllerFirst.owner.getPlayerStateSource()).getSubtitleUrl(),
                        ((PlayerViewState) controllerFirst.owner.getPlayerStateSource()).getMediaId(),
                        ((PlayerViewState) controllerFirst.owner.getPlayerStateSource()).getEpisodeName(),
                        ((PlayerViewState) controllerFirst.owner.getPlayerStateSource()).getServerName(),
                        ((PlayerViewState) controllerFirst.owner.getPlayerStateSource()).getBufferPercentage(),
                        ((PlayerViewState) controllerFirst.owner.getPlayerStateSource()).getSubtitleUrl(),
                        ((PlayerViewState) controllerFirst.owner.getPlayerStateSource()).getEpisodeNumber(),
                        ((PlayerViewState) controllerFirst.owner.getPlayerStateSource()).getSelectedServer(),
                        controllerFirstSubtitleList.get(0).getType(),
                        ((PlayerViewState) controllerFirst.owner.getPlayerStateSource()).getImdbId(),
                        ((PlayerViewState) controllerFirst.owner.getPlayerStateSource()).getNextEpisodeTitle(),
                        ((PlayerViewState) controllerFirst.owner.getPlayerStateSource()).getEpisodeIndex(),
                        ((PlayerViewState) controllerFirst.owner.getPlayerStateSource()).getSeekIncrement(),
                        ((PlayerViewState) controllerFirst.owner.getPlayerStateSource()).getSubtitleLabel(),
                        ((PlayerViewState) controllerFirst.owner.getPlayerStateSource()).getDownloadUrl(),
                        ((PlayerViewState) controllerFirst.owner.getPlayerStateSource()).getPlaybackSpeed(),
                        ((PlayerViewState) controllerFirst.owner.getPlayerStateSource()).getTitle(),
                        ((PlayerViewState) controllerFirst.owner.getPlayerStateSource()).getOverview(),
                        ((PlayerViewState) controllerFirst.owner.getPlayerStateSource()).getLoadingState()
                );
                PlaybackItem videoSource = controllerFirst.owner.currentRequest;
                // Same order as the other subtitle kinds: the source is updated, the loading
                // dialog is hidden, and then the label of the first item is shown.
                controllerFirst.owner.updateMediaSource(videoSource);
                ((PlayerViewState) controllerFirst.owner.getPlayerStateSource()).isSubtitlesVisible.get();
                ((EasyPlexMainPlayer) controllerFirst.owner.playbackListener).hideLoadingDialog(true);
                ((PlayerViewState) controllerFirst.owner.getPlayerStateSource()).subtitlesButtonLabel.set(controllerFirstSubtitleList.get(0).getLabel());
                break;
            }
            case 23: {
                // Combines kind 20's extension choice and pendingTitle path with kind 22's full
                // set of player-state slots, including the audio language in the second slot and
                // the parsed aspect-ratio label.
                var subtitle = (PlayCustomSubtitleCallback) target;
                var subtitleFormat = (SubtitleItem) argument;
                subtitle.getClass();
                // Uses the same exact, case-sensitive test as kind 20: only "ass" or "vtt" change
                // the extension away from srt.
                if (subtitleFormat.getType() != null && !subtitleFormat.getType().isEmpty() && subtitleFormat.getType().equals("ass"))
                    subtitle.owner.pendingTitle = "file:///storage/emulated/0/Android/data/" + subtitle.owner.getPackageName() + "/files/data/1.ass";
                else if (subtitleFormat.getType() != null && !subtitleFormat.getType().isEmpty() && subtitleFormat.getType().equals("vtt"))
                    subtitle.owner.pendingTitle = "file:///storage/emulated/0/Android/data/" + subtitle.owner.getPackageName() + "/files/data/1.vtt";
                else subtitle.owner.pendingTitle = "file:///storage/emulated/0/Android/data/" + subtitle.owner.getPackageName() + "/files/data/1.srt";
                subtitle.owner.currentRequest = PlaybackItem.create(
                        ((PlayerViewState) subtitle.owner.getPlayerStateSource()).getMediaSlug(),
                        ((PlayerViewState) subtitle.owner.getPlayerStateSource()).getAudioLanguage(),
                        ((PlayerViewState) subtitle.owner.getPlayerStateSource()).getSubtitleButtonText(),
                        ((PlayerViewState) subtitle.owner.getPlayerStateSource()).getPlaybackType(),
                        ((PlayerViewState) subtitle.owner.getPlayerStateSource()).getVideoQuality(),
                        String.valueOf(((PlayerViewState) subtitle.owner.getPlayerStateSource()).getMediaUri()),
                        String.valueOf(((PlayerViewState) subtitle.owner.getPlayerStateSource()).getVideoUri()),
                        String.valueOf(AppUtils.getPathFromUri(subtitle.owner, Uri.parse(subtitle.owner.pendingTitle))),
                        Integer.parseInt(((PlayerViewState) subtitle.owner.getPlayerStateSource()).getAspectRatioLabel()),
                        ((PlayerViewState) subtitle.owner.getPlayerStateSource()).getPosterUrl(),
                        ((PlayerViewState) subtitle.owner.getPlayerStateSource()).getSubtitleUrl(),
                        ((PlayerViewState) subtitle.owner.getPlayerStateSource()).getMediaId(),
                        ((PlayerViewState) subtitle.owner.getPlayerStateSource()).getEpisodeName(),
                        ((PlayerViewState) subtitle.owner.getPlayerStateSource()).getServerName(),
                        ((PlayerViewState) subtitle.owner.getPlayerStateSource()).getBufferPercentage(),
                        ((PlayerViewState) subtitle.owner.getPlayerStateSource()).getSubtitleUrl(),
                        ((PlayerViewState) subtitle.owner.getPlayerStateSource()).getEpisodeNumber(),
                        ((PlayerViewState) subtitle.owner.getPlayerStateSource()).getSelectedServer(),
                        subtitleFormat.getType(),
                        ((PlayerViewState) subtitle.owner.getPlayerStateSource()).getImdbId(),
                        ((PlayerViewState) subtitle.owner.getPlayerStateSource()).getNextEpisodeTitle(),
                        ((PlayerViewState) subtitle.owner.getPlayerStateSource()).getEpisodeIndex(),
                        ((PlayerViewState) subtitle.owner.getPlayerStateSource()).getSeekIncrement(),
                        ((PlayerViewState) subtitle.owner.getPlayerStateSource()).getSubtitleLabel(),
                        ((PlayerViewState) subtitle.owner.getPlayerStateSource()).getDownloadUrl(),
                        ((PlayerViewState) subtitle.owner.getPlayerStateSource()).getPlaybackSpeed(),
                        ((PlayerViewState) subtitle.owner.getPlayerStateSource()).getTitle(),
                        ((PlayerViewState) subtitle.owner.getPlayerStateSource()).getOverview(),
                        ((PlayerViewState) subtitle.owner.getPlayerStateSource()).getLoadingState()
                );
                PlaybackItem videoSource = subtitle.owner.currentRequest;
                // pendingTitle stays on the owner after this case, holding the path chosen above.
                subtitle.owner.updateMediaSource(videoSource);
                ((PlayerViewState) subtitle.owner.getPlayerStateSource()).isSubtitlesVisible.get();
                ((EasyPlexMainPlayer) subtitle.owner.playbackListener).hideLoadingDialog(true);
                ((PlayerViewState) subtitle.owner.getPlayerStateSource()).subtitlesButtonLabel.set(subtitleFormat.getLabel());
                break;
            }
            case 24: {
                var jobService = (JobInfoSchedulerService) target;
                var jobParameters = (JobParameters) argument;
                // false tells JobScheduler that the job does not need to be rescheduled, so the
                // job is reported finished once this Runnable runs.
                jobService.jobFinished(jobParameters, false);
                break;
            }
            // Kinds 25, 27 and 28 pass the value to the dispatcher method of the matching name;
            // kind 25 goes to the audio dispatcher, and kinds 27 and 28 to the video dispatcher.
            case 25: {
                ((AudioRendererEventListener.EventDispatcher) target).decoderReleased((String) argument);
                break;
            }
            // The roles are swapped here: target is the observer, asked for its current network
            // type, and argument is the listener that receives it. The type is read when run()
            // executes, not when the Runnable was built.
            case 26: {
                ((NetworkTypeObserver.Listener) argument).onNetworkTypeChanged(((NetworkTypeObserver) target).getNetworkType());
                break;
            }
            case 27: {
                ((VideoRendererEventListener.EventDispatcher) target).videoSizeChanged((VideoSize) argument);
                break;
            }
            case 28: {
                ((VideoRendererEventListener.EventDispatcher) target).decoderReleased((String) argument);
                break;
            }
            // Handles kind 29, which only the constructor taking a video dispatcher and an
            // Exception sets.
            default: {
                ((VideoRendererEventListener.EventDispatcher) target).videoCodecError((Exception) argument);
                break;
            }
        }
    }

    /**
     * Kind 15: the database receives the seeded records when run() executes, and the Context is
     * used only to reach the storage that holds the saved Uri.
     */
    public DispatchRunnable(Context context, AppDatabase appDatabase) {
        this.kind = 15;
        this.target = context;
        this.argument = appDatabase;
    }

    /**
     * Kind 0: the pool and the Uri are forwarded together to the pool class's static method.
     */
    public DispatchRunnable(TrustedWebActivityServiceConnectionPool trustedWebActivityServiceConnectionPool, Uri uri) {
        this.kind = 0;
        this.target = trustedWebActivityServiceConnectionPool;
        this.argument = uri;
    }

    public DispatchRunnable(ViewTransition viewTransition, View[] viewArr) {
        this.kind = 1;
        this.target = viewTransition;
        this.argument = viewArr;
    }

    public DispatchRunnable(FragmentStrictMode.Policy policy, Violation violation) {
        this.kind = 2;
        this.target = policy;
        this.argument = violation;
    }

    /**
     * Kind 4 keeps the initializer as target even though run() reads only the Context.
     */
    public DispatchRunnable(ProfileInstallerInitializer profileInstallerInitializer, Context context) {
        this.kind = 4;
        this.target = profileInstallerInitializer;
        this.argument = context;
    }

    /**
     * Kind 5: the list is handed unchanged to the wrapper's callback.
     */
    public DispatchRunnable(ExtensionEmbeddingBackend.SplitListenerWrapper splitListenerWrapper, List list) {
        this.kind = 5;
        this.target = splitListenerWrapper;
        this.argument = list;
    }

    public DispatchRunnable(SidecarWindowBackend.WindowLayoutChangeCallbackWrapper windowLayoutChangeCallbackWrapper, WindowLayoutInfo windowLayoutInfo) {
        this.kind = 6;
        this.target = windowLayoutChangeCallbackWrapper;
        this.argument = windowLayoutInfo;
    }

    /**
     * Kind 8, chosen by the String second parameter for a g_2.a_2 target.
     */
    public DispatchRunnable(g_2.a_2 handler, String str) {
        this.kind = 8;
        this.target = handler;
        this.argument = str;
    }

    public DispatchRunnable(w_2 source, w_2.b_2 event) {
        this.kind = 9;
        this.target = source;
        this.argument = event;
    }

    /**
     * The three n_2.a_2 constructors differ only in the second parameter's type, so a bare null
     * there is ambiguous at compile time and needs a cast to choose kind 10, 11 or 12.
     */
    public DispatchRunnable(n_2.a_2 handler, o_2 value) {
        this.kind = 12;
        this.target = handler;
        this.argument = value;
    }

    public DispatchRunnable(n_2.a_2 handler, Exception exc) {
        this.kind = 11;
        this.target = handler;
        this.argument = exc;
    }

    public DispatchRunnable(n_2.a_2 handler, String str) {
        this.kind = 10;
        this.target = handler;
        this.argument = str;
    }

    /**
     * Kind 13: the listener travels as the argument, and the SDK object is the target passed first
     * to the static call.
     */
    public DispatchRunnable(com.applovin.impl.sdk.n_2 sdkImpl, AppLovinSdk.SdkInitializationListener sdkInitializationListener) {
        this.kind = 13;
        this.target = sdkImpl;
        this.argument = sdkInitializationListener;
    }

    public DispatchRunnable(CriteoNativeLoader criteoNativeLoader, CriteoNativeAd criteoNativeAd) {
        this.kind = 14;
        this.target = criteoNativeLoader;
        this.argument = criteoNativeAd;
    }

    /**
     * Kind 16: the Uri later supplies both the display name and the size.
     */
    public DispatchRunnable(AddDownloadCallback addDownloadCallback, Uri uri) {
        this.kind = 16;
        this.target = addDownloadCallback;
        this.argument = uri;
    }

    /**
     * Kind 18: run() reads element 0, so the list must not be empty.
     */
    public DispatchRunnable(EasyPlexMainPlayer.PlaySrtSubtitleCallback playSrtSubtitleCallback, List list) {
        this.kind = 18;
        this.target = playSrtSubtitleCallback;
        this.argument = list;
    }

    /**
     * Kind 19: run() reads element 0 of the list, as in kind 18.
     */
    public DispatchRunnable(EasyPlexMainPlayer.PlayDirectSubtitleCallback playDirectSubtitleCallback, List list) {
        this.kind = 19;
        this.target = playDirectSubtitleCallback;
        this.argument = list;
    }

    /**
     * Kind 20: takes one SubtitleItem, whose type sets the file extension.
     */
    public DispatchRunnable(EasyPlexMainPlayer.SubtitleFormatCallback subtitleFormatCallback, SubtitleItem subtitleFile) {
        this.kind = 20;
        this.target = subtitleFormatCallback;
        this.argument = subtitleFile;
    }

    /**
     * Same target type as kind 20; passing a List instead of a single SubtitleItem selects kind
     * 21.
     */
    public DispatchRunnable(EasyPlexMainPlayer.SubtitleFormatCallback subtitleFormatCallback, List list) {
        this.kind = 21;
        this.target = subtitleFormatCallback;
        this.argument = list;
    }

    /**
     * Kind 22: the first item's URL becomes the subtitle path.
     */
    public DispatchRunnable(EasyPlexMainPlayer.PlayFirstSubtitleCallback playFirstSubtitleCallback, List list) {
        this.kind = 22;
        this.target = playFirstSubtitleCallback;
        this.argument = list;
    }

    /**
     * Kind 23: a single SubtitleItem, whose type sets the extension as in kind 20.
     */
    public DispatchRunnable(EasyPlexMainPlayer.PlayCustomSubtitleCallback playCustomSubtitleCallback, SubtitleItem subtitleFile) {
        this.kind = 23;
        this.target = playCustomSubtitleCallback;
        this.argument = subtitleFile;
    }

    /**
     * Kind 24: the parameters identify which job jobFinished reports on.
     */
    public DispatchRunnable(JobInfoSchedulerService jobInfoSchedulerService, JobParameters jobParameters) {
        this.kind = 24;
        this.target = jobInfoSchedulerService;
        this.argument = jobParameters;
    }

    /**
     * Kind 25: the only audio-dispatcher constructor; its String goes to decoderReleased.
     */
    public DispatchRunnable(AudioRendererEventListener.EventDispatcher eventDispatcher, String str) {
        this.kind = 25;
        this.target = eventDispatcher;
        this.argument = str;
    }

    /**
     * Kind 26: the observer comes first, then the listener to notify.
     */
    public DispatchRunnable(NetworkTypeObserver networkTypeObserver, NetworkTypeObserver.Listener listener) {
        this.kind = 26;
        this.target = networkTypeObserver;
        this.argument = listener;
    }

    /**
     * The three video-dispatcher constructors are chosen by the second argument's type: VideoSize
     * gives 27, Exception gives 29 and String gives 28.
     */
    public DispatchRunnable(VideoRendererEventListener.EventDispatcher eventDispatcher, VideoSize videoSize) {
        this.kind = 27;
        this.target = eventDispatcher;
        this.argument = videoSize;
    }

    public DispatchRunnable(VideoRendererEventListener.EventDispatcher eventDispatcher, Exception exc) {
        this.kind = 29;
        this.target = eventDispatcher;
        this.argument = exc;
    }

    public DispatchRunnable(VideoRendererEventListener.EventDispatcher eventDispatcher, String str) {
        this.kind = 28;
        this.target = eventDispatcher;
        this.argument = str;
    }

    /**
     * Kind 7: nothing is sent until run(), which serializes the payload at that moment.
     */
    public DispatchRunnable(EventSender sender, EventPayload eventPayload) {
        this.kind = 7;
        this.target = sender;
        this.argument = eventPayload;
    }

    /**
     * Kind 3 stores a String as target; with a Violation as the second argument, the first
     * parameter's type picks kind 3 here or kind 2 for a Policy.
     */
    public DispatchRunnable(String str, Violation violation) {
        this.kind = 3;
        this.target = str;
        this.argument = violation;
    }
}
