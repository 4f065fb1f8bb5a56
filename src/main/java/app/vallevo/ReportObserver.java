/*
 * Reports the outcome of sending a report with toasts shown in the helper's context; the
 * subscription and completion callbacks do nothing.
 */
package app.vallevo;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.torbetix.R;
import com.torbetix.data.model.report.Report;

import org.jetbrains.annotations.NotNull;

/**
 * On a sent report, the dialog closes and a confirmation toast is shown. An error closes the
 * dialog and shows the error message.
 */
public class ReportObserver implements kd.j_2 {
    public final Dialog dialog;
    public final InterstitialHelper.CastResumeHolder owner;

    public ReportObserver(InterstitialHelper.CastResumeHolder owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void a(@NotNull ld.b_2 disposable) {
    }

    @Override
    public void onNext(@NotNull Object o) {
        // The cast only checks that the emitted value is a Report; its fields are not read.
        Report report = (Report) o;
        // Both onNext and onError dismiss first, so the dialog closes whatever the outcome.
        dialog.dismiss();
        Context context = owner.helper.context;
        Toast.makeText(context, context.getString(R.string.report_sent), Toast.LENGTH_SHORT).show();
    }

    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public void onError(@NotNull Throwable th) {
        dialog.dismiss();
        Context context = owner.helper.context;
        String message = th.getLocalizedMessage();
        // getLocalizedMessage can return null, for example for an exception built without a
        // message, and toString then gives at least the class name.
        Toast.makeText(context, message != null ? message : th.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
