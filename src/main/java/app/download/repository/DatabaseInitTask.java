/*
 * Setup action run after the database is created: it does its work inside one transaction, then
 * tells observers through the databaseCreated LiveData that the database is ready.
 */
package app.download.repository;

import android.content.Context;

import androidx.browser.trusted.DispatchRunnable;

import com.torbetix.ui.downloadmanager.core.storage.AppDatabase;

import io.reactivex.functions.Action;

public final class DatabaseInitTask implements Action {

    public final Context context;

    public DatabaseInitTask(Context context) { this.context = context; }

    @Override
    public final void run() {
        Context appContext = this.context;
        AppDatabase db = AppDatabase.getInstance(appContext);
        db.runInTransaction((Runnable)(new DispatchRunnable(appContext, db)));
        // postValue is used because run executes off the main thread, and the flag is posted only
        // after the transaction returns.
        db.databaseCreated.postValue(true);
    }
}
