package app.download.repository;

import com.torbetix.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import download.DownloadInfoHeader;

import java.util.List;
import java.util.UUID;

/** The in-app download manager's stored downloads: add or change, read, and delete one. */
public interface DownloadRepositoryApi {
    void updateDownload(DownloadInfo download, boolean modifyOnly, boolean addDownload);

    DownloadInfo getDownload(UUID id);

    List<DownloadInfoHeader> getDownloadFiles(UUID id);

    void deleteDownload(DownloadInfo download, boolean fromStorage);
}
