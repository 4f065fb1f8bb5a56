/*
 * Download data layer: it reads, adds, updates and deletes download entries through the Room DAOs
 * and exposes the download records as LiveData. The constructor connects the records DAO's
 * observable query to a MediatorLiveData through MultiCaseObserver, which is given this repository
 * and the database. Deleting a download can also remove its file through the storage layer.
 */
package app.download.repository;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import storage.DownloadStorage;
import storage.DownloadStorageFactory;
import storage.DownloadStorageImpl;

import com.torbetix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.torbetix.ui.downloadmanager.core.storage.AppDatabase;

import download.DownloadInfoHeader;
import download.DownloadRecord;

import java.io.FileNotFoundException;
import java.util.List;
import java.util.UUID;

import app.ads2.MultiCaseObserver;

public class DownloadRepository implements DownloadRepositoryApi {


    public final Context context;
    public final AppDatabase database;
    /**
     * Its only source is the records query registered in the constructor.
     */
    public final MediatorLiveData<List<DownloadRecord>> downloads;
    public final DownloadStorage storage;

    public DownloadRepository(
            @NonNull Context context,
            @NonNull AppDatabase database) {
        this.context = context;
        this.database = database;
        this.storage = DownloadStorageFactory.getInstance(this.context);
        this.downloads = new MediatorLiveData<>();
        AppDatabase db = this.database;
        // MediatorLiveData forwards changes from this source only while the mediator itself has
        // active observers.
        LiveData records = db.recordsDao().observeAll();
        MediatorLiveData target = this.downloads;
        target.addSource(
                records,
                new MultiCaseObserver(this, database));
    }

    public static final int NO_FLAGS = 0;

    /**
     * modifyOnly makes the write depend on a stored entry with the same id; for example,
     * modifyOnly=true with an unknown id returns without writing, even when addDownload is true.
     * addDownload then picks insert or update.
     */
    public void updateDownload(DownloadInfo download, boolean modifyOnly, boolean addDownload) {
        if (modifyOnly) {
            AppDatabase db = this.database;
            DownloadInfo existing = db.downloadDao().getInfoById(download.id);
            if (existing == null) {
                return;
            }
        }

        if (addDownload) {
            AppDatabase db = this.database;
            db.downloadDao().addInfo(download);
        } else {
            AppDatabase db = this.database;
            db.downloadDao().updateInfo(download);
        }
    }

    public DownloadInfo getDownload(UUID id) {
        AppDatabase db = this.database;
        DownloadInfo info = db.downloadDao().getInfoById(id);
        return info;
    }

    public List<DownloadInfoHeader> getDownloadFiles(UUID id) {
        AppDatabase db = this.database;
        List<DownloadInfoHeader> headers = db.downloadDao().getHeadersByInfoId(id);
        return headers;
    }

    /**
     * The database entry is deleted first in every case; the file is removed only when fromStorage
     * is true and a URI resolves for dirPath and fileName.
     */
    public void deleteDownload(DownloadInfo download, boolean fromStorage) {
        AppDatabase db = this.database;
        db.downloadDao().deleteInfo(download);
        if (fromStorage) {
            Uri file;
            try {
                // The cast requires the factory to have returned a DownloadStorageImpl; any other
                // type throws ClassCastException, which the catch below does not handle.
                file = ((DownloadStorageImpl) this.storage)
                        .getFileUri(download.dirPath, download.fileName);
                // A null URI skips file deletion without error.
                if (file != null) {
                    DownloadStorage currentStorage = this.storage;
                    ((DownloadStorageImpl) currentStorage).fileSystem.getFacade(file).deleteFile(file);
                }
            } catch (FileNotFoundException | SecurityException e) {
                sl.a_2.a("").f(Log.getStackTraceString(e));
            }
        }
    }
}
