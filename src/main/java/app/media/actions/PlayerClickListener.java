/*
 * Opens the player for one episode when a stream option in a dialog is tapped. Each constructor
 * captures the stream values and an episode index. onClick looks that episode up in the first item
 * of the Media's first season and passes some of its fields to PlaybackItem.create along with the
 * stored values: the link, or the media key and server index, depending on the owner, plus source
 * id, source name and type. The link is stored on the owner's outer object, then read back into
 * the intent with the Media, and the dialog is hidden after the launch.
 */
package app.media.actions;

import android.app.Dialog;
import media.MediaItem2;
import app.seasons.MediaGroup;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.safedk.android.utils.Logger;

import app.episodes.EpisodeItem;
import quality.QualityOption;
import app.model3.PlaybackItem;

import java.util.ArrayList;

public final class PlayerClickListener implements View.OnClickListener {
    // 0: created by ConfigContainer2.ItemActions, otherwise by StreamSelectionCallback2
    public final int action;
    public final Object owner;
    /**
     * Must be non-null with at least one season; its id, poster path, backdrop path and premium
     * flag are also passed to the factory.
     */
    public final Media media;
    /**
     * Index into the episodes of the first season's first item; it must be in range when the click
     * happens.
     */
    public final int index;
    public final String mediaKey;
    public final String serverName;
    /**
     * Holds a String for action 0 and an ArrayList of QualityOption entries for action 1; onClick
     * casts by action, so a mismatch throws ClassCastException.
     */
    public final Object servers;
    /**
     * In case 0 it is passed straight to the factory; in the default case it only selects an entry
     * of servers, and the episode's own server index goes to the factory instead.
     */
    public final int serverIndex;
    public final String host;
    public final Integer rating;
    public final String url;
    public final String context;
    public final String referer;
    public final String cookie;
    public final String token;
    public final String language;
    public final String quality;
    public final Integer season;
    public final Integer episode;
    public final float progress;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        // Case 0 means an ConfigContainer2.ItemActions owner. Any other value is treated as a
        // StreamSelectionCallback2 owner.
        switch (action) {
            case 0:
                {
                    ConfigContainer2.ItemActions actions = (ConfigContainer2.ItemActions) this.owner;
                    Media media = this.media;
                    String mediaKey = this.mediaKey;
                    String serverName = this.serverName;
                    String host = this.host;
                    int index = this.index;
                    String url = this.url;
                    Integer rating = this.rating;
                    String context = this.context;
                    String referer = this.referer;
                    String cookie = this.cookie;
                    String token = this.token;
                    String language = this.language;
                    String quality = this.quality;
                    int serverIndex = this.serverIndex;
                    String servers = (String) this.servers;
                    Integer season = this.season;
                    Integer episode = this.episode;
                    float progress = this.progress;
                    Dialog dialog = this.dialog;
                    // The episode path is walked again for each field it supplies: seasons get(0),
                    // items get(0), episodes get(index). An empty season or item list, or an index
                    // past the last episode, throws before streamLink is written; for example,
                    // index 2 with three episodes reads the third, and with two it throws. Here
                    // the episode supplies the link, and the stored servers string is passed
                    // beside season and episode.
                    actions.outer.streamLink = PlaybackItem.create(media.getId(), null, mediaKey, serverName, host,
                            ((EpisodeItem) ((MediaItem2) ((MediaGroup) media.getSeasons().get(0)).getItems().get(0)).getEpisodes().get(index)).getLink(),
                            url, null, rating, context, referer, cookie, token, language, null, quality,
                            media.getPosterPath(), serverIndex, null, media.getBackdropPath(), servers, season, episode,
                            actions.outer.selectedServer, media.getPremium(), progress,
                            ((EpisodeItem) ((MediaItem2) ((MediaGroup) media.getSeasons().get(0)).getItems().get(0)).getEpisodes().get(index)).getSourceId(),
                            ((EpisodeItem) ((MediaItem2) ((MediaGroup) media.getSeasons().get(0)).getItems().get(0)).getEpisodes().get(index)).getSourceName(),
                            ((EpisodeItem) ((MediaItem2) ((MediaGroup) media.getSeasons().get(0)).getItems().get(0)).getEpisodes().get(index)).getType());
                    // Both cases put the same extras under the same keys, so any reader of the
                    // intent sees one shape.
                    Intent intent = new Intent(actions.outer.context, EasyPlexMainPlayer.class);
                    intent.putExtra("easyplex_media_key", actions.outer.streamLink);
                    intent.putExtra("movie", media);
                    startActivitySafely(actions.outer.context, intent);
                    // Hidden after the launch call; if starting throws, the dialog stays visible.
                    dialog.hide();
                    return;
                }
            default:
                {
                    StreamSelectionCallback2 callback = (StreamSelectionCallback2) this.owner;
                    Media media = this.media;
                    int index = this.index;
                    String mediaKey = this.mediaKey;
                    String serverName = this.serverName;
                    ArrayList servers = (ArrayList) this.servers;
                    int serverIndex = this.serverIndex;
                    String host = this.host;
                    Integer rating = this.rating;
                    String url = this.url;
                    String context = this.context;
                    String referer = this.referer;
                    String cookie = this.cookie;
                    String token = this.token;
                    String language = this.language;
                    String quality = this.quality;
                    Integer season = this.season;
                    Integer episode = this.episode;
                    float progress = this.progress;
                    Dialog dialog = this.dialog;
                    // Here the episode supplies the media key and server index, while the stored
                    // mediaKey and serverName shift one position later and the servers entry at
                    // serverIndex supplies a url; an out-of-range serverIndex throws
                    // IndexOutOfBoundsException. The argument order differs from case 0, so a
                    // change to either branch must be checked against the factory's parameter
                    // order separately.
                    callback.owner.outer.streamLink = PlaybackItem.create(media.getId(), null,
                            ((EpisodeItem) ((MediaItem2) ((MediaGroup) media.getSeasons().get(0)).getItems().get(0)).getEpisodes().get(index)).getMediaKey(),
                            mediaKey, serverName, ((QualityOption) servers.get(serverIndex)).url, host, null, rating, url,
                            context, referer, cookie, token, null, language, media.getPosterPath(),
                            ((EpisodeItem) ((MediaItem2) ((MediaGroup) media.getSeasons().get(0)).getItems().get(0)).getEpisodes().get(index)).getServerIndex(),
                            null, media.getBackdropPath(), quality, season, episode, callback.owner.outer.selectedServer,
                            media.getPremium(), progress,
                            ((EpisodeItem) ((MediaItem2) ((MediaGroup) media.getSeasons().get(0)).getItems().get(0)).getEpisodes().get(index)).getSourceId(),
                            ((EpisodeItem) ((MediaItem2) ((MediaGroup) media.getSeasons().get(0)).getItems().get(0)).getEpisodes().get(index)).getSourceName(),
                            ((EpisodeItem) ((MediaItem2) ((MediaGroup) media.getSeasons().get(0)).getItems().get(0)).getEpisodes().get(index)).getType());
                    // Reads the link back from the owner's outer object just after writing it.
                    Intent intent = new Intent(callback.owner.outer.context, EasyPlexMainPlayer.class);
                    intent.putExtra("easyplex_media_key", callback.owner.outer.streamLink);
                    intent.putExtra("movie", media);
                    startActivitySafely(callback.owner.outer.context, intent);
                    dialog.hide();
                    return;
                }
        }
    }

    public PlayerClickListener(StreamSelectionCallback2 owner, Media media, int index, String mediaKey, String serverName,
            ArrayList servers, int serverIndex, String host, Integer rating, String url, String context, String referer,
            String cookie, String token, String language, String quality, Integer season, Integer episode,
            float progress, Dialog dialog) {
        // Fixed action 1, which sends onClick to the default case and its StreamSelectionCallback2
        // cast.
        this.action = 1;
        this.owner = owner;
        this.media = media;
        this.index = index;
        this.mediaKey = mediaKey;
        this.serverName = serverName;
        this.servers = servers;
        this.serverIndex = serverIndex;
        this.host = host;
        this.rating = rating;
        this.url = url;
        this.context = context;
        this.referer = referer;
        this.cookie = cookie;
        this.token = token;
        this.language = language;
        this.quality = quality;
        this.season = season;
        this.episode = episode;
        this.progress = progress;
        this.dialog = dialog;
    }

    /**
     * Takes servers as a String, matching the cast in case 0; its parameter order differs from the
     * other constructor.
     */
    public PlayerClickListener(ConfigContainer2.ItemActions owner, Media media, String mediaKey, String serverName,
            String host, int index, String url, Integer rating, String context, String referer, String cookie,
            String token, String language, String quality, int serverIndex, String servers, Integer season,
            Integer episode, float progress, Dialog dialog) {
        this.action = 0;
        this.owner = owner;
        this.media = media;
        this.mediaKey = mediaKey;
        this.serverName = serverName;
        this.host = host;
        this.index = index;
        this.url = url;
        this.rating = rating;
        this.context = context;
        this.referer = referer;
        this.cookie = cookie;
        this.token = token;
        this.language = language;
        this.quality = quality;
        this.serverIndex = serverIndex;
        this.servers = servers;
        this.season = season;
        this.episode = episode;
        this.progress = progress;
        this.dialog = dialog;
    }

    /**
     * Logs a fixed debug line and starts the activity unless the intent is null; a null context
     * with a real intent throws.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
