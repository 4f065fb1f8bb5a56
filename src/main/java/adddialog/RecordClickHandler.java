package adddialog;

import com.torbetix.ui.downloadmanager.ui.adddownload.AddDownloadDialog;
import com.torbetix.ui.downloadmanager.ui.adddownload.DownloadRecordAdapter;

/** The add-download dialog as its folder list's listener: clicks reach the dialog's view model and disposables. */
public class RecordClickHandler implements DownloadRecordAdapter.ClickListener {
    public final AddDownloadDialog dialog;

    public RecordClickHandler(AddDownloadDialog dialog) {
        this.dialog = dialog;
    }
}
