package app.engine;

import com.torbetix.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import java.util.UUID;

/** Listens to the download engine: a download ended, with its stored info, or with the error that stopped it. */
public interface DownloadEngineListener {
    void onCompleted(UUID id, DownloadInfo info, Throwable error);
}
