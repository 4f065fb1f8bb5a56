/*
 * Room database callback that, on first creation of the database, starts a one-time setup task on
 * an RxJava IO thread so the calling thread is not blocked.
 */
package app.download.repository;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

public class AppDatabaseCallback extends RoomDatabase.Callback {

  public final Context context;

  public AppDatabaseCallback(Context context) { this.context = context; }

  @Override
  public void onCreate(@NonNull SupportSQLiteDatabase db) {
    super.onCreate(db);
    DatabaseInitTask databaseInitTask = new DatabaseInitTask(context);
    // onCreate returns before the task finishes, and nothing here waits for the task or handles
    // its result.
    Completable.fromAction(databaseInitTask).subscribeOn(Schedulers.io()).subscribe();
  }
}
