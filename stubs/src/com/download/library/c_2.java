/*
 * Each run removes its url from the task registry under the shared lock d before posting the
 * result, so listener B is told only after the task is gone. A non-2xx status or I/O failure
 * reaches B as the error, with null uri and path. Progress goes to C after every chunk of up to
 * 8192 bytes.
 */
package com.download.library;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import downloader.TaskRegistry;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for the Downloader library's task submitter (not served here). A submission fetches the url over
 * HTTP into the target file on a worker thread, and tells the listeners, on the main thread, its progress
 * and then its result.
 */
public class c_2 {
    public static final String e = "Download-Submitter";

    /** Holds the one submitter. */
    public static final class c_3 {
        public static final c_2 a = new c_2();

        private c_3() {}
    }

    public final Object d = new Object();
    public final Executor a = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());

    /** One submission: runs its task. */
    public class a_2 implements Runnable {
        private final e_2 config;
        private final f_2 task;

        public a_2(e_2 config, f_2 task) {
            this.config = config;
            this.task = task;
        }

        @Override
        public void run() {
            long start = System.currentTimeMillis();
            Throwable error = null;
            try {
                fetch(start);
            } catch (IOException | RuntimeException ex) {
                error = ex;
            } finally {
                synchronized (d) {
                    TaskRegistry.Holder.INSTANCE.tasks.remove(config.i);
                }
            }
            Throwable failure = error;
            File file = config.A;
            main.post(() -> {
                if (config.B != null) {
                    config.B.b(failure, failure == null ? Uri.fromFile(file) : null,
                            failure == null ? file.getAbsolutePath() : null, null);
                }
            });
        }

        private void fetch(long start) throws IOException {
            HttpURLConnection connection = (HttpURLConnection) new URL(config.i).openConnection();
            try {
                int code = connection.getResponseCode();
                if (code / 100 != 2) {
                    throw new IOException("HTTP " + code + " for " + config.i);
                }
                long length = connection.getContentLengthLong();
                long done = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(config.A)) {
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        progress(done, length, System.currentTimeMillis() - start);
                    }
                }
            } finally {
                connection.disconnect();
            }
        }

        private void progress(long done, long length, long used) {
            com.download.library.a_2 listener = config.C;
            if (listener != null) {
                main.post(() -> listener.a(config.i, done, length, used));
            }
        }
    }
}
