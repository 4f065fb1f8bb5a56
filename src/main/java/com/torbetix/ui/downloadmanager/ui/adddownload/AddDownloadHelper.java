package com.torbetix.ui.downloadmanager.ui.adddownload;

import app.download.repository.DownloadRepositoryApi;
import app.preferences2.PreferencesStore;

/**
 * The settings and the repository an added download is stored through; e0_2 kind 4 stores the
 * download with its headers, replacing a duplicate when the settings say so.
 */
public class AddDownloadHelper {
    public final PreferencesStore pref;
    public final DownloadRepositoryApi repo;

    public AddDownloadHelper(PreferencesStore pref, DownloadRepositoryApi repo) {
        this.pref = pref;
        this.repo = repo;
    }
}
