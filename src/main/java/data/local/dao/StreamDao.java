/*
 * Room access to the stream table: a list that re-emits on changes, an insert that replaces
 * clashing rows, delete, and an id existence check.
 */
package data.local.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.torbetix.data.local.entity.Stream;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface StreamDao {
  @Query("select * from stream")
  Flowable<List<Stream>> getAll();
  @Insert(onConflict = REPLACE)
  void insert(Stream stream);
  @Delete
  void delete(Stream stream);
  @Query("SELECT EXISTS(SELECT * FROM stream WHERE id = :id)")
  boolean exists(int id);
}
