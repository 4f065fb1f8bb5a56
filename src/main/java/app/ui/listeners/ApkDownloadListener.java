/*
 * Shows a download's progress in the given status text and progress bar. When a finished file is
 * reported without an error, it launches the package installer on that file. The views come in
 * through the constructor; DownloadButtonListener creates this listener and passes in its own
 * views, so both drive the same widgets.
 */
package app.ui.listeners;

import downloader.AnimeDetailsCallback;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.torbetix.ui.base.BaseActivity;
import com.safedk.android.utils.Logger;

import java.io.File;
import java.util.Locale;

import logging.AppLogger;

public class ApkDownloadListener extends com.download.library.a_2 {

    public final BaseActivity activity;
    public final android.widget.TextView statusView;
    public final LinearLayout infoLayout;
    public final LinearLayout actionLayout;
    public final LinearLayout buttonLayout;
    public final android.widget.ProgressBar progressBar;


    public ApkDownloadListener(BaseActivity activity, TextView statusView,
                               LinearLayout infoLayout, LinearLayout actionLayout,
                               LinearLayout buttonLayout, ProgressBar progressBar) {
        this.activity = activity;
        this.statusView = statusView;
        this.infoLayout = infoLayout;
        this.actionLayout = actionLayout;
        this.buttonLayout = buttonLayout;
        this.progressBar = progressBar;
    }

    /**
     * Sizes step by 1024. For example, 1536 bytes is below 1048576, so it shows as 1.5KB. usedTime
     * is divided by 1000 with integer division, so 2500 shows as 2s.
     */
    @Override
    public void a(String url, long downloaded, long length, long usedTime) {
        // human-readable size of the downloaded bytes
        String size = downloaded < 0L ? ""
                : downloaded < 1024L ? String.format(Locale.getDefault(), "%.1fB", (double) downloaded)
                : downloaded < 1048576L ? String.format(Locale.getDefault(), "%.1fKB", downloaded / 1024.0)
                : downloaded < 1073741824L ? String.format(Locale.getDefault(), "%.1fMB", downloaded / 1048576.0)
                : String.format(Locale.getDefault(), "%.1fGB", downloaded / 1073741824.0);
        statusView.setText("Downloaded:" + size + " Total Time :" + (usedTime / 1000) + "s");
        // The percentage is downloaded over length times 100, truncated, so 512 of 2048 gives 25.
        // A length of 0 makes the float division infinite or NaN, and the int cast turns those
        // into Integer.MAX_VALUE or 0.
        int progress = (int) (((float) downloaded / length) * 100);
        progressBar.setProgress(progress);
        AppLogger.logger.d(" progress:" + downloaded + " url:" + url, new Object[0]);
    }

    /**
     * Returns false on every path. On an error or a null file URI it returns at once and leaves
     * the views unchanged.
     */
    public boolean b(Throwable error, Uri fileUri, String filePath, AnimeDetailsCallback installer) {
        if (error != null || fileUri == null) {
            return false;
        }
        //install the apk
        statusView.setText("Completed");
        progressBar.setProgress(100);
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // The path is rewrapped as a content URI from the app's FileProvider, because newer
        // Android releases reject a raw file URI handed to another app. The read-grant flag added
        // above lets the installer open it.
        Uri fileURI = FileProvider.getUriForFile(activity, "com.torbetix.provider", new File(fileUri.getPath()));
        i.setDataAndType(fileURI, "application/vnd.android.package-archive");
        startActivitySafely(activity, i);
        // finishAffinity closes this activity and the ones below it in its task that share its
        // affinity, while the installer runs in the new task started above.
        activity.finishAffinity();
        return false;
    }

    /**
     * Logs the call through SafeDK and starts the activity; a null intent is ignored.
     *
     * @see Intent
     */
    public static void startActivitySafely(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if(intent == null) {
            return;
        }
        activity.startActivity(intent);
    }


}
