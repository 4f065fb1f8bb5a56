package app.ads;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import downloads.CompletedDownload;
import app.archivemodel.DownloadResult;
import app.archiveerror.ExtractionException;
import app.archive.ZipExtractor;

import java.io.File;
import java.util.Objects;
import java.util.function.Consumer;

public final class UnzipConsumer implements Consumer {
    public final int kind;
    public final DownloadAdapter.DownloadTask downloadTask;
    public final File zipFile;

    public UnzipConsumer(DownloadAdapter.DownloadTask item, File download, int kind) {
        this.kind = kind;
        this.downloadTask = item;
        this.zipFile = download;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {
                DownloadAdapter.DownloadTask downloadTask1 = downloadTask;
                File file = zipFile;
                DownloadResult downloadResult = (CompletedDownload) obj;
                Objects.requireNonNull(downloadTask1);
                try {
                    new ZipExtractor(file, null).extractFile(downloadResult.fileName, String.valueOf(downloadTask1.adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "");
                } catch (ExtractionException e) {
                    e.printStackTrace();
                }
                Log.i("TAG", "file unzip completed");
                return;
            }
            case 1: {
                DownloadAdapter.DownloadTask downloadTask1 = downloadTask;
                File file = zipFile;
                DownloadResult downloadResult = (CompletedDownload) obj;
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
                DownloadAdapter.DownloadTask downloadTask1 = downloadTask;
                File file = zipFile;
                DownloadResult downloadResult = (CompletedDownload) obj;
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
