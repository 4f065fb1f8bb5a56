/*
 * Holds the add dialog's download parameters and turns them into a stored, started download. init
 * copies the url, file name and folder from AddInitParams. addDownload builds a DownloadInfo from
 * those params plus media fields taken straight from the init params, saves it through a
 * DownloadRepository, then hands it to DownloadEngine. The dialog calls addDownload on the io
 * scheduler.
 */
package com.torbetix.ui.downloadmanager.ui.adddownload;

import android.app.Application;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.torbetix.ui.downloadmanager.core.model.DownloadEngine;
import com.torbetix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.torbetix.ui.downloadmanager.core.storage.AppDatabase;

import app.download.repository.DownloadRepository;
import params.DownloadParams;
import storage.DefaultFileSystem;
import storage.DownloadStorage;
import storage.DownloadStorageFactory;
import storage.DownloadStorageImpl;

/** The add-download dialog's state: the parameters it edits, and adding the download they describe. */
public class AddDownloadViewModel extends AndroidViewModel {
    public final DownloadParams params = new DownloadParams();
    public final DownloadStorage storage;
    public final DefaultFileSystem fs;

    public AddDownloadViewModel(@NonNull Application application) {
        super(application);
        storage = DownloadStorageFactory.getInstance(application);
        // The cast requires the factory to return a DownloadStorageImpl; any other implementation
        // throws ClassCastException here.
        fs = ((DownloadStorageImpl) storage).fileSystem;
    }

    public void init(AddInitParams initParams) {
        params.url = initParams.url;
        params.fileName = initParams.fileName;
        // The folder is kept as text and parsed back into a Uri in addDownload; null stays null.
        params.dirPath = initParams.dirPath == null ? null : initParams.dirPath.toString();
    }

    /** Stores the download in the download manager's database, where the downloads list shows it, and starts it. */
    public DownloadInfo addDownload(AddInitParams initParams) {
        DownloadInfo info = new DownloadInfo();
        info.url = params.url;
        info.fileName = params.fileName;
        info.dirPath = params.dirPath == null ? null : Uri.parse(params.dirPath);
        info.mediaName = initParams.mediaName;
        info.coverUrl = initParams.posterPath;
        info.mediaType = initParams.type;
        // The one type string fills both mediaType and kind.
        info.kind = initParams.type;
        info.mediaId = initParams.mediaId;
        new DownloadRepository(getApplication(), AppDatabase.getInstance(getApplication())).updateDownload(info, false, true);
        DownloadEngine.INSTANCE.runDownload(getApplication(), info);
        return info;
    }

    /** Receives a picked file's uri for this view model's parameters. */
    public class AddDownloadCallback {
        public final AddDownloadViewModel owner = AddDownloadViewModel.this;
    }
}
