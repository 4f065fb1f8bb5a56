package adddialog;

import com.torbetix.ui.downloadmanager.core.storage.AppDatabase;
import com.torbetix.ui.downloadmanager.ui.adddownload.AddDownloadViewModel;

import download.DownloadRecord;
import io.reactivex.functions.Action;

/**
 * Background work of the add-download dialog on one saved folder record: kind 1 forgets it (deletes
 * the record from the download manager's database).
 */
public class ViewModelAction implements Action {
    public final AddDownloadViewModel viewModel;
    public final DownloadRecord record;
    public final int kind;

    public ViewModelAction(AddDownloadViewModel viewModel, DownloadRecord record, int kind) {
        this.viewModel = viewModel;
        this.record = record;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            AppDatabase.getInstance(viewModel.getApplication()).recordDao().delete(record);
        }
    }
}
