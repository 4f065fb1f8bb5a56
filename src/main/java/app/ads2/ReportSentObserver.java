package app.ads2;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.torbetix.R;
import com.torbetix.data.model.report.Report;

/**
 * Watches a details screen's report LiveData (CommentAdClickListener kinds 0, 5, 13, 16): once a
 * report comes back, the report dialog closes and a confirmation toast shows.
 */
public class ReportSentObserver implements Observer<Report> {
    public final Context context;
    public final Dialog dialog;

    public ReportSentObserver(Context context, Dialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onChanged(Report report) {
        dialog.dismiss();
        Toast.makeText(context, context.getString(R.string.report_sent), Toast.LENGTH_SHORT).show();
    }
}
