package downloads;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.torbetix.R;
import com.torbetix.data.local.EasyPlexDatabase;
import com.torbetix.data.local.entity.Download;
import com.torbetix.di.AppInjector;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The app's download notifications: the application creates its channels at start and hands it
 * every change of the downloads table; each download that appears there is announced once on the
 * running-downloads channel.
 */
public class DownloadNotifier {
    public static volatile DownloadNotifier instance;

    public final Context context;
    public final NotificationManager notificationManager;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final EasyPlexDatabase repository;
    /** The ids of the downloads seen so far; null until the first list has come. */
    public Set<String> knownIds;

    public DownloadNotifier(Context context) {
        this.context = context.getApplicationContext();
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The app's one database, from the component the application has built before.
        this.repository = AppInjector.component().database.get();
    }

    public void onDownloadsChanged(List<Download> downloads) {
        Set<String> ids = new HashSet<>();
        for (Download download : downloads) {
            ids.add(download.getDownloadId());
            if (knownIds != null && !knownIds.contains(download.getDownloadId())) {
                notificationManager.notify(download.getDownloadId().hashCode(),
                        new NotificationCompat.Builder(context, "com.torbetix.CTIVE_DOWNLOADS_NOTIFY_CHAN")
                                .setSmallIcon(R.drawable.notification_smal_size)
                                .setContentTitle(context.getString(R.string.download_running))
                                .setContentText(download.getTitle())
                                .build());
            }
        }
        knownIds = ids;
    }
}
