/*
 * Adds a web image to the cast media metadata and returns a new empty list, not a list that holds
 * the image.
 */
package app.ads2;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;

public final class MediaImageHelper {
    public static ArrayList addImage(MediaMetadata mediaMetadata, WebImage webImage) {
        mediaMetadata.addImage(webImage);
        return new ArrayList();
    }
}
