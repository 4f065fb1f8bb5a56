/*
 * Handles the update button, either downloading the update APK inside the app or opening an update
 * page outside it, depending on the remote update mode. In mode 1 it clones a shared download
 * configuration and points it at a file in the chosen directory. It then attaches an
 * ApkDownloadListener that drives the same status and progress views, and registers and submits a
 * task keyed by the update URL. Any other mode, and mode 1 with no update URL, hands a URL to a
 * VIEW intent instead.
 */
package app.ui.listeners;

import downloader.DownloadDefaults;
import downloader.DownloadFacade;
import downloader.DownloadRequest;
import downloader.TaskRegistry;
import downloader.TaskSubmitRunnable;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torbetix.ui.base.BaseActivity;
import com.safedk.android.utils.Logger;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

public final class DownloadButtonListener implements android.view.View.OnClickListener {
    public final BaseActivity activity;
    public final android.widget.TextView statusView;
    public final LinearLayout infoLayout;
    public final LinearLayout actionLayout;
    public final LinearLayout buttonLayout;
    public final android.widget.ProgressBar progressBar;

    public DownloadButtonListener(BaseActivity activity, TextView statusView, LinearLayout infoLayout, LinearLayout actionLayout, LinearLayout buttonLayout, ProgressBar progressBar) {
        this.activity = activity;
        this.statusView = statusView;
        this.infoLayout = infoLayout;
        this.actionLayout = actionLayout;
        this.buttonLayout = buttonLayout;
        this.progressBar = progressBar;
    }

    @Override
    public final void onClick(View v) {
        // Settings are read from activity.remoteConfig on every click, so the branch follows the
        // current values; mode 1 is the only one that downloads in-app.
        if (activity.remoteConfig.getSettings().getUpdateMode() == 1) {
            // Whitespace is stripped from the version before it is joined, so an APK name of
            // "player" and a version of "1.4 beta" give "player1.4beta.apk".
            String fileName = activity.remoteConfig.getSettings().getApkName() + activity.remoteConfig.getSettings().getLatestVersion().replaceAll("\\s+", "") + ".apk";

            // initialises the shared download context
            DownloadFacade.getInstance(activity);
            // appContext is read only after getInstance, which the comment above says sets it up.
            Context appContext = DownloadFacade.appContext;

            DownloadRequest builder = new DownloadRequest<>();
            DownloadDefaults defaults = DownloadDefaults.INSTANCE;
            com.download.library.e_2 config;
            // The template is created lazily under the defaults lock, so concurrent clicks do not
            // race on the null check. Each request then works on the object that template.clone()
            // returns.
            synchronized (defaults) {
                if (defaults.template == null) {
                    defaults.createTemplate();
                }
                config = defaults.template.clone();
            }
            builder.task = config;
            config.z = appContext.getApplicationContext();

            // The directory is the "cache" preference, falling back to the public Downloads
            // directory; concatenating with "" turns that File into its path string.
            File target = new File(activity.preferences.getString("cache", "" + Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)), fileName);

            // the target is only applied when the file exists or could be created
            boolean targetReady = true;
            // Missing parent directories are made before createNewFile. An IOException is printed
            // and marks the target as not ready.
            if (!target.exists()) {
                try {
                    File parent = target.getParentFile();
                    if (!parent.exists()) {
                        parent.mkdirs();
                    }
                    target.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                    targetReady = false;
                }
            }
            // A target that is not ready skips this block only, and the download still goes ahead
            // with the clone's existing values for these fields.
            if (targetReady) {
                config.A = target;
                config.D = "";
                String path = target.getAbsolutePath();
                File cachePath = new File(config.z.getCacheDir(), "download");
                if (!cachePath.exists()) {
                    cachePath.mkdirs();
                }
                String cacheAbsolutePath = cachePath.getAbsolutePath();
                if (path.startsWith(cacheAbsolutePath)) {
                    config.I = false;
                } else if (!TextUtils.isEmpty(config.D)) {
                    config.m(true);
                    config.I = true;
                } else {
                    config.m(false);
                    config.I = true;
                }
            }
            config.J = true;
            config.d = false;
            config.C = androidx.constraintlayout.core.state.b_2.r;

            // The update URL is also the key checked in the task registry below.
            config.i = activity.remoteConfig.getSettings().getUpdateUrl();
            ApkDownloadListener listener = new ApkDownloadListener(activity, this.statusView, this.infoLayout, this.actionLayout, this.buttonLayout, this.progressBar);

            // One listener instance fills all three slots, and this assignment replaces the value
            // put in C a few lines up.
            config.B = listener;
            config.C = listener;
            config.M = listener;

            DownloadFacade.getInstance(config.z);
            Objects.requireNonNull(config.z, "context can't be null .");
            // With no update URL, the fallback page is opened and onClick returns before any task
            // is created.
            if (TextUtils.isEmpty(config.i)) {
                startActivitySafely(activity, new Intent("android.intent.action.VIEW", Uri.parse("https://developer.example/profile")));
                return;
            }
            com.download.library.c_2 submitter = com.download.library.c_2.c_3.a;
            if (!TextUtils.isEmpty(config.i)) {
                // The registry lookup and the put share the submitter.d lock. Of two clicks for
                // the same URL that both reach this block, only the first registers a task, and
                // the second logs "task exists".
                synchronized (submitter.d) {
                    TaskRegistry registry = TaskRegistry.Holder.INSTANCE;
                    String url = config.i;
                    if (!TextUtils.isEmpty(url) && registry.tasks.get(url) != null) {
                        Log.e(com.download.library.c_2.e, "task exists:" + config.i);
                    } else {
                        com.download.library.f_2 task = new com.download.library.f_2();
                        task.b = config;
                        task.d = config.y;
                        task.i = config.p;
                        task.j = config.q;
                        task.m = config.s;
                        // Because d was set to false and C now holds the listener, this is true
                        // for every task built here.
                        task.k = config.d || config.C != null;
                        String taskUrl = config.i;
                        if (taskUrl != null) {
                            registry.tasks.put(taskUrl, task);
                        }
                        com.download.library.c_2.a_2 submission = submitter.new a_2(config, task);
                        // Submission runs on submitter.a's executor, so onClick returns without
                        // waiting for the download.
                        submitter.a.execute(new TaskSubmitRunnable(submitter, submission));
                    }
                }
            }
        } else {
            // Outside mode 1, a non-null, non-empty update URL is opened through a VIEW intent;
            // otherwise the fixed fallback page is opened.
            if(activity.remoteConfig.getSettings().getUpdateUrl() != null && !activity.remoteConfig.getSettings().getUpdateUrl().isEmpty())
                startActivitySafely(activity, new Intent("android.intent.action.VIEW", Uri.parse(activity.remoteConfig.getSettings().getUpdateUrl())));
            else
                startActivitySafely(activity, new Intent("android.intent.action.VIEW", Uri.parse("https://developer.example/profile")));
        }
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
