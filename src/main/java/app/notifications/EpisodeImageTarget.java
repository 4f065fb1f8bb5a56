/*
 * Passes a loaded episode image, with the episode, title and text fixed at construction, to
 * NotificationManager.onEpisodeImageSuccess. a casts the resource to Bitmap, stores it in slot 0
 * of the caller's array and forwards it. e forwards manager.getDefaultBitmap() instead, so the
 * same method runs on both paths.
 */
package app.notifications;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torbetix.data.model.episode.LatestEpisodes;
import com.torbetix.ui.notifications.NotificationManager;

public class EpisodeImageTarget extends q1.c_2 {
    public final NotificationManager manager;
    public final Bitmap[] bitmaps;
    public final LatestEpisodes episode;
    public final String title, text;

    public EpisodeImageTarget(NotificationManager manager, Bitmap[] bitmaps, LatestEpisodes episode, String title, String text) {
        this.manager = manager;
        this.bitmaps = bitmaps;
        this.episode = episode;
        this.title = title;
        this.text = text;
    }

    @Override
    public void a(@NonNull Object resource, @Nullable r1.f_2 transition) {
        Bitmap icon = (Bitmap) resource;
        bitmaps[0] = icon;
        NotificationManager.onEpisodeImageSuccess(manager, bitmaps[0], episode, title, text);
    }

    @Override
    public void e(@Nullable Drawable errorDrawable) {
        NotificationManager.onEpisodeImageSuccess(manager, manager.getDefaultBitmap(), episode, title, text);
    }

    /**
     * Left empty: slot 0 keeps whatever bitmap a last stored.
     */
    @Override
    public void b(@Nullable Drawable placeholder) {

    }
}
