package app.ads2;

import com.torbetix.data.model.MediaItem;

/**
 * Converts a MediaItem ID string into an integer.
 */
public final class IntParser {

    /**
     * Throws NumberFormatException when the id is null, empty, not decimal, or outside the int
     * range.
     */
    public static Integer parseId(MediaItem item) {
        String rawId = item.getId();
        int parsed = Integer.parseInt(rawId);
        return Integer.valueOf(parsed);
    }

    /** An episode's id is already a number. */
    public static Integer parseId(media.MediaItem2 item) {
        return item.getId();
    }

    /** A group's source (MediaAdapter's anime rows) is known by its source id. */
    public static Integer parseId(com.torbetix.data.model.MediaSource source) {
        return source.getSourceId();
    }
}
