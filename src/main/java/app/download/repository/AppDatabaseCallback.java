package app.download.repository;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class AppDatabaseCallback extends RoomDatabase.Callback {

  public final Context context;

  public AppDatabaseCallback(Context context) { this.context = context; }

  @Override
  public void onCreate(@NonNull SupportSQLiteDatabase db) {
    super.onCreate(db);
    DatabaseInitTask databaseInitTask = new DatabaseInitTask(context);
    (new yc.a_2(databaseInitTask)).d(de.a_2.b).a();
  }
}
