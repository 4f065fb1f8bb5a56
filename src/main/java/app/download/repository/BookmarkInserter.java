/*
 * Thin wrapper that saves a batch of browser bookmarks through the database's bookmark DAO.
 */
package app.download.repository;

import androidx.annotation.NonNull;

import com.torbetix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.torbetix.ui.downloadmanager.core.storage.AppDatabase;

import java.util.List;

import io.reactivex.Single;

public class BookmarkInserter {

    public final AppDatabase database;

    public BookmarkInserter(@NonNull AppDatabase database) {
        this.database = database;
    }

    /**
     * Returns the DAO's Single unchanged, so no insert runs until a caller subscribes; the emitted
     * Integer is whatever the DAO reports.
     */
    public Single<Integer> insertBookmarks(List<BrowserBookmark> bookmarks) {
        return database.browserBookmarksDao().insertBookmarks(bookmarks);
    }
}
