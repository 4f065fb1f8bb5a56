package com.torbetix.ui.downloadmanager.core.model;

import android.content.Context;

import com.torbetix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.torbetix.ui.downloadmanager.core.storage.AppDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.download.util.DownloadStatusUtil;
import app.engine.DownloadEngineListener;

/**
 * The in-app download manager's engine, one per process: it fetches a stored download's url into the
 * file its folder and name give, keeping its status and size in the download manager's database
 * (192 running, 197 paused, 200 done, 400 failed with the error's text).
 */
public final class DownloadEngine {
    public static final DownloadEngine INSTANCE = new DownloadEngine();

    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Set<UUID> pausing = ConcurrentHashMap.newKeySet();

    private DownloadEngine() {
    }

    /** Starts (or restarts from the beginning) the download in the background. */
    public void runDownload(Context context, DownloadInfo info) {
        AppDatabase database = AppDatabase.getInstance(context);
        pausing.remove(info.id);
        executor.execute(() -> download(database, info));
    }

    /** Stops the running download, which is kept as paused. */
    public void pauseDownload(DownloadInfo info) {
        pausing.add(info.id);
    }

    private void download(AppDatabase database, DownloadInfo info) {
        info.statusCode = 192;
        info.statusMessage = null;
        database.downloadDao().updateInfo(info);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(info.url).openConnection();
            if (connection.getResponseCode() >= 400) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            info.totalBytes = connection.getContentLengthLong();
            File file = new File(info.dirPath.getPath(), info.fileName);
            file.getParentFile().mkdirs();
            long written = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; written += n) {
                    if (pausing.remove(info.id)) {
                        info.statusCode = DownloadStatusUtil.STATUS_PAUSED;
                        database.downloadDao().updateInfo(info);
                        return;
                    }
                    out.write(buffer, 0, n);
                }
            }
            info.totalBytes = written;
            info.statusCode = DownloadStatusUtil.STATUS_SUCCESS;
        } catch (IOException | RuntimeException e) {
            info.statusCode = DownloadStatusUtil.STATUS_ERROR;
            info.statusMessage = String.valueOf(e.getMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        database.downloadDao().updateInfo(info);
    }

    /** One notification, handed to each of the engine's listeners in turn. */
    public interface ListenerNotifier {
        void notifyListener(DownloadEngineListener listener);
    }
}
