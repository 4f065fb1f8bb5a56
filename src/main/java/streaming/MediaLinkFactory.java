package streaming;

import app.model3.PlaybackItem;

/**
 * Builds the player's request for a stream picked in an episode's player chooser
 * (app.media.actions.EpisodeClickListener2): the values go to PlaybackItem.create slot by slot; the
 * settings the caller hands in at slot 24 fill no field of the item, so that slot stays empty.
 */
public final class MediaLinkFactory {
    private MediaLinkFactory() {
    }

    public static PlaybackItem create(String poster, Object quality, Object referer, String server, String headers,
                                      String url, String downloadUrl, Object streamUrl, Integer season, String episode,
                                      String host, String size, String codec, String fileName, Object year,
                                      String subtitle, Object rating, Object type, String extra, String genreName,
                                      String thumbnail, Integer width, Integer height, Object settings, Object label,
                                      float scale, Object description, Object tag, Object id) {
        return PlaybackItem.create(poster, quality, referer, server, headers, url, downloadUrl, streamUrl, season,
                episode, host, size, codec, fileName, year, subtitle, rating, type, extra, genreName, thumbnail,
                width != null ? width : 0, height != null ? height : 0, null, label, scale, description, tag, id);
    }
}
