package downloads;

import com.torbetix.ui.downloadmanager.core.model.data.entity.DownloadInfo;

/** The downloads tab's page of finished downloads, whose rows play their files. */
public class DownloadPlayerFragment extends DownloadHostFragment {
    @Override
    protected boolean shows(DownloadInfo info) {
        return finished(info);
    }
}
