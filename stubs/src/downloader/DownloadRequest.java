package downloader;

import com.download.library.e_2;

/** Stand-in for the Downloader library's request builder (not served here), under the name the app gives it: holds the configuration. */
public class DownloadRequest<T> {
    public e_2 task;
}
