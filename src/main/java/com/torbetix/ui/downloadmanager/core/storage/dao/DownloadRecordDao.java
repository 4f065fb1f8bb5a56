/*
 * Room access to DownloadRecord rows: single and varargs insert, a delete, and a LiveData read of
 * every row that Room emits again whenever the table changes.
 */
package com.torbetix.ui.downloadmanager.core.storage.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import download.DownloadRecord;

/**
 * The download records the downloads list shows.
 */
@Dao
public interface DownloadRecordDao {

    @Insert
    void add(DownloadRecord record);

    @Insert
    void addAll(DownloadRecord... records);

    @Query("SELECT * FROM DownloadRecord")
    LiveData<List<DownloadRecord>> observeAll();

    @Delete
    void delete(DownloadRecord record);
}
