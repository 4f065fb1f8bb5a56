package downloader;

import com.download.library.e_2;

/** Stand-in for the Downloader library's defaults (not served here), under the name the app gives it: the template each task is cloned from. */
public final class DownloadDefaults {
    public static final DownloadDefaults INSTANCE = new DownloadDefaults();

    public e_2 template;

    private DownloadDefaults() {}

    public void createTemplate() {
        template = new e_2();
    }
}
