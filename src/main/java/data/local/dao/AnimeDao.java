/*
 * Room access to the animes table: a list that re-emits whenever the table changes, insert,
 * delete, and an existence check by id.
 */
package data.local.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.torbetix.data.local.entity.Animes;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface AnimeDao {
    @Query("select * from animes")
    Flowable<List<Animes>> getAll();
    /**
     * REPLACE makes a row that clashes with an existing key overwrite the stored one instead of
     * failing.
     */
    @Insert(onConflict = REPLACE)
    void insert(Animes animes);
    @Delete
    void delete(Animes animes);
    @Query("SELECT EXISTS(SELECT * FROM animes WHERE id = :id)")
    boolean exists(int id);
}
