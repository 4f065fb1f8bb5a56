/*
 * Opens one shared Room database lazily in getInstance, using double-checked locking on the
 * volatile instance field. The builder gets the application context, so the instance does not hold
 * on to whichever activity first asked for it. recordDao and bookmarksDao only forward to
 * recordsDao and browserBookmarksDao.
 */
package com.torbetix.ui.downloadmanager.core.storage;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.torbetix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.torbetix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.torbetix.ui.downloadmanager.core.storage.dao.BrowserBookmarksDao;
import com.torbetix.ui.downloadmanager.core.storage.dao.DownloadDao;
import com.torbetix.ui.downloadmanager.core.storage.dao.DownloadRecordDao;

import app.download.repository.AppDatabaseCallback;
import download.DownloadInfoHeader;
import download.DownloadRecord;

/**
 * The download manager's database: downloads with their headers, the download records and the browser's
 * bookmarks. One instance per process; AppDatabaseCallback fills it when it is first created, and
 * databaseCreated then turns true.
 */
@Database(entities = {DownloadInfo.class, DownloadInfoHeader.class, DownloadRecord.class, BrowserBookmark.class},
        version = 1, exportSchema = false)
@TypeConverters({UriConverter.class})
public abstract class AppDatabase extends RoomDatabase {

    // The database file name; changing it makes Room open a new, empty database file.
    private static final String DATABASE_NAME = "downloads.db";

    private static volatile AppDatabase instance;

    public final MutableLiveData<Boolean> databaseCreated = new MutableLiveData<>();

    // Room generates the implementations of these abstract DAO accessors.
    public abstract DownloadDao downloadDao();

    public abstract DownloadRecordDao recordsDao();

    public abstract BrowserBookmarksDao browserBookmarksDao();

    public DownloadRecordDao recordDao() {
        return recordsDao();
    }

    public BrowserBookmarksDao bookmarksDao() {
        return browserBookmarksDao();
    }

    @NonNull
    public static AppDatabase getInstance(@NonNull Context context) {
        // The first unlocked check skips the lock once the database is built. The second check,
        // inside the lock, stops two threads that both saw null from building two databases.
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME)
                            .addCallback(new AppDatabaseCallback(context.getApplicationContext()))
                            .build();
                }
            }
        }
        return instance;
    }
}
