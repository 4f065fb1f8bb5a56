package storage;

import android.content.Context;

/** Hands out the download storage: one shared instance, or a fresh one from create. */
public final class DownloadStorageFactory {

    private static volatile DownloadStorage instance;

    private DownloadStorageFactory() {
    }

    public static DownloadStorage getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadStorageFactory.class) {
                if (instance == null) {
                    instance = create(context);
                }
            }
        }
        return instance;
    }

    public static DownloadStorage getStorage(Context context) {
        return getInstance(context);
    }

    public static DownloadStorageImpl from(Context context) {
        return (DownloadStorageImpl) getInstance(context);
    }

    /** The storage as the download settings read it (its device user agent). */
    public static DownloadStorageImpl getSettings(Context context) {
        return (DownloadStorageImpl) getInstance(context);
    }

    public static DownloadStorage create(Context context) {
        return new DownloadStorageImpl(context);
    }
}
