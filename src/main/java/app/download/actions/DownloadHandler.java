/*
 * Reacts to a download reaching onChanged by resolving the file's on-device link and choosing how
 * to play it. The choice depends first on the item's kind ("0", "1" or "anime") and then on
 * whether a Cast session is connected. With a connected session, a queue popup is offered on the
 * item card. Without one, the code either shows a bottom sheet of player buttons or starts the
 * built-in player straight away through playDownloaded, playAnime or playEpisode. Those three put
 * a PlaybackItem into an intent and launch it through startActivityWithLogging. The holder,
 * context and item are fixed at construction and shared by every branch and by every click
 * listener built here.
 */
package app.download.actions;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.Observer;

import com.applovin.exoplayer2.event.b0_2;
import com.applovin.exoplayer2.event.d0_2;
import com.applovin.exoplayer2.event.w_2;
import com.applovin.exoplayer2.event.x_2;
import com.torbetix.R;
import com.torbetix.data.local.entity.Download;
import com.torbetix.ui.downloadmanager.ui.main.DownloadItem;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;

import app.analytics.AnalyticsHelper;
import app.ads2.CastSessionUtil;
import app.ads2.MediaImageHelper;
import app.model3.PlaybackItem;
import app.cast.CastQueueManager;
import storage.DownloadStorageFactory;
import storage.DownloadStorageImpl;

/**
 * Built per list row with that row's holder and item. Each onChanged call builds its menu or
 * dialog again from scratch, so nothing is kept between calls.
 */
public class DownloadHandler implements Observer<Download> {
    /**
     * Row view holder. Its outer adapter supplies the storage helper, the player preference and
     * the card used as the popup anchor.
     */
    public final DownloadListAdapter.FinishedViewHolder holder;
    public final Context context;
    public final DownloadItem item;

    /** The titles a details response lists (AnimeDetailsObserver's other kinds), kept for the download choices. */
    public java.util.List<com.torbetix.data.local.entity.Media> details;

    /**
     * Stores a reference to the caller's list rather than a copy, so later changes the caller
     * makes to that list show through details.
     */
    public void handle(java.util.List<com.torbetix.data.local.entity.Media> details, Context context,
                       settings.SettingsProvider settings, repository.MediaRepository repository) {
        this.details = details;
    }

    public DownloadHandler(DownloadListAdapter.FinishedViewHolder holder, Context context, DownloadItem item) {
        this.holder = holder;
        this.context = context;
        this.item = item;
    }

    @Override
    public void onChanged(Download download) {
        // The adapter's storage helper is replaced on every change. The cast below therefore needs
        // DownloadStorageFactory.create to return a DownloadStorageImpl, or a ClassCastException
        // is thrown. String.valueOf turns a null result from resolveLink into the text "null"
        // instead of failing.
        holder.outer.selectionHelper = DownloadStorageFactory.create(context);
        // Link to the downloaded file on the device
        String link = String.valueOf(((DownloadStorageImpl) holder.outer
                .selectionHelper)
                .resolveLink(
                        item.info.dirPath,
                        item.info.fileName
                ));
        // Kind "0" plays as a single title, while "1" and "anime" play as episodes. Any other kind
        // matches none of the branches, and nothing happens.
        if ("0".equals(item.info.kind)) {
            // With a connected Cast session, the link is sent to the receiver as a buffered stream
            // instead of being played on the device.
            CastSession castSession = CastSessionUtil.currentCastSession(context);
            if (castSession != null && castSession.isConnected()) {
                MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
                // The title fills both the title and the subtitle, and the poster path becomes the
                // receiver's image.
                movieMetadata.putString(MediaMetadata.KEY_TITLE, download.getTitle());
                movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, download.getTitle());
                ArrayList tracks = MediaImageHelper.addImage(movieMetadata, new WebImage(Uri.parse(download.getPosterPath())));
                MediaInfo mediaInfo = new MediaInfo.Builder(link).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setMetadata(movieMetadata).setMediaTracks(tracks)
                        .build();
                RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
                // Without a remote media client, no menu is shown and the event does nothing
                // further.
                if (remoteMediaClient != null) {
                    CastQueueManager queueManager = CastQueueManager.getInstance(context);
                    PopupMenu popupMenu = new PopupMenu(context, holder.itemCard);
                    // The regular queue menu is used only when the queue manager is attached and
                    // already holds items. For example, an attached queue with 0 items still gets
                    // the detached variant.
                    popupMenu.getMenuInflater()
                            .inflate(!queueManager.detached && queueManager.getCount() != 0 ? R.menu.popup_add_to_queue : R.menu.detached_popup_add_to_queue, popupMenu.getMenu());
                    // The last argument picks the listener's branch: 0 for kind "0", 2 for kind
                    // "1" and 1 for anime.
                    popupMenu.setOnMenuItemClickListener(new QueueMenuItemListener(context, mediaInfo, remoteMediaClient, 0));
                    popupMenu.show();
                }
            } else {
                // Player choice 1 asks the user through a bottom dialog. Any other value plays in
                // the app's own player at once.
                if (holder.outer.item.getPreferences().getPlayerChoice() == 1) {
                    Dialog dialog = new Dialog(context);
                    WindowManager.LayoutParams params = x_2.a(0, w_2.a(dialog, 1, R.layout.dialog_bottom_stream, false));
                    d0_2.a(dialog, params);
                    params.gravity = Gravity.BOTTOM;
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;
                    LinearLayout vlc_button = dialog.findViewById(R.id.vlc);
                    LinearLayout mx_button = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyPlex_button = dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast_button = dialog.findViewById(R.id.webCast);
                    // The trailing codes are distinct per kind and button: 0, 2 and 3 here, 4, 5
                    // and 6 for kind "1", and 1 for anime's first button. Every listener receives
                    // the same link, download and dialog.
                    webCast_button.setOnClickListener(new WebVideoCastClickListener(this, link, download, context, dialog, 0));
                    vlc_button.setOnClickListener(new WebVideoCastClickListener(this, link, download, context, dialog, 2));
                    mx_button.setOnClickListener(new WebVideoCastClickListener(this, link, download, context, dialog, 3));
                    easyPlex_button.setOnClickListener(new DownloadActionClickListener(this, download, link, dialog, 1));
                    dialog.show();
                    // The gravity and full-size changes made to params reach the window only here,
                    // after the dialog is shown.
                    dialog.getWindow().setAttributes(params);
                    b0_2.a(dialog, 21, dialog.findViewById(R.id.bt_close), params);
                } else {
                    // No dialog is shown here; the resolved local link goes straight to the in-app
                    // player.
                    playDownloaded(download, link);
                }
            }
        } else if ("1".equals(item.info.kind)) {
            // Follows the same flow as kind "0", but uses the episode listener codes and plays
            // through playEpisode.
            CastSession castSession = CastSessionUtil.currentCastSession(context);
            if (castSession != null && castSession.isConnected()) {
                MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
                movieMetadata.putString(MediaMetadata.KEY_TITLE, download.getTitle());
                movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, download.getTitle());
                ArrayList tracks = MediaImageHelper.addImage(movieMetadata, new WebImage(Uri.parse(download.getPosterPath())));
                MediaInfo mediaInfo = new MediaInfo.Builder(link).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setMetadata(movieMetadata).setMediaTracks(tracks)
                        .build();
                RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
                if (remoteMediaClient != null) {
                    CastQueueManager queueManager = CastQueueManager.getInstance(context);
                    PopupMenu popupMenu = new PopupMenu(context, holder.itemCard);
                    popupMenu.getMenuInflater()
                            .inflate(!queueManager.detached && queueManager.getCount() != 0 ? R.menu.popup_add_to_queue : R.menu.detached_popup_add_to_queue, popupMenu.getMenu());
                    popupMenu.setOnMenuItemClickListener(new QueueMenuItemListener(context, mediaInfo, remoteMediaClient, 2));
                    popupMenu.show();
                }
            } else {
                if (holder.outer.item.getPreferences().getPlayerChoice() == 1) {
                    Dialog dialog = new Dialog(context);
                    WindowManager.LayoutParams params = x_2.a(0, w_2.a(dialog, 1, R.layout.dialog_bottom_stream, false));
                    d0_2.a(dialog, params);
                    params.gravity = Gravity.BOTTOM;
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;
                    LinearLayout vlc_button = dialog.findViewById(R.id.vlc);
                    LinearLayout mx_button = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyPlex_button = dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast_button = dialog.findViewById(R.id.webCast);
                    webCast_button.setOnClickListener(new WebVideoCastClickListener(this, link, download, context, dialog, 4));
                    vlc_button.setOnClickListener(new WebVideoCastClickListener(this, link, download, context, dialog, 5));
                    mx_button.setOnClickListener(new WebVideoCastClickListener(this, link, download, context, dialog, 6));
                    easyPlex_button.setOnClickListener(new DownloadActionClickListener(this, download, link, dialog, 2));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    b0_2.a(dialog, 19, dialog.findViewById(R.id.bt_close), params);
                } else {
                    // Plays the episode directly, which requires a numeric episodeNumber.
                    playEpisode(download, link);
                }
            }
        } else if ("anime".equals(item.info.kind)) {
            // Anime follows the same Cast-or-dialog choice as the other kinds.
            CastSession castSession = CastSessionUtil.currentCastSession(context);
            if (castSession != null && castSession.isConnected()) {
                MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
                movieMetadata.putString(MediaMetadata.KEY_TITLE, download.getTitle());
                movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, download.getTitle());
                ArrayList tracks = MediaImageHelper.addImage(movieMetadata, new WebImage(Uri.parse(download.getPosterPath())));
                // Unlike the other two kinds, the Cast request here uses download.link rather than
                // the resolved local link.
                MediaInfo mediaInfo = new MediaInfo.Builder(download.link).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setMetadata(movieMetadata)
                        .setMediaTracks(tracks).build();
                RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
                if (remoteMediaClient != null) {
                    CastQueueManager queueManager = CastQueueManager.getInstance(context);
                    PopupMenu popupMenu = new PopupMenu(context, holder.itemCard);
                    popupMenu.getMenuInflater()
                            .inflate(!queueManager.detached && queueManager.getCount() != 0 ? R.menu.popup_add_to_queue : R.menu.detached_popup_add_to_queue, popupMenu.getMenu());
                    popupMenu.setOnMenuItemClickListener(new QueueMenuItemListener(context, mediaInfo, remoteMediaClient, 1));
                    popupMenu.show();
                }
            } else {
                if (holder.outer.item.getPreferences().getPlayerChoice() == 1) {
                    Dialog dialog = new Dialog(context);
                    WindowManager.LayoutParams params = x_2.a(0, w_2.a(dialog, 1, R.layout.dialog_bottom_stream, false));
                    d0_2.a(dialog, params);
                    params.gravity = Gravity.BOTTOM;
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;
                    LinearLayout vlc_button = dialog.findViewById(R.id.vlc);
                    LinearLayout mx_button = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyPlex_button = dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast_button = dialog.findViewById(R.id.webCast);
                    webCast_button.setOnClickListener(new WebVideoCastClickListener(this, link, download, context, dialog, 1));
                    // Two buttons here use ExternalPlayerClickListener, which receives the
                    // download but not the local link.
                    vlc_button.setOnClickListener(new ExternalPlayerClickListener(this, download, context, dialog, 0));
                    mx_button.setOnClickListener(new ExternalPlayerClickListener(this, download, context, dialog, 1));
                    easyPlex_button.setOnClickListener(new DownloadActionClickListener(this, download, link, dialog, 0));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    b0_2.a(dialog, 20, dialog.findViewById(R.id.bt_close), params);
                } else {
                    // Plays the anime episode directly in the built-in player.
                    playAnime(download, link);
                }
            }
        }
    }


    /**
     * Fills only the id, type, title, link, backdrop, premium flag, season index, quality, size,
     * genre and rating; the other PlaybackItem slots are null and the last is 0. This is the only
     * play path that reports to AnalyticsHelper, and it does so after the activity start has been
     * requested.
     */
    public final void playDownloaded(Download download, String link) {
        Intent streamIntent = new Intent(context, EasyPlexMainPlayer.class);
        streamIntent.putExtra("easyplex_media_key", PlaybackItem.create(download.getId(),
                null, null,
                download.typeDownload,
                download.getTitle(),
                link,
                download.getBackdropPath(),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                download.getPremium(),
                download.getSeasonIndex(),
                null,
                download.getQuality(),
                null,
                download.getWidth(),
                download.getHeight(),
                download.mediaGenre,
                null,
                download.getRating(),
                null,
                null,
                0));
        // The episode and anime paths set the same "yes" marker, so the player sees every launch
        // from this screen the same way.
        streamIntent.putExtra("from_download", "yes");
        startActivityWithLogging(context, streamIntent);
        AnalyticsHelper.trackPlay(context);
    }

    /**
     * Integer.parseInt throws NumberFormatException when episodeNumber is null or not a whole
     * number. For example, "3" gives 3, but "3a" fails before any intent is built.
     */
    public final void playAnime(Download item, String link) {
        String title = item.getTitle();
        String series_id = item.seasonId;
        int season_position = item.position;
        int episode = Integer.parseInt(item.episodeNumber);
        String stream_id = item.episodeName;
        String kind_media = item.episodeTmdb;
        String number = item.currentSeasons;
        String season = item.seasonsNumber;
        String backdrop_path = item.getBackdropPath();
        int pos = item.seasonIndex;
        int width = item.getWidth();
        int height = item.getHeight();

        Intent streamIntent = new Intent(context, EasyPlexMainPlayer.class);
        // The type is fixed to "anime", and episodeTmdb is passed into two slots. The series-name
        // slot stays null here, while playEpisode fills it.
        streamIntent.putExtra("easyplex_media_key", PlaybackItem.create(item.serieId,
                null, null, "anime", title, link, backdrop_path, null, episode, number, kind_media, series_id, stream_id, season,
                season_position, kind_media, item.getPremium(), pos, null, item.getQuality(), item.getPosterPath(), width, height, item.mediaGenre, null, item.getRating(), null, null, 0));
        // The Download object also goes under both "movie" and "history", so it has to be
        // Parcelable or Serializable for putExtra to accept it.
        streamIntent.putExtra("movie", item);
        streamIntent.putExtra("history", item);
        streamIntent.putExtra("from_download", "yes");
        startActivityWithLogging(context, streamIntent);
    }

    /**
     * Mirrors playAnime, except that the type passed is "1" and serieName is supplied. It has the
     * same parse failure when episodeNumber is not numeric.
     */
    public final void playEpisode(Download item, String link) {
        String title = item.getTitle();
        String series_id = item.seasonId;
        int season_position = item.position;
        int episode = Integer.parseInt(item.episodeNumber);
        String stream_id = item.episodeName;
        String kind_media = item.episodeTmdb;
        String number = item.currentSeasons;
        String season = item.seasonsNumber;
        String backdrop_path = item.getBackdropPath();
        int pos = item.seasonIndex;
        int width = item.getWidth();
        int height = item.getHeight();

        Intent streamIntent = new Intent(context, EasyPlexMainPlayer.class);
        streamIntent.putExtra("easyplex_media_key", PlaybackItem.create(item.serieId,
                null, null, "1", title, link, backdrop_path, null, episode, number, kind_media, series_id, stream_id, season,
                season_position, kind_media, item.getPremium(), pos, null, item.getQuality(), item.getPosterPath(), width, height, item.mediaGenre, item.serieName, item.getRating(), null, null, 0));
        streamIntent.putExtra("movie", item);
        streamIntent.putExtra("history", item);
        streamIntent.putExtra("from_download", "yes");
        startActivityWithLogging(context, streamIntent);
    }

    /**
     * Logs the call before the null check, so a null intent is still logged but starts nothing.
     */
    public static void startActivityWithLogging(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
