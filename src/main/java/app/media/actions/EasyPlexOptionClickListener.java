/*
 * Builds a playback item for one picked quality of a title and starts the in-app player with it.
 * The constructor keeps every stream detail unchanged. onClick reads the server, stream type and
 * playback flag, header and extra from the source at index of the first item in the title's first
 * media group. It takes the url from the quality option at which. The item is stored on the
 * callback owner's container before the player is launched.
 */
package app.media.actions;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.torbetix.data.local.entity.Media;
import com.torbetix.data.model.MediaSource;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.model3.PlaybackItem;
import app.seasons.MediaGroup;
import media.MediaItem2;
import quality.QualityOption;

/**
 * The in-app player picked for a title's chosen quality (MediaPlaybackClickListener kind 0): the
 * item is built as that listener builds it when no player choice is offered (source index of the
 * first item, quality link which), kept on the container and played; the dialog hides after.
 */
public final class EasyPlexOptionClickListener implements View.OnClickListener {
    /**
     * Reached through owner.container on each click; that container gives the context and the
     * selected server, and holds the slot for the built item.
     */
    public final StreamSelectionCallback2 callback;
    public final Media media;
    public final int index, which;
    public final String name, url, quality, language, subtitle, server, serverHost, referer, cookie, label;
    /**
     * A raw list whose elements are cast to QualityOption; which must be a valid position in it,
     * e.g. which 1 of [720p, 1080p] plays the 1080p option's url.
     */
    public final ArrayList streams;
    public final Integer seasonNumber, width, height;
    public final float scale;
    public final Dialog dialog;

    public EasyPlexOptionClickListener(StreamSelectionCallback2 callback, Media media, int index, String name, String url,
                                       ArrayList streams, int which, String quality, Integer seasonNumber, String language,
                                       String subtitle, String server, String serverHost, String referer, String cookie,
                                       String label, Integer width, Integer height, float scale, Dialog dialog) {
        this.callback = callback;
        this.media = media;
        this.index = index;
        this.name = name;
        this.url = url;
        this.streams = streams;
        this.which = which;
        this.quality = quality;
        this.seasonNumber = seasonNumber;
        this.language = language;
        this.subtitle = subtitle;
        this.server = server;
        this.serverHost = serverHost;
        this.referer = referer;
        this.cookie = cookie;
        this.label = label;
        this.width = width;
        this.height = height;
        this.scale = scale;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ConfigContainer2 container = callback.owner.container;
        // Throws if the title has no media group, if its first group has no item, or if index lies
        // outside that item's sources.
        MediaSource source = (MediaSource) ((MediaItem2) ((MediaGroup) media.getMediaGroups().get(0)).getItems().get(0)).getSources().get(index);
        container.playbackItem = PlaybackItem.create(media.getId(), null, source.getServer(), name, url,
                ((QualityOption) streams.get(which)).url, quality, null, seasonNumber, language, subtitle, server,
                serverHost, referer, null, cookie, media.getPosterPath(), source.getStreamType(), null, null, label,
                width, height, container.selectedServer, media.getName(), scale, source.getPlaybackFlag(),
                source.getPlaybackHeader(), source.getPlaybackExtra());
        Intent intent = new Intent(container.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", container.playbackItem);
        intent.putExtra("movie", media);
        // The player gets the same item just kept on the container, plus the whole title under
        // "movie".
        MediaPlaybackClickListener.safeStartActivity(container.context, intent);
        dialog.hide();
    }
}
