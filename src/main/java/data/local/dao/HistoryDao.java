/*
 * Room access to the history table, listed newest first by createdAt, with inserts that replace
 * clashing rows, single-row delete, lookup by id and history type, and a full wipe.
 */
package data.local.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.torbetix.data.local.entity.History;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface HistoryDao {
    @SuppressWarnings("RoomWarnings.CURSOR_MISMATCH")
    @Query("select * from history ORDER BY createdAt DESC")
    Flowable<List<History>> getAll();

    @Insert(onConflict = REPLACE)
    void insert(History history);

    @Insert(onConflict = REPLACE)
    void insertHistory(History history);
    @Delete()
    void delete(History history);

    /**
     * Matches only a row whose id and type_history both equal the arguments; the LiveData holds
     * null otherwise.
     */
    @Query("SELECT * FROM history WHERE id=:id AND type_history=:type")
    LiveData<History> getByIdAndType(int id,String type);

    @Query("DELETE FROM history")
    void deleteAll();

    @Query("SELECT * FROM history WHERE id =:id")
    boolean exists(int id);
}
