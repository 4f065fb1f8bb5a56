/*
 * Room access to the movies table holding Media rows: observe all rows, insert replacing clashes,
 * delete one or all, check existence, and look up by id and type. insertDownload writes a Download
 * row into the table of that entity, not into movies.
 */
package data.local.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.torbetix.data.local.entity.Download;
import com.torbetix.data.local.entity.Media;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface MovieDao {
    @SuppressWarnings("RoomWarnings.CURSOR_MISMATCH")
    @Query("select * from movies")
    Flowable<List<Media>> getAll();

    @Query("DELETE FROM movies")
    void deleteAll();

    @Insert(onConflict = REPLACE)
    void insert(Media medium);

    /**
     * EXISTS yields true as soon as any movie row has this id.
     */
    @Query("SELECT EXISTS(SELECT * FROM movies WHERE id = :id)")
    boolean exists(int id);

    /** The stored title with this id and type (null when there is none). */
    @Query("SELECT * FROM movies WHERE id = :id AND type = :type")
    LiveData<Media> findById(int id, String type);

    @Insert(onConflict = REPLACE)
    void insertDownload(Download download);

    @Delete
    void delete(Media medium);

}
