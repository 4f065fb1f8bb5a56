/*
 * Turns a loaded bitmap into a big-picture notification whose tap opens a view intent carrying a
 * link. a stores the bitmap in slot 0 of the caller's array and builds a back-stack PendingIntent.
 * It starts the builder through NotificationBuilders.buildNotification, then adds auto-cancel, the
 * manager's sound and the picture style. Finally it ensures the "CHANNEL_ID" channel exists on API
 * 26 and later and posts under an id chosen by a settings flag.
 */
package app.notifications;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.torbetix.R;
import com.torbetix.ui.notifications.NotificationManager;
import com.torbetix.util.AppUtils;

public class BigPictureNotificationTarget extends q1.c_2 {
    public final NotificationManager manager;
    /**
     * Only slot 0 is used; the array comes from the constructor's caller, so a write here is seen
     * through the caller's own reference.
     */
    public final Bitmap[] bitmaps;
    public final String title, text, link;

    public BigPictureNotificationTarget(NotificationManager manager, Bitmap[] bitmaps, String title, String text, String link) {
        this.manager = manager;
        this.bitmaps = bitmaps;
        this.title = title;
        this.text = text;
        this.link = link;
    }

    @Override
    public void a(@NonNull Object resource, @Nullable r1.f_2 transition) {
        Bitmap icon = (Bitmap) resource;
        bitmaps[0] = icon;
        Bitmap picture = bitmaps[0];
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.putExtra("link", link);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(manager.getApplicationContext());
        stackBuilder.addNextIntentWithParentStack(intent);
        // Read once for both the PendingIntent flags and the channel check below. Request code 0
        // with FLAG_UPDATE_CURRENT means a matching PendingIntent already held by the system is
        // reused, and its extras are replaced by this link.
        int sdkInt = Build.VERSION.SDK_INT;
        // Android 12+ requires an explicit mutability flag
        PendingIntent pendingIntent = sdkInt >= 31
                ? stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT)
                : stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = NotificationBuilders.buildNotification(manager, "CHANNEL_ID",
                        R.drawable.notification_smal_size, title, text)
                .setAutoCancel(true)
                .setSound(manager.soundUri)
                .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(picture))
                .setContentIntent(pendingIntent);
        android.app.NotificationManager notificationManager =
                (android.app.NotificationManager) manager.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26, and this id must match the one given to the builder.
        // Re-creating an existing channel keeps its settings but refreshes the name from the
        // current settings.
        if (sdkInt >= 26) {
            notificationManager.createNotificationChannel(new NotificationChannel("CHANNEL_ID",
                    manager.settingsManager.getSettings().getNotificationChannelName(),
                    android.app.NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Either a distinct id per notification or a single replaced one
        if (manager.settingsManager.getSettings().getNotificationSeparated() == 1) {
            notificationManager.notify(AppUtils.generateNotificationId(2), builder.build());
        } else {
            // Any flag value other than 1 lands here; with the fixed id 0, each new notification
            // replaces the one last posted with id 0.
            notificationManager.notify(0, builder.build());
        }
    }

    @Override
    public void b(@Nullable Drawable placeholder) {

    }
}
