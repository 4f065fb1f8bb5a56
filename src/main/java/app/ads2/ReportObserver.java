/*
 * Closes the dialog it was given when the stream emits a Report or fails, and tells the user with
 * a toast: the report_sent string on success, the error text on failure. Completion and
 * subscription need no action.
 */
package app.ads2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.torbetix.R;
import com.torbetix.data.model.report.Report;

import org.jetbrains.annotations.NotNull;

import disposables.SubscriptionHandle;
import reactive.EpisodeListener;

public class ReportObserver implements EpisodeListener {
    public final Dialog dialog;
    public final ServersAdapter.ServerHolder holder;

    public ReportObserver(ServersAdapter.ServerHolder holder, Dialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public void onError(@NotNull Throwable th) {
        dialog.dismiss();
        Context context = holder.adapter.context;
        // getLocalizedMessage may be null, so the toast falls back to the throwable's toString,
        // which still names its class.
        String message = th.getLocalizedMessage();
        Toast.makeText(context, message != null ? message : th.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(@NotNull Object obj) {
        // Each item must be a Report, or the cast throws before the dialog is dismissed.
        Report report = (Report) obj;
        dialog.dismiss();
        Context context = holder.adapter.context;
        Toast.makeText(context, context.getString(R.string.report_sent), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSubscribed(@NotNull SubscriptionHandle handle) {
    }
}
