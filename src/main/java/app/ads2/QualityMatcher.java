package app.ads2;

import media.MediaItem2;

/**
 * Returns true when the given id equals the item's id in string form.
 */
 public final class QualityMatcher {

    public static boolean matchesId(final MediaItem2 item, final String id) {
        // A null id becomes "null", so only the id "null" matches it.
        final Integer actual = item.getId();
        return id.equals(String.valueOf(actual));
    }
}
