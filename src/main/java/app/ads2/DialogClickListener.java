package app.ads2;

import android.app.Dialog;
import com.torbetix.data.model.MediaSource;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.torbetix.R;
import com.torbetix.data.local.entity.History;
import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.animes.AnimeDetailsActivity;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.torbetix.ui.vallevo.ValleVoActivity;
import com.torbetix.ui.vallevo.ValleVoActivity.EpisodeStreamCallback;
import com.torbetix.ui.vallevo.ValleVoActivity.SeasonStreamCallback;
import com.torbetix.ui.streaming.StreamingetailsActivity;
import com.torbetix.util.AppUtils;
import com.torbetix.util.SubtitleDownloadTask;

import app.ads.MediaListAdapter3;
import app.ads.MediaListAdapter3.MediaViewHolder;
import app.media.actions.ActionHandler;
import app.media.listeners.MediaListenerItem;
import app.model.PlayerViewState;
import app.model3.PlaybackItem;
import app.playback.listeners.ServerPickerCallback;
import app.playback.listeners.SettingsDialogs;
import app.playback.listeners.StreamSelectionCallback;
import app.player.callbacks.MultiCallback;
import app.vallevo.InterstitialHelper;
import quality.QualityOption;
import app.episodes.EpisodeItem;
import app.subtitles.SubtitleItem;
import plans.PlansResponse;
import settings.SettingsProvider;
import media.MediaItem2;

import java.io.File;
import java.util.ArrayList;

/**
 * One click listener shared by many dialogs. The constructor overload sets type, and what arg1,
 * arg2, arg3 and dialog hold depends on that type. The casts in onClick must follow each
 * constructor's assignments exactly, or the click throws ClassCastException.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final Object owner;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object dialog;

    public DialogClickListener(AnimeDetailsActivity.StreamSelectionCallback owner, History arg1, PlansResponse arg2, Media arg3, Dialog dialog) {
        this.type = 0;
        this.owner = owner;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.dialog = dialog;
    }

    public DialogClickListener(AdManager2 owner, MediaItem2 arg1, String arg2, MediaSource arg3, Dialog dialog) {
        this.type = 1;
        this.owner = owner;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.dialog = dialog;
    }

    /**
     * Parameter order differs from field order here: Media goes to arg3 and EpisodeItem goes to
     * arg2.
     */
    public DialogClickListener(ActionHandler owner, ArrayList arg1, Media arg3, EpisodeItem arg2, Dialog dialog) {
        this.type = 2;
        this.owner = owner;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg2 = arg2;
        this.dialog = dialog;
    }

    /**
     * For type 3, the dialog field holds a String URI, not a Dialog. onClick passes it to
     * Uri.parse.
     */
    public DialogClickListener(MediaViewHolder owner, SubtitleItem arg1, String arg2, String arg3, String dialog) {
        this.type = 3;
        this.owner = owner;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.dialog = dialog;
    }

    public DialogClickListener(MediaListenerItem owner, ArrayList arg1, Media arg3, EpisodeItem arg2, Dialog dialog) {
        this.type = 4;
        this.owner = owner;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg2 = arg2;
        this.dialog = dialog;
    }

    public DialogClickListener(InterstitialHelper owner, MediaItem2 arg1, String arg2, MediaSource arg3, Dialog dialog) {
        this.type = 5;
        this.owner = owner;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.dialog = dialog;
    }

    public DialogClickListener(EpisodeStreamCallback owner, History arg1, PlansResponse arg2, Media arg3, Dialog dialog) {
        this.type = 6;
        this.owner = owner;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.dialog = dialog;
    }

    public DialogClickListener(SeasonStreamCallback owner, History arg1, PlansResponse arg2, Media arg3, Dialog dialog) {
        this.type = 7;
        this.owner = owner;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.dialog = dialog;
    }

    /**
     * Media goes to arg3 and the String URL goes to arg1.
     */
    public DialogClickListener(StreamingetailsActivity owner, Media arg3, String arg1, EpisodeItem arg2, Dialog dialog) {
        this.type = 8;
        this.owner = owner;
        this.arg3 = arg3;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.dialog = dialog;
    }

    /**
     * Media goes to arg3, History to arg1 and the list to arg2.
     */
    public DialogClickListener(StreamSelectionCallback owner, Media arg3, History arg1, ArrayList arg2, Dialog dialog) {
        this.type = 9;
        this.owner = owner;
        this.arg3 = arg3;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.dialog = dialog;
    }

    /**
     * PlansResponse goes to arg2 and the list goes to arg3.
     */
    public DialogClickListener(ServerPickerCallback owner, PlansResponse arg2, History arg1, ArrayList arg3, Dialog dialog) {
        this.type = 10;
        this.owner = owner;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0: {
                AnimeDetailsActivity.StreamSelectionCallback listener = (AnimeDetailsActivity.StreamSelectionCallback) this.owner;
                History history = (History) this.arg1;
                PlansResponse servers = (PlansResponse) this.arg2;
                Media item = (Media) this.arg3;
                Dialog sheet = (Dialog) this.dialog;

                AnimeDetailsActivity.launchPlayer(listener.outer, history, servers, item);
                // hide() keeps the sheet object for reuse. Types 1 and 5 dismiss instead.
                sheet.hide();
                return;
            }
            case 1: {
                AdManager2 manager = (AdManager2) this.owner;
                MediaItem2 chosen = (MediaItem2) this.arg1;
                String episodeUrl = (String) this.arg2;
                MediaSource mediaData = (MediaSource) this.arg3;
                Dialog sheet = (Dialog) this.dialog;

                manager.applySelection(chosen, episodeUrl, mediaData);
                sheet.dismiss();
                return;
            }
            case 2: {
                ActionHandler handler = (ActionHandler) this.owner;
                ArrayList<QualityOption> mediaDownloads = (ArrayList<QualityOption>) this.arg1;
                Media media = (Media) this.arg3;
                EpisodeItem episode = (EpisodeItem) this.arg2;
                Dialog dialog = (Dialog) this.dialog;

                Context ctx = handler.parent.manager.context;
                // Only the first quality option is downloaded. An empty list throws
                // IndexOutOfBoundsException.
                String url = mediaDownloads.get(0).url;
                SettingsProvider provider = handler.parent.manager.settings;
                AppUtils.openInVlc(ctx, url, media, episode);
                dialog.hide();
                return;
            }
            case 3: {
                MediaViewHolder holder = (MediaViewHolder) this.owner;
                SubtitleItem subtitle = (SubtitleItem) this.arg1;
                String streamUrl = (String) this.arg2;
                String label = (String) this.arg3;
                final String uri = (String) this.dialog;

                final MediaViewHolder holder2 = holder;
                // Zipped subtitles are downloaded first and applied a few seconds later
                if (subtitle.getZip() == 1) {
                    File dataDir = Environment.getDataDirectory();
                    String path = dataDir.getAbsolutePath();
                    // The archive goes to a fixed name, subs.zip, under the external files
                    // directory for the data directory path.
                    new SubtitleDownloadTask(holder2.outer.context.getExternalFilesDir(path) + "/subs.zip", new MultiCallback(holder2, streamUrl)).execute(new String[]{subtitle.getLink()});
                    Toast.makeText(holder2.outer.context, "The " + subtitle.getLang() + holder2.outer.context.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                    EasyPlexMainPlayer cb = (EasyPlexMainPlayer) holder2.outer.clickHandler;
                    cb.hideLoadingDialog(true);
                    Handler handler = new Handler(Looper.getMainLooper());
                    // The deferred step runs on the main thread 4000 ms after the click, whichever
                    // thread the download uses.
                    handler.postDelayed(new com.applovin.exoplayer2.audio.e0_2(holder2, streamUrl, label), 4000L);
                    return;
                }
                // Playback type "0" with a non-null stream URL takes the second branch, which
                // rebuilds the item with most config fields set to null. Any other type, or a null
                // URL, keeps the full current config.
                boolean equals = ((PlayerViewState) ((EasyPlexMainPlayer) holder2.outer.context).getController()).getPlaybackType().equals("0");
                if (!equals || streamUrl == null) {
                    MediaListAdapter3 outer = holder2.outer;
                    String s = ((PlayerViewState) ((EasyPlexMainPlayer) outer.context).getController()).getMediaSlug();
                    String s2 = ((PlayerViewState) ((EasyPlexMainPlayer) outer.context).getController()).getAudioLanguage();
                    String s3 = ((PlayerViewState) ((EasyPlexMainPlayer) outer.context).getController()).getPlaybackType();
                    String s4 = ((PlayerViewState) ((EasyPlexMainPlayer) outer.context).getController()).getSubtitleButtonText();
                    String s5 = String.valueOf(((PlayerViewState) ((EasyPlexMainPlayer) outer.context).getController()).getVideoUri());
                    String s6 = ((PlayerViewState) ((EasyPlexMainPlayer) outer.context).getController()).getVideoQuality();

                    Uri uriParsed = Uri.parse(uri);

                    MediaListAdapter3 outer2 = holder2.outer;
                    Context displayNameContext = outer2.context;
                    String displayName = String.valueOf(AppUtils.getPathFromUri(displayNameContext, uriParsed));
                    String s7 = String.valueOf(((PlayerViewState) ((EasyPlexMainPlayer) outer2.context).getController()).getMediaUri());
                    // The aspect ratio label must parse as an int, otherwise NumberFormatException
                    // ends the click.
                    int aspectRatio = Integer.parseInt(((PlayerViewState) ((EasyPlexMainPlayer) outer2.context).getController()).getAspectRatioLabel());

                    // create is positional, so the order is load-bearing. s4 comes before s3 here,
                    // and the server name and subtitle URL are each passed twice.
                    PlaybackItem item = PlaybackItem.create(s, s2, s4, s3, s6, s7, s5, displayName, aspectRatio, null,
                            ((PlayerViewState) ((EasyPlexMainPlayer) outer2.context).getController()).getSubtitleUrl(),
                            ((PlayerViewState) ((EasyPlexMainPlayer) outer2.context).getController()).getServerName(),
                            ((PlayerViewState) ((EasyPlexMainPlayer) outer2.context).getController()).getEpisodeName(),
                            ((PlayerViewState) ((EasyPlexMainPlayer) outer2.context).getController()).getServerName(),
                            ((PlayerViewState) ((EasyPlexMainPlayer) outer2.context).getController()).getBufferPercentage(),
                            ((PlayerViewState) ((EasyPlexMainPlayer) outer2.context).getController()).getSubtitleUrl(),
                            ((PlayerViewState) ((EasyPlexMainPlayer) outer2.context).getController()).getEpisodeNumber(),
                            ((PlayerViewState) ((EasyPlexMainPlayer) outer2.context).getController()).getSelectedServer(),
                            streamUrl,
                            ((PlayerViewState) ((EasyPlexMainPlayer) outer2.context).getController()).getImdbId(),
                            ((PlayerViewState) ((EasyPlexMainPlayer) outer2.context).getController()).getNextEpisodeTitle(),
                            ((PlayerViewState) ((EasyPlexMainPlayer) outer2.context).getController()).getEpisodeIndex(),
                            ((PlayerViewState) ((EasyPlexMainPlayer) outer2.context).getController()).getSeekIncrement(),
                            ((PlayerViewState) ((EasyPlexMainPlayer) outer2.context).getController()).getSubtitleLabel(),
                            ((PlayerViewState) ((EasyPlexMainPlayer) outer2.context).getController()).getDownloadUrl(),
                            ((PlayerViewState) ((EasyPlexMainPlayer) outer2.context).getController()).getPlaybackSpeed(),
                            ((PlayerViewState) ((EasyPlexMainPlayer) outer2.context).getController()).getTitle(),
                            ((PlayerViewState) ((EasyPlexMainPlayer) outer2.context).getController()).getOverview(),
                            ((PlayerViewState) ((EasyPlexMainPlayer) outer2.context).getController()).getLoadingState());

                    MediaListAdapter3 adapter = holder2.outer;
                    // The item is stored on the adapter first, because updateMediaSource is handed
                    // the adapter's request field.
                    adapter.request = item;

                    Object contextObj = adapter.context;
                    EasyPlexMainPlayer player = (EasyPlexMainPlayer) contextObj;
                    player.updateMediaSource(adapter.request);
                    ((PlayerViewState) ((EasyPlexMainPlayer) holder2.outer.context).getController()).isSubtitlesVisible.get();
                    Object clickHandler = holder2.outer.clickHandler;
                    EasyPlexMainPlayer cb2 = (EasyPlexMainPlayer) clickHandler;
                    cb2.hideLoadingDialog(true);
                    Object pcObj = ((EasyPlexMainPlayer) holder2.outer.context).getController();
                    PlayerViewState pc = (PlayerViewState) pcObj;
                    // The subtitle button shows the chosen label once the source has been swapped.
                    pc.subtitlesButtonLabel.set(label);
                    return;
                } else {
                    MediaListAdapter3 outer3 = holder2.outer;
                    String s8 = ((PlayerViewState) ((EasyPlexMainPlayer) outer3.context).getController()).getMediaSlug();
                    String s9 = ((PlayerViewState) ((EasyPlexMainPlayer) outer3.context).getController()).getPlaybackType();
                    String s10 = ((PlayerViewState) ((EasyPlexMainPlayer) outer3.context).getController()).getSubtitleButtonText();
                    String s11 = String.valueOf(((PlayerViewState) ((EasyPlexMainPlayer) outer3.context).getController()).getVideoUri());
                    String s12 = ((PlayerViewState) ((EasyPlexMainPlayer) outer3.context).getController()).getVideoQuality();
                    String s13 = String.valueOf(((PlayerViewState) ((EasyPlexMainPlayer) outer3.context).getController()).getMediaUri());

                    Uri parsedUri = Uri.parse(uri);

                    MediaListAdapter3 outer4 = holder2.outer;
                    Context displayCtx = outer4.context;
                    String displayName2 = String.valueOf(AppUtils.getPathFromUri(displayCtx, parsedUri));

                    // In this branch, label takes the slot that holds the audio language in the
                    // other branch.
                    PlaybackItem item2 = PlaybackItem.create(s8, label, s10, s9, s12, s13, s11, displayName2,
                            null, null, null, null, null, null, null, null,
                            ((PlayerViewState) ((EasyPlexMainPlayer) outer4.context).getController()).getEpisodeNumber(),
                            ((PlayerViewState) ((EasyPlexMainPlayer) outer4.context).getController()).getSelectedServer(),
                            streamUrl,
                            ((PlayerViewState) ((EasyPlexMainPlayer) outer4.context).getController()).getImdbId(),
                            ((PlayerViewState) ((EasyPlexMainPlayer) outer4.context).getController()).getNextEpisodeTitle(),
                            ((PlayerViewState) ((EasyPlexMainPlayer) outer4.context).getController()).getEpisodeIndex(),
                            ((PlayerViewState) ((EasyPlexMainPlayer) outer4.context).getController()).getSeekIncrement(),
                            ((PlayerViewState) ((EasyPlexMainPlayer) outer4.context).getController()).getSubtitleLabel(),
                            null,
                            ((PlayerViewState) ((EasyPlexMainPlayer) outer4.context).getController()).getPlaybackSpeed(),
                            ((PlayerViewState) ((EasyPlexMainPlayer) outer4.context).getController()).getTitle(),
                            ((PlayerViewState) ((EasyPlexMainPlayer) outer4.context).getController()).getOverview(),
                            ((PlayerViewState) ((EasyPlexMainPlayer) outer4.context).getController()).getLoadingState());

                    MediaListAdapter3 adapter2 = holder2.outer;
                    adapter2.request = item2;

                    Object contextObj2 = adapter2.context;
                    EasyPlexMainPlayer player2 = (EasyPlexMainPlayer) contextObj2;
                    player2.updateMediaSource(adapter2.request);
                    ((PlayerViewState) ((EasyPlexMainPlayer) holder2.outer.context).getController()).isSubtitlesVisible.get();
                    Object clickHandler2 = holder2.outer.clickHandler;
                    EasyPlexMainPlayer cb3 = (EasyPlexMainPlayer) clickHandler2;
                    cb3.hideLoadingDialog(true);
                    Object pcObj2 = ((EasyPlexMainPlayer) holder2.outer.context).getController();
                    PlayerViewState pc2 = (PlayerViewState) pcObj2;
                    pc2.subtitlesButtonLabel.set(label);
                    return;
                }
            }
            case 4: {
                MediaListenerItem listener = (MediaListenerItem) this.owner;
                ArrayList<QualityOption> items = (ArrayList<QualityOption>) this.arg1;
                Media media = (Media) this.arg3;
                EpisodeItem episode = (EpisodeItem) this.arg2;
                Dialog dialog = (Dialog) this.dialog;

                Context ctx = listener.parent.manager.context;
                // Same rule as type 2: only the first option's URL is used, and an empty list
                // throws.
                String url = items.get(0).url;
                SettingsProvider provider = listener.parent.manager.settings;
                AppUtils.openInVlc(ctx, url, media, episode);
                dialog.hide();
                return;
            }
            case 5: {
                InterstitialHelper helper = (InterstitialHelper) this.owner;
                MediaItem2 chosen = (MediaItem2) this.arg1;
                String episodeUrl = (String) this.arg2;
                MediaSource mediaData = (MediaSource) this.arg3;
                Dialog dialog = (Dialog) this.dialog;

                // Types 1 and 5 dismiss the dialog only after the selection has been applied.
                helper.playStream(chosen, episodeUrl, mediaData);
                dialog.dismiss();
                return;
            }
            case 6: {
                EpisodeStreamCallback listener = (EpisodeStreamCallback) this.owner;
                History history = (History) this.arg1;
                PlansResponse servers = (PlansResponse) this.arg2;
                Media item = (Media) this.arg3;
                Dialog sheet = (Dialog) this.dialog;

                ValleVoActivity.launchPlayer(listener.outer, history, servers, item);
                sheet.hide();
                return;
            }
            case 7: {
                SeasonStreamCallback listener = (SeasonStreamCallback) this.owner;
                History history = (History) this.arg1;
                PlansResponse servers = (PlansResponse) this.arg2;
                Media item = (Media) this.arg3;
                Dialog sheet = (Dialog) this.dialog;

                ValleVoActivity.launchPlayer(listener.outer, history, servers, item);
                sheet.hide();
                return;
            }
            case 8: {
                StreamingetailsActivity activity = (StreamingetailsActivity) this.owner;
                Media item = (Media) this.arg3;
                String url = (String) this.arg1;
                EpisodeItem episode = (EpisodeItem) this.arg2;
                Dialog dialog = (Dialog) this.dialog;
                int launchFlags = StreamingetailsActivity.NO_FLAGS;

                activity.playInEasyplex(item, url, episode);
                dialog.hide();
                return;
            }
            case 9: {
                StreamSelectionCallback callback = (StreamSelectionCallback) this.owner;
                Media media = (Media) this.arg3;
                History history = (History) this.arg1;
                ArrayList<QualityOption> episodes = (ArrayList<QualityOption>) this.arg2;
                Dialog dialog = (Dialog) this.dialog;

                // Only the first option's URL is forwarded. An empty list throws before the dialog
                // is hidden.
                SettingsDialogs.SettingsDialogListener.openSourceChooser(callback.holder.parent, media, 0, history, episodes.get(0).url);
                dialog.hide();
                return;
            }
            default: {
                ServerPickerCallback callback = (ServerPickerCallback) this.owner;
                PlansResponse servers = (PlansResponse) this.arg2;
                History history = (History) this.arg1;
                ArrayList<QualityOption> episodes = (ArrayList<QualityOption>) this.arg3;
                Dialog dialog = (Dialog) this.dialog;

                // Only the first option's URL is forwarded. An empty list throws before the dialog
                // is hidden.
                SettingsDialogs.SettingsDialogListener.openServerDialog(callback.owner.parent, servers, history, 0, episodes.get(0).url);
                dialog.hide();
                return;
            }
        }
    }
}
