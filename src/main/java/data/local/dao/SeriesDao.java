/*
 * Room access to the series table: a list that re-emits on changes, an insert that replaces
 * clashing rows, delete, and an id existence check.
 */
package data.local.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.torbetix.data.local.entity.Series;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface SeriesDao {
    @Query("select * from series")
    Flowable<List<Series>> getAll();
    @Insert(onConflict = REPLACE)
    void insert(Series series);
    @Delete
    void delete(Series series);
    @Query("SELECT EXISTS(SELECT * FROM series WHERE id = :id)")
    boolean exists(int id);

}
