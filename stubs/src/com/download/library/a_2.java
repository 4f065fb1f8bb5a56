package com.download.library;

import android.net.Uri;
import downloader.AnimeDetailsCallback;

/**
 * Stand-in for the Downloader library's listener adapter (not served here): told the progress of a download
 * and then its result. Both do nothing unless overridden.
 */
public class a_2 {
    /** Progress: bytes written so far, the total (or -1 when unknown), and the time taken. */
    public void a(String url, long downloaded, long length, long usedTime) {
    }

    /** The result: the error, or the written file's uri and path. */
    public boolean b(Throwable error, Uri fileUri, String filePath, AnimeDetailsCallback extra) {
        return false;
    }
}
