/*
 * Turns each incoming push message into one posted notification in two stages. onMessageReceived
 * picks a Glide target from the message's type and starts an asynchronous bitmap load. That target
 * hands the bitmap to one of the static callbacks, which builds the Intent for the matching screen
 * and passes it to post. The message's string map also serves as the content object, converted
 * through Gson. post reads the injected settings to choose between one notification that keeps
 * being replaced and separate ones.
 */
package com.torbetix.ui.notifications;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.torbetix.R;
import com.torbetix.data.local.entity.Media;
import com.torbetix.data.model.episode.LatestEpisodes;
import com.torbetix.ui.animes.AnimeDetailsActivity;
import com.torbetix.ui.moviedetails.MovieNotificationLaunchActivity;
import com.torbetix.ui.splash.SplashActivity;
import com.torbetix.ui.streaming.StreamingetailsActivity;
import com.torbetix.ui.vallevo.EpisodeDetailsActivity;
import com.torbetix.ui.vallevo.ValleVoActivity;
import com.torbetix.util.AppUtils;

import java.io.Serializable;
import java.util.Map;

import app.notifications.BigPictureNotificationTarget;
import app.notifications.EpisodeImageTarget;
import app.notifications.EpisodeThumbnailTarget;
import app.notifications.ImageNotificationTarget;
import app.notifications.MediaBannerTarget;
import app.notifications.MediaImageTarget;
import app.notifications.MediaPosterTarget;
import app.notifications.MediaThumbnailTarget;
import app.notifications.NotificationBuilders;
import dagger.android.AndroidInjection;
import settings.SettingsProvider;

/**
 * The push-message service. A message's data names the title ("title"), the text ("message"), the picture
 * ("image") and what it opens ("type"): a movie, a serie, an anime or a stream (the data is read as a Media), a
 * serie's or an anime's episode (read as LatestEpisodes), a link, or, for any other type, the app. The picture is
 * loaded with Glide into the target of that type, which hands it back here to post the notification.
 */
public class NotificationManager extends FirebaseMessagingService {

    /**
     * Used both as the id of the channel created in post and as the channel given to the builder,
     * so the two always match; a channel created under an earlier id stays on the device until
     * deleted.
     */
    public static final String CHANNEL_ID = "CHANNEL_ID";
    /**
     * Gson is thread-safe, so one instance serves every message's conversion.
     */
    static final Gson GSON = new Gson();

    /**
     * Set by injection; onCreate copies it into settingsManager, which is the field post reads.
     */
    public SettingsProvider settingsProvider;
    public SettingsProvider settingsManager;
    /**
     * Default notification sound, resolved once per service instance and set on every notification
     * built in post.
     */
    public final Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

    @Override
    public void onCreate() {
        // Injection runs before the copy below; otherwise settingsManager stays null and post
        // throws when it reads the settings.
        AndroidInjection.inject(this);
        settingsManager = settingsProvider;
        super.onCreate();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onMessageReceived(RemoteMessage message) {
        // Only the data payload is read; a notification payload's own title and body are not used
        // here.
        Map<String, String> data = message.getData();
        String title = data.get("title");
        String text = data.get("message");
        // String.valueOf turns a missing type into the text "null", which matches no case and so
        // falls to the default branch.
        String type = String.valueOf(data.get("type"));
        // One-slot holder passed into whichever target is chosen, together with this service.
        Bitmap[] bitmaps = new Bitmap[1];
        @SuppressWarnings("rawtypes")
        com.bumptech.glide.RequestBuilder image = Glide.with(getApplicationContext()).asBitmap().load(data.get("image"));
        switch (type) {
            case "movie":
                // toJsonTree turns the string map into a JSON object, and fromJson fills the Media
                // fields whose names match its keys; keys with no matching field are ignored.
                image.into(new MediaImageTarget(this, bitmaps, GSON.fromJson(GSON.toJsonTree(data), Media.class), title, text));
                break;
            case "serie":
                image.into(new MediaPosterTarget(this, bitmaps, GSON.fromJson(GSON.toJsonTree(data), Media.class), title, text));
                break;
            case "anime":
                image.into(new MediaThumbnailTarget(this, bitmaps, GSON.fromJson(GSON.toJsonTree(data), Media.class), title, text));
                break;
            case "streaming":
                image.into(new MediaBannerTarget(this, bitmaps, GSON.fromJson(GSON.toJsonTree(data), Media.class), title, text));
                break;
            case "episode_serie":
                // Episode types are converted the same way but into LatestEpisodes, so the
                // payload's keys must match that class's fields instead.
                image.into(new EpisodeImageTarget(this, bitmaps, GSON.fromJson(GSON.toJsonTree(data), LatestEpisodes.class), title, text));
                break;
            case "episode_anime":
                image.into(new EpisodeThumbnailTarget(this, bitmaps, GSON.fromJson(GSON.toJsonTree(data), LatestEpisodes.class), title, text));
                break;
            case "link":
                // Only the link type passes the "link" value on; the other branches ignore it.
                image.into(new BigPictureNotificationTarget(this, bitmaps, title, text, data.get("link")));
                break;
            default:
                // Any other type, including a missing one, gets a target that carries only the
                // title and text.
                image.into(new ImageNotificationTarget(this, bitmaps, title, text));
                break;
        }
    }

    /** The picture shown when a message's image fails to load. */
    public Bitmap getDefaultBitmap() {
        // A single-pixel ARGB_8888 bitmap, so the notification can still carry a picture when the
        // real one fails.
        return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    }

    public static void onImageSuccess(NotificationManager manager, Bitmap bitmap, Media media, String title, String text) {
        // Movies open MovieNotificationLaunchActivity; the four media callbacks differ only in the
        // screen their Intent names.
        manager.post(mediaIntent(manager, MovieNotificationLaunchActivity.class, media), bitmap, title, text);
    }

    public static void onPosterSuccess(NotificationManager manager, Bitmap bitmap, Media media, String title, String text) {
        manager.post(mediaIntent(manager, ValleVoActivity.class, media), bitmap, title, text);
    }

    public static void onThumbnailSuccess(NotificationManager manager, Bitmap bitmap, Media media, String title, String text) {
        manager.post(mediaIntent(manager, AnimeDetailsActivity.class, media), bitmap, title, text);
    }

    public static void onBannerSuccess(NotificationManager manager, Bitmap bitmap, Media media, String title, String text) {
        manager.post(mediaIntent(manager, StreamingetailsActivity.class, media), bitmap, title, text);
    }

    public static void onEpisodeImageSuccess(NotificationManager manager, Bitmap bitmap, LatestEpisodes episode, String title, String text) {
        // Both episode callbacks open EpisodeDetailsActivity; only the "type" extra, "serie" here
        // and "anime" below, tells that screen which kind it received.
        manager.post(episodeIntent(manager, episode, "serie"), bitmap, title, text);
    }

    public static void onEpisodeThumbnailSuccess(NotificationManager manager, Bitmap bitmap, LatestEpisodes episode, String title, String text) {
        manager.post(episodeIntent(manager, episode, "anime"), bitmap, title, text);
    }

    public static void onResourceLoad(NotificationManager manager, Bitmap bitmap, String title, String text) {
        // No content extra is attached, so tapping just opens the splash screen.
        manager.post(new Intent(manager, SplashActivity.class), bitmap, title, text);
    }

    static Intent mediaIntent(Context context, Class<? extends Activity> screen, Media media) {
        // The cast selects the Parcelable overload of putExtra under the key "movie"; a Media that
        // is not Parcelable would throw ClassCastException here.
        return new Intent(context, screen).putExtra("movie", (Parcelable) media);
    }

    static Intent episodeIntent(Context context, LatestEpisodes episode, String type) {
        // Episodes go in as Serializable under the same "movie" key, so the receiving screen has
        // to read that key with the Serializable getter.
        return new Intent(context, EpisodeDetailsActivity.class).putExtra("movie", (Serializable) episode).putExtra("type", type);
    }

    /** Posts one notification that opens the given screen, on the channel BigPictureNotificationTarget uses. */
    final void post(Intent intent, Bitmap picture, String title, String text) {
        // Required because the activity is launched from a service's pending intent, outside any
        // existing activity task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // With separated notifications set to 1, the id comes from
        // AppUtils.generateNotificationId(2); otherwise every message uses 0, so each new
        // notification replaces the last.
        int notificationId = settingsManager.getSettings().getNotificationSeparated() == 1
                ? AppUtils.generateNotificationId(2) : 0;
        // The id doubles as the request code. Pending intents with the same code and an equal
        // Intent (extras not counted) are one, so FLAG_UPDATE_CURRENT swaps in the newest extras.
        // FLAG_IMMUTABLE is required from Android 12.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = NotificationBuilders.buildNotification(this, CHANNEL_ID,
                        R.drawable.notification_smal_size, title, text)
                .setAutoCancel(true)
                .setSound(soundUri)
                .setLargeIcon(picture)
                .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(picture))
                .setContentIntent(pendingIntent);
        android.app.NotificationManager notificationManager =
                (android.app.NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            // From Android 8, a notification on a channel that does not exist is not shown.
            // Recreating an existing channel only updates its name, so repeated calls keep a
            // single channel.
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    settingsManager.getSettings().getNotificationChannelName(),
                    android.app.NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The setting is read a second time here; the 0 in the else branch equals the id computed
        // above when separation is off.
        if (settingsManager.getSettings().getNotificationSeparated() == 1) {
            notificationManager.notify(notificationId, builder.build());
        } else {
            notificationManager.notify(0, builder.build());
        }
    }
}
