/*
 * Room access to the resume table: insert or replace a Resume, clear all rows, and observe the row
 * whose tmdb column matches.
 */
package data.local.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.torbetix.data.model.media.Resume;

@Dao
public interface ResumeDao {

    @Insert(onConflict = REPLACE)
    void insert(Resume medium);

    @Query("DELETE FROM resume")
    void deleteAll();

    @Query("SELECT * FROM resume WHERE tmdb=:tmdbId")
    LiveData<Resume> getByTmdbId(int tmdbId);

}
