/*
 * Consumer that extracts one named entry from a downloaded zip into the app's external files
 * directory once a download result arrives. The kind tag selects a branch, but kind 0, kind 1 and
 * every other value run the same steps: cast the argument to DownloadResult, extract its fileName
 * from zipFile, then log completion.
 */
package app.ads;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import app.archivemodel.DownloadResult;
import app.archiveerror.ExtractionException;
import app.archive.ZipExtractor;

import java.io.File;
import java.util.Objects;
import java.util.function.Consumer;

public final class UnzipConsumer implements Consumer {
    public final int kind;
    public final MediaListAdapter3.MediaViewHolder downloadTask;
    public final File zipFile;

    public UnzipConsumer(MediaListAdapter3.MediaViewHolder item, File download, int kind) {
        this.kind = kind;
        this.downloadTask = item;
        this.zipFile = download;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {
                MediaListAdapter3.MediaViewHolder downloadTask1 = downloadTask;
                File file = zipFile;
                // An argument that is not a DownloadResult throws ClassCastException here, before
                // any extraction.
                DownloadResult downloadResult = (DownloadResult) obj;
                // Fails fast with NullPointerException when the holder is null, before its context
                // is reached.
                Objects.requireNonNull(downloadTask1);
                try {
                    // The target is getExternalFilesDir called with the data directory's absolute
                    // path as its type name. String.valueOf turns a null result into the text
                    // "null".
                    new ZipExtractor(file, null).extractFile(downloadResult.fileName, String.valueOf(downloadTask1.adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "");
                } catch (ExtractionException e) {
                    // Extraction errors are printed and swallowed, so the completion log below
                    // runs even when extraction failed.
                    e.printStackTrace();
                }
                Log.i("TAG", "file unzip completed");
                return;
            }
            case 1: {
                MediaListAdapter3.MediaViewHolder downloadTask1 = downloadTask;
                File file = zipFile;
                DownloadResult downloadResult = (DownloadResult) obj;
                Objects.requireNonNull(downloadTask1);
                try {
                    new ZipExtractor(file, null).extractFile(downloadResult.fileName, String.valueOf(downloadTask1.adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "");
                } catch (ExtractionException e) {
                    e.printStackTrace();
                }
                Log.i("TAG", "file unzip completed");
                return;
            }
            default: {
                MediaListAdapter3.MediaViewHolder downloadTask1 = downloadTask;
                File file = zipFile;
                DownloadResult downloadResult = (DownloadResult) obj;
                Objects.requireNonNull(downloadTask1);
                try {
                    new ZipExtractor(file, null).extractFile(downloadResult.fileName, String.valueOf(downloadTask1.adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "");
                } catch (ExtractionException e) {
                    e.printStackTrace();
                }
                Log.i("TAG", "file unzip completed");
                return;
            }
        }
    }
}
