/*
 * Starts a NotificationCompat builder with channel, small icon, title and text; callers such as
 * BigPictureNotificationTarget chain the remaining options.
 */
package app.notifications;

import androidx.core.app.NotificationCompat;

import com.torbetix.ui.notifications.NotificationManager;

public final class NotificationBuilders {

    /**
     * The NotificationManager is passed where NotificationCompat.Builder takes a Context; the
     * returned builder has not been built or posted yet.
     */
    public static NotificationCompat.Builder buildNotification(
        NotificationManager context,
        String channelId,
        int smallIcon,
        String title,
        String text
    ) {
        // Create notification
        return new NotificationCompat.Builder(context, channelId)
            .setSmallIcon(smallIcon)
            .setContentTitle(title)
            .setContentText(text);
    }
}
