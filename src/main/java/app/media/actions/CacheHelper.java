/*
 * Rebuilds an image request with default image options, then sets the given position on it.
 */
package app.media.actions;

import com.torbetix.util.ImageRequest;

import imaging.ImageOptions;

public final class CacheHelper {
    public static ImageRequest getPageAt(ImageRequest request, int position) {
        return request.withOptions(ImageOptions.defaultOptions()).withPosition(position);
    }
}
