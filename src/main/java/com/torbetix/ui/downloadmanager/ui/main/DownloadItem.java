package com.torbetix.ui.downloadmanager.ui.main;

import androidx.annotation.NonNull;

import com.torbetix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.torbetix.ui.downloadmanager.core.model.data.entity.DownloadPiece;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One row of the download lists: a download's info. Two items are the same row (and selection key)
 * when their downloads share an id; equalsContent tells whether the row must be rebound.
 */
public class DownloadItem {

    @NonNull
    public final DownloadInfo info;

    /** The parts being fetched, while the download runs. */
    public final List<DownloadPiece> pieces = new ArrayList<>();

    public DownloadItem(@NonNull DownloadInfo info) {
        this.info = info;
    }

    public boolean equalsContent(DownloadItem other) {
        return equals(other)
                && Objects.equals(info.dirPath, other.info.dirPath)
                && Objects.equals(info.fileName, other.info.fileName)
                && info.statusCode == other.info.statusCode
                && info.totalBytes == other.info.totalBytes;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DownloadItem && info.id.equals(((DownloadItem) o).info.id);
    }

    @Override
    public int hashCode() {
        return info.id.hashCode();
    }
}
