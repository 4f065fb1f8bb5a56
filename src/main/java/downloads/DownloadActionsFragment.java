package downloads;

import com.torbetix.ui.downloadmanager.core.model.data.entity.DownloadInfo;

/** The downloads tab's page of queued and running downloads, which can be paused, resumed and cancelled. */
public class DownloadActionsFragment extends DownloadHostFragment {
    @Override
    protected boolean shows(DownloadInfo info) {
        return !finished(info);
    }
}
