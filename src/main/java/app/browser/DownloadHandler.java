package app.browser;

import app.download.repository.DownloadRepository;

/** The browser's bookmark edits: they go to the download manager's database through its repository. */
public class DownloadHandler {
    public final DownloadRepository repository;

    public DownloadHandler(DownloadRepository repository) {
        this.repository = repository;
    }
}
