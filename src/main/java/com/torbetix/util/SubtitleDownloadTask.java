/*
 * Copies what a URL points to into a file at a fixed path on a background thread, then calls
 * whichever of three listener shapes was given. The three interfaces differ only in their method
 * name, so each constructor stores its listener untyped and onPostExecute casts it back by its
 * runtime type.
 */
package com.torbetix.util;

import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Downloads a subtitle archive (the first URL given to execute) to a file, then hands the file to
 * the caller's listener on the main thread. A failed download reaches no listener.
 */
public class SubtitleDownloadTask extends AsyncTask<String, Void, File> {

    /** Gets the downloaded file, e.g. to unzip it. */
    public interface DownloadListener {
        void onSubtitleDownloaded(File file) throws Exception;
    }

    public interface Listener {
        void onDownloadCompleted(File file) throws Exception;
    }

    public interface Callback {
        void onDownloadComplete(File file) throws Exception;
    }

    public final String destination;
    /**
     * Held untyped so that one task serves all three interfaces; only the public constructors set
     * it.
     */
    public final Object listener;

    public SubtitleDownloadTask(String destination, DownloadListener listener) {
        // The cast to Object selects the private constructor; without it the call would resolve to
        // this same constructor.
        this(destination, (Object) listener);
    }

    public SubtitleDownloadTask(String destination, Listener listener) {
        this(destination, (Object) listener);
    }

    public SubtitleDownloadTask(String destination, Callback listener) {
        this(destination, (Object) listener);
    }

    private SubtitleDownloadTask(String destination, Object listener) {
        this.destination = destination;
        this.listener = listener;
    }

    @Override
    protected File doInBackground(String... urls) {
        File file = new File(destination);
        // Try-with-resources closes both streams whether the copy finishes or throws, and opening
        // the file for writing replaces any file already at destination.
        try (InputStream in = new URL(urls[0]).openStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // read returns -1 only at the end of the stream, so exactly the n bytes read are
            // written each time.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (IOException e) {
            Log.e("SubtitleDownloadTask", "download failed: " + urls[0], e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(File file) {
        if (file == null) {
            return;
        }
        try {
            // The types are checked in this order, and any listener that is neither a
            // DownloadListener nor a Listener is cast to Callback.
            if (listener instanceof DownloadListener) {
                ((DownloadListener) listener).onSubtitleDownloaded(file);
            } else if (listener instanceof Listener) {
                ((Listener) listener).onDownloadCompleted(file);
            } else {
                ((Callback) listener).onDownloadComplete(file);
            }
        } catch (Exception e) {
            // An exception from the listener, such as a failed unzip, is logged here and not
            // rethrown on the main thread.
            Log.e("SubtitleDownloadTask", "could not use " + file, e);
        }
    }
}
