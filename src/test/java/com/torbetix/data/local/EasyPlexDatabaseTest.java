/*
 * Checks the app's Room database under Robolectric by writing, reading and deleting rows through
 * its movie, series and history DAOs. open() runs before each test to build the database, and
 * close() runs after each test to release it. Reads go through getAll(), an RxJava stream.
 * blockingFirst() waits for the first list that stream emits and returns it.
 */
package com.torbetix.data.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.torbetix.data.local.entity.History;
import com.torbetix.data.local.entity.Media;
import com.torbetix.data.local.entity.Series;

import app.di2.AppModule;
import modules.DependentProviderFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Date;
import java.util.List;

/** Favourites and watch history kept in the app's Room database, built as the app builds it, through its DAOs. */
// The app's own Application class is not in the build yet.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EasyPlexDatabaseTest {

    private EasyPlexDatabase db;

    @Before
    public void open() {
        Application app = RuntimeEnvironment.getApplication();
        // The factory's result is cast to the database type, so setup fails with
        // ClassCastException before any test body runs if the factory yields anything else.
        db = (EasyPlexDatabase) new DependentProviderFactory(new AppModule(app), new bc.e_2<>(app), 11).get();
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void movieSeriesAndHistoryAreStoredReadAndDeleted() {
        Media movie = new Media();
        movie.setId("7");
        movie.setTitle("Movie");
        db.movieDao().insert(movie);
        // The size of 1 holds only if this movie is the sole movie row in that first emitted list.
        List<Media> movies = db.movieDao().getAll().blockingFirst();
        assertEquals(1, movies.size());
        assertEquals("Movie", movies.get(0).getTitle());
        // Ids are stored as strings but exists takes a number, so the row saved with id "7" must
        // answer for 7.
        assertTrue(db.movieDao().exists(7));

        Series series = new Series("9", "9", "/p.jpg", "Show");
        db.seriesDao().insert(series);
        assertEquals("Show", db.seriesDao().getAll().blockingFirst().get(0).getName());
        assertTrue(db.seriesDao().exists(9));

        History history = new History("7", "7", "/p.jpg", "Movie", "/b.jpg", "http://x/v.mp4");
        history.setType("0");
        db.historyDao().insert(history);
        History read = db.historyDao().getAll().blockingFirst().get(0);
        assertEquals("7", read.getId());
        assertEquals("http://x/v.mp4", read.getLink());
        assertEquals("0", read.getType());

        // Each delete gets the same object that was inserted. After all three, neither exists
        // check nor the history list may still find them.
        db.movieDao().delete(movie);
        db.seriesDao().delete(series);
        db.historyDao().delete(history);
        assertFalse(db.movieDao().exists(7));
        assertFalse(db.seriesDao().exists(9));
        assertTrue(db.historyDao().getAll().blockingFirst().isEmpty());
    }

    @Test
    public void historyListsTheNewestFirst() {
        History older = new History("1", "1", null, "Old", null, null);
        // The timestamps are set by hand and the older row is inserted first. The order read back
        // can then only come from sorting on createdAt, newest first: 2000 ms before 1000 ms, not
        // insertion order.
        older.createdAt = new Date(1000);
        History newer = new History("2", "2", null, "New", null, null);
        newer.createdAt = new Date(2000);
        db.historyDao().insert(older);
        db.historyDao().insert(newer);
        List<History> all = db.historyDao().getAll().blockingFirst();
        assertEquals("New", all.get(0).getTitle());
        assertEquals("Old", all.get(1).getTitle());
    }
}
