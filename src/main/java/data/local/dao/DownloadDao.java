/*
 * Room access to the download table: observe one row by id or the whole table, insert replacing
 * any clashing row, and clear every row.
 */
package data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.torbetix.data.local.entity.Download;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Room DAO for the download table.
 */
@Dao
public interface DownloadDao {

    /**
     * The LiveData holds null while no row has this id, and updates when one is written.
     */
    @Query("SELECT * FROM download WHERE id=:id")
    LiveData<Download> getById(int id);

    @Query("select * from download")
    Flowable<List<Download>> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Download download);

    @Query("DELETE FROM download")
    void deleteAll();

}
