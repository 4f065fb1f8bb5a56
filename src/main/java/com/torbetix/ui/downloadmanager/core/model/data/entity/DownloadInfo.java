package com.torbetix.ui.downloadmanager.core.model.data.entity;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.UUID;

/**
 * A download of the in-app download manager: the file it writes, by its folder and name, and its state. Its headers are
 * DownloadInfoHeader rows, deleted with it.
 */
@Entity
public class DownloadInfo {

    @PrimaryKey
    @NonNull
    public UUID id = UUID.randomUUID();

    public Uri dirPath;

    public String fileName;

    /** Where it is fetched from. */
    public String url;

    /** The title and cover of the movie or episode, and its kind: "0" movie, "1" episode, "anime". */
    public String mediaName;
    public String coverUrl;
    public String mediaType;
    public String kind;
    /** The id of the movie or episode's row in the app's downloads table. */
    public String mediaId;

    /** A DownloadStatusUtil code, with the error text of a failed download. */
    public int statusCode = 190;
    public String statusMessage;

    /** -1 while the size is unknown. */
    public long totalBytes = -1;

    public long getDownloadedBytes(DownloadPiece piece) {
        return piece.curBytes;
    }
}
