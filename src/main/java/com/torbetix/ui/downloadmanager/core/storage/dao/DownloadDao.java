package com.torbetix.ui.downloadmanager.core.storage.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.torbetix.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import java.util.List;
import java.util.UUID;

import download.DownloadInfoHeader;
import io.reactivex.Flowable;

/**
 * The download manager's downloads with their request headers.
 */
@Dao
public abstract class DownloadDao {

    @Insert
    public abstract void addInfo(DownloadInfo info);

    @Insert
    public abstract void addHeaders(List<DownloadInfoHeader> headers);

    /** Stores a new download with its headers at once. */
    @Transaction
    public void addInfo(DownloadInfo info, List<DownloadInfoHeader> headers) {
        addInfo(info);
        addHeaders(headers);
    }

    /** Stores the download in place of the one with its id, whose headers go with it. */
    @Transaction
    public void replaceInfo(DownloadInfo info, List<DownloadInfoHeader> headers) {
        deleteInfo(info);
        addInfo(info, headers);
    }

    @Update
    public abstract void updateInfo(DownloadInfo info);

    @Delete
    public abstract void deleteInfo(DownloadInfo info);

    @Query("SELECT * FROM DownloadInfo WHERE id = :id")
    public abstract DownloadInfo getInfoById(UUID id);

    /** Emits every download again each time one changes. */
    @Query("SELECT * FROM DownloadInfo")
    public abstract Flowable<List<DownloadInfo>> getDownloadsWithStatus();

    @Query("SELECT * FROM download_info_headers WHERE infoId = :infoId")
    public abstract List<DownloadInfoHeader> getHeadersByInfoId(UUID infoId);
}
