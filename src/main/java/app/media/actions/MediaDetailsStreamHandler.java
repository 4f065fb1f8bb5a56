package app.media.actions;

/**
 * The owner of a title row's quality list when its qualities are played at once, with no cast or
 * external-player check (MediaPlaybackClickListener kind 1): the row whose container keeps the
 * picked item.
 */
public class MediaDetailsStreamHandler {
    public final ConfigContainer2.ItemActions itemActions;

    public MediaDetailsStreamHandler(ConfigContainer2.ItemActions itemActions) {
        this.itemActions = itemActions;
    }
}
