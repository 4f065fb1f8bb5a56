package com.torbetix.ui.downloadmanager.core.model.data.entity;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.UUID;

/**
 * A download of the in-app download manager: the file it writes, by its folder and name. Its headers are
 * DownloadInfoHeader rows, deleted with it.
 */
@Entity
public class DownloadInfo {

    @PrimaryKey
    @NonNull
    public UUID id = UUID.randomUUID();

    public Uri dirPath;

    public String fileName;
}
