/*
 * Forwards a loaded poster, with the Media, title and text given at construction, to
 * NotificationManager.onPosterSuccess. a casts the resource to Bitmap, stores it in slot 0 of the
 * caller's array and passes it on. e passes manager.getDefaultBitmap() instead, so onPosterSuccess
 * is reached on both paths.
 */
package app.notifications;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.notifications.NotificationManager;

public class MediaPosterTarget extends q1.c_2 {
    public final NotificationManager manager;
    public final Bitmap[] bitmaps;
    public final Media media;
    public final String title, text;

    public MediaPosterTarget(NotificationManager manager, Bitmap[] bitmaps, Media media, String title, String text) {
        this.manager = manager;
        this.bitmaps = bitmaps;
        this.media = media;
        this.title = title;
        this.text = text;
    }

    @Override
    public void a(@NonNull Object resource, @Nullable r1.f_2 transition) {
        Bitmap icon = (Bitmap) resource;
        bitmaps[0] = icon;
        NotificationManager.onPosterSuccess(manager, bitmaps[0], media, title, text);
    }

    @Override
    public void e(@Nullable Drawable errorDrawable) {
        NotificationManager.onPosterSuccess(manager, manager.getDefaultBitmap(), media, title, text);
    }

    /**
     * Left empty: slot 0 keeps whatever bitmap a stored.
     */
    @Override
    public void b(@Nullable Drawable placeholder) {

    }
}
