/*
 * Launches the player for a chosen stream when a dialog option is tapped. The constructors capture
 * every value needed to describe the stream. onClick feeds those values, with the Media's id,
 * poster path, backdrop path and premium flag, into MediaLinkFactory.create. The resulting link is
 * written to the owner's outer object, which every listener with the same owner shares, and is
 * then read back into the intent, so the player is handed the link just built. The dialog is
 * hidden only after the launch call returns.
 */
package app.media.actions;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.safedk.android.utils.Logger;

import app.ads2.AdManager2;
import quality.QualityOption;
import streaming.MediaLinkFactory;

import java.util.ArrayList;

/**
 * Three creation paths feed one listener. Actions 0 and 1 expect an
 * AdManager2.ActivityHolderB.DownloadItemHolder owner, and any other value expects a
 * AdManager2.ActivityHolderB.StreamHolder. All three cases build the same link from the stored fields and open
 * the player.
 */
public final class EpisodeClickListener2 implements View.OnClickListener {
    // 0 and 1: created by AdManager2.ActivityHolderB.DownloadItemHolder, 2: by AdManager2.ActivityHolderB.StreamHolder
    public final int action;
    /**
     * Declared as Object so one field can hold either owner type; onClick casts it according to
     * action, so the two must agree.
     */
    public final Object owner;
    /**
     * Must be non-null at click time; its id, poster path, backdrop path and premium flag feed the
     * link, and the object itself is put into the intent.
     */
    public final Media media;
    public final String mediaKey;
    public final String serverName;
    public final String url;
    /**
     * Raw list whose element at serverIndex must be a QualityOption; only that option's url
     * reaches the link, and the other entries are ignored.
     */
    public final ArrayList servers;
    /**
     * Must be a valid index into servers at click time, or the get call throws
     * IndexOutOfBoundsException; for example, 1 with two options picks the second.
     */
    public final int serverIndex;
    public final String quality;
    public final Integer year;
    public final String referer;
    public final String cookie;
    public final String token;
    public final String language;
    public final String title;
    public final String subtitle;
    /**
     * Primitive, so it is never null, unlike the boxed year, duration and position, which may be
     * null and are passed to the factory as they are.
     */
    public final int season;
    public final String episodeTitle;
    public final Integer duration;
    public final Integer position;
    /**
     * Copied into the link unchanged; no range is checked here.
     */
    public final float progress;
    public final String sourceId;
    public final String sourceName;
    public final int type;
    /**
     * Hidden after the player is started; in this class it is only hidden, not dismissed.
     */
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        // The branches differ only in the owner cast; each reads shared state through
        // owner.holder.outer.
        switch (action) {
            case 0:
                {
                    // A mismatched owner throws ClassCastException here, before any state changes.
                    AdManager2.ActivityHolderB.DownloadItemHolder callback = (AdManager2.ActivityHolderB.DownloadItemHolder) owner;
                    // Every field is final, so the values copied here are exactly those fixed at
                    // construction.
                    Media media = this.media;
                    String mediaKey = this.mediaKey;
                    String serverName = this.serverName;
                    String url = this.url;
                    ArrayList servers = this.servers;
                    int serverIndex = this.serverIndex;
                    String quality = this.quality;
                    Integer year = this.year;
                    String referer = this.referer;
                    String cookie = this.cookie;
                    String token = this.token;
                    String language = this.language;
                    String title = this.title;
                    String subtitle = this.subtitle;
                    int season = this.season;
                    String episodeTitle = this.episodeTitle;
                    Integer duration = this.duration;
                    Integer position = this.position;
                    float progress = this.progress;
                    String sourceId = this.sourceId;
                    String sourceName = this.sourceName;
                    int type = this.type;
                    Dialog dialog = this.dialog;
                    // Nulls are passed at fixed argument positions, so adding or reordering a
                    // value means matching the factory's parameter order exactly; the selected
                    // option's url goes right after url. The link is written to the shared outer
                    // object before the launch, so later readers of streamLink see this click's
                    // link even if starting the activity throws.
                    callback.holder.outer.streamLink = MediaLinkFactory.create(media.getId(), null, mediaKey, serverName,
                            url, ((QualityOption) servers.get(serverIndex)).url, quality, null, year, referer, cookie,
                            token, language, title, null, subtitle, media.getPosterPath(), season, null,
                            media.getBackdropPath(), episodeTitle, duration, position, callback.holder.outer.settings,
                            media.getPremium(), progress, sourceId, sourceName, type);
                    // Both extras are put by key, so any reader must use the same
                    // "easyplex_media_key" and "movie" strings.
                    Intent intent = new Intent(callback.holder.outer.context, EasyPlexMainPlayer.class);
                    intent.putExtra("easyplex_media_key", callback.holder.outer.streamLink);
                    intent.putExtra("movie", media);
                    // startActivity returns before the new activity is shown, so hiding the dialog
                    // next does not wait for the player.
                    startActivitySafely(callback.holder.outer.context, intent);
                    // Runs after startActivitySafely, so the dialog stays visible if starting the
                    // activity throws.
                    dialog.hide();
                    return;
                }
            case 1:
                {
                    // Repeats case 0 step for step; both DownloadItemHolder actions give the same
                    // link and launch.
                    AdManager2.ActivityHolderB.DownloadItemHolder callback = (AdManager2.ActivityHolderB.DownloadItemHolder) owner;
                    Media media = this.media;
                    String mediaKey = this.mediaKey;
                    String serverName = this.serverName;
                    String url = this.url;
                    ArrayList servers = this.servers;
                    int serverIndex = this.serverIndex;
                    String quality = this.quality;
                    Integer year = this.year;
                    String referer = this.referer;
                    String cookie = this.cookie;
                    String token = this.token;
                    String language = this.language;
                    String title = this.title;
                    String subtitle = this.subtitle;
                    int season = this.season;
                    String episodeTitle = this.episodeTitle;
                    Integer duration = this.duration;
                    Integer position = this.position;
                    float progress = this.progress;
                    String sourceId = this.sourceId;
                    String sourceName = this.sourceName;
                    int type = this.type;
                    Dialog dialog = this.dialog;
                    callback.holder.outer.streamLink = MediaLinkFactory.create(media.getId(), null, mediaKey, serverName,
                            url, ((QualityOption) servers.get(serverIndex)).url, quality, null, year, referer, cookie,
                            token, language, title, null, subtitle, media.getPosterPath(), season, null,
                            media.getBackdropPath(), episodeTitle, duration, position, callback.holder.outer.settings,
                            media.getPremium(), progress, sourceId, sourceName, type);
                    Intent intent = new Intent(callback.holder.outer.context, EasyPlexMainPlayer.class);
                    intent.putExtra("easyplex_media_key", callback.holder.outer.streamLink);
                    intent.putExtra("movie", media);
                    startActivitySafely(callback.holder.outer.context, intent);
                    dialog.hide();
                    return;
                }
            default:
                {
                    // Only the StreamHolder constructor sets action 2, so this cast matches that
                    // path.
                    AdManager2.ActivityHolderB.StreamHolder selection = (AdManager2.ActivityHolderB.StreamHolder) owner;
                    Media media = this.media;
                    String mediaKey = this.mediaKey;
                    String serverName = this.serverName;
                    String url = this.url;
                    ArrayList servers = this.servers;
                    int serverIndex = this.serverIndex;
                    String quality = this.quality;
                    Integer year = this.year;
                    String referer = this.referer;
                    String cookie = this.cookie;
                    String token = this.token;
                    String language = this.language;
                    String title = this.title;
                    String subtitle = this.subtitle;
                    int season = this.season;
                    String episodeTitle = this.episodeTitle;
                    Integer duration = this.duration;
                    Integer position = this.position;
                    float progress = this.progress;
                    String sourceId = this.sourceId;
                    String sourceName = this.sourceName;
                    int type = this.type;
                    Dialog dialog = this.dialog;
                    // The settings passed come from the StreamHolder's own outer object rather
                    // than a DownloadItemHolder's.
                    selection.holder.outer.streamLink = MediaLinkFactory.create(media.getId(), null, mediaKey, serverName,
                            url, ((QualityOption) servers.get(serverIndex)).url, quality, null, year, referer, cookie,
                            token, language, title, null, subtitle, media.getPosterPath(), season, null,
                            media.getBackdropPath(), episodeTitle, duration, position, selection.holder.outer.settings,
                            media.getPremium(), progress, sourceId, sourceName, type);
                    // Uses the StreamHolder's outer context both to build and to launch the
                    // intent.
                    Intent intent = new Intent(selection.holder.outer.context, EasyPlexMainPlayer.class);
                    intent.putExtra("easyplex_media_key", selection.holder.outer.streamLink);
                    intent.putExtra("movie", media);
                    startActivitySafely(selection.holder.outer.context, intent);
                    // Hidden last, as in the other cases; a null dialog throws only after the
                    // player has been started.
                    dialog.hide();
                    return;
                }
        }
    }

    /**
     * The action is fixed at 2, so onClick casts the owner to AdManager2.ActivityHolderB.StreamHolder.
     */
    public EpisodeClickListener2(AdManager2.ActivityHolderB.StreamHolder selection, Media media, String mediaKey, String serverName,
            String url, ArrayList servers, int serverIndex, String quality, Integer year, String referer, String cookie,
            String token, String language, String title, String subtitle, int season, String episodeTitle,
            Integer duration, Integer position, float progress, String sourceId, String sourceName, int type,
            Dialog dialog) {
        this.action = 2;
        this.owner = selection;
        this.media = media;
        this.mediaKey = mediaKey;
        this.serverName = serverName;
        this.url = url;
        this.servers = servers;
        this.serverIndex = serverIndex;
        this.quality = quality;
        this.year = year;
        this.referer = referer;
        this.cookie = cookie;
        this.token = token;
        this.language = language;
        this.title = title;
        this.subtitle = subtitle;
        this.season = season;
        this.episodeTitle = episodeTitle;
        this.duration = duration;
        this.position = position;
        this.progress = progress;
        this.sourceId = sourceId;
        this.sourceName = sourceName;
        this.type = type;
        this.dialog = dialog;
    }

    /**
     * The caller passes action, and it must be 0 or 1. Any other value reaches the default case,
     * where casting this StreamCallback owner to AdManager2.ActivityHolderB.StreamHolder throws.
     */
    public EpisodeClickListener2(AdManager2.ActivityHolderB.DownloadItemHolder callback, Media media, String mediaKey,
            String serverName, String url, ArrayList servers, int serverIndex, String quality, Integer year,
            String referer, String cookie, String token, String language, String title, String subtitle, int season,
            String episodeTitle, Integer duration, Integer position, float progress, String sourceId,
            String sourceName, int type, Dialog dialog, int action) {
        this.action = action;
        // Both branches store the same fields, so the value of action affects only onClick, not
        // what is stored.
        if (action != 1) {
            this.owner = callback;
            this.media = media;
            this.mediaKey = mediaKey;
            this.serverName = serverName;
            this.url = url;
            this.servers = servers;
            this.serverIndex = serverIndex;
            this.quality = quality;
            this.year = year;
            this.referer = referer;
            this.cookie = cookie;
            this.token = token;
            this.language = language;
            this.title = title;
        } else {
            this.owner = callback;
            this.media = media;
            this.mediaKey = mediaKey;
            this.serverName = serverName;
            this.url = url;
            this.servers = servers;
            this.serverIndex = serverIndex;
            this.quality = quality;
            this.year = year;
            this.referer = referer;
            this.cookie = cookie;
            this.token = token;
            this.language = language;
            this.title = title;
        }
        // Fields from subtitle on are set once, whatever the action value.
        this.subtitle = subtitle;
        this.season = season;
        this.episodeTitle = episodeTitle;
        this.duration = duration;
        this.position = position;
        this.progress = progress;
        this.sourceId = sourceId;
        this.sourceName = sourceName;
        this.type = type;
        this.dialog = dialog;
    }

    /**
     * Logs a fixed debug line, then starts the activity only when the intent is non-null; a null
     * context with a real intent throws.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
