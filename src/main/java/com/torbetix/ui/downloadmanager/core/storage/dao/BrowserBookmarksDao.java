/*
 * Room access to stored browser bookmarks: batch insert, update, read-all and batch delete. The
 * reactive methods return Singles, which callers subscribe to on the io scheduler.
 */
package com.torbetix.ui.downloadmanager.core.storage.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.torbetix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import java.util.List;

import io.reactivex.Single;

/**
 * The browser's bookmarks.
 */
@Dao
public abstract class BrowserBookmarksDao {

    /**
     * With REPLACE, a bookmark that clashes on the key overwrites the stored row rather than
     * failing.
     */
    @Insert(onConflict = REPLACE)
    public abstract List<Long> insert(List<BrowserBookmark> bookmarks);

    /** Emits how many bookmarks were stored. */
    public Single<Integer> insertBookmarks(List<BrowserBookmark> bookmarks) {
        // fromCallable defers the blocking insert until subscription. The count is the number of
        // row ids returned, one per input bookmark.
        return Single.fromCallable(() -> insert(bookmarks).size());
    }

    /** Emits how many rows changed: 0 when no bookmark has this address. */
    @Update
    public abstract Single<Integer> update(BrowserBookmark bookmark);

    @Query("SELECT * FROM BrowserBookmark")
    public abstract Single<List<BrowserBookmark>> getAll();

    @Delete
    public abstract Single<Integer> delete(List<BrowserBookmark> bookmarks);
}
