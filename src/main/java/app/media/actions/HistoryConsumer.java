/*
 * Launches the built-in player for a stream picked in a player sheet. onClick passes the url of
 * the first quality to play. play builds a PlaybackItem from the fields the QualityPickerCallback
 * holds, plus the title's id, backdrop and name. It keeps the item on the container reached
 * through the picker's owner and starts the player with the item and the title as extras. The
 * sheet is hidden only after play returns.
 */
package app.media.actions;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.cast.framework.CastSession;
import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.model3.PlaybackItem;
import quality.QualityOption;

/**
 * The built-in player row of a stream's player sheet: plays the first quality with the stream
 * details the picker holds, then hides the sheet. The other arguments repeat the picker's fields.
 */
public final class HistoryConsumer implements View.OnClickListener {
    public final QualityPickerCallback owner;
    public final Media media;
    public final ArrayList<QualityOption> qualities;
    public final Dialog dialog;

    /**
     * play reads the stream details from owner at click time, not from the matching arguments
     * given here.
     */
    public HistoryConsumer(QualityPickerCallback owner, Media media, String streamTitle, String secondTitle, String streamUrl,
                           ArrayList<QualityOption> qualities, String subtitleUrl, Integer season, String episode, String server,
                           String referer, String cookie, String userAgent, String posterUrl, int position, String headers,
                           Integer startTime, Integer duration, float playbackRate, String language, String qualityLabel,
                           int count, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.qualities = qualities;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // qualities must not be empty; only its first entry is played, e.g. [480p, 720p] plays the
        // 480p url.
        play(owner, media, qualities.get(0).url);
        dialog.hide();
    }

    /** Starts the built-in player on url with the picker's stream details, stored on its container first. */
    public static void play(QualityPickerCallback c, Media media, String url) {
        ConfigContainer2 container = c.owner.outer;
        // The item is stored on the container before the intent is built, so the same item goes
        // into the extra below.
        container.playbackItem = PlaybackItem.create(media.getId(), null, c.streamTitle, "1", c.streamUrl, url, c.subtitleUrl, null,
                c.season, c.episode, c.server, c.referer, c.cookie, c.userAgent, null, c.posterUrl, null, c.position, null,
                media.getBackdropPath(), c.headers, c.startTime, c.duration, container.selectedServer, media.getName(),
                c.playbackRate, c.language, c.qualityLabel, c.count);
        Context context = container.context;
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", container.playbackItem);
        intent.putExtra("movie", media);
        QualityPickerCallback.safeStartActivity(context, intent);
    }
}
