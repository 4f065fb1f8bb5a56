/*
 * Sends titles through an Android Parcel under Robolectric and checks what comes out.
 * throughParcel writes the value with writeParcelable, rewinds, reads it back with Media's class
 * loader and recycles the parcel. One test builds a title from JSON with Gson, so its nested genre
 * and video lists cross the parcel. The other checks that a History row keeps its subclass and its
 * own fields.
 */
package com.torbetix.data.local.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A title handed to a details screen as the "movie" extra arrives whole, as the kind of row it was. */
// The app's own Application class is not in the build yet.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaParcelTest {

    private static <T> T throughParcel(T value) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeParcelable((Media) value, 0);
            // Rewinding to the start is needed; without it, the read would begin after the data
            // just written.
            parcel.setDataPosition(0);
            // writeParcelable stores the object's class name, so the read rebuilds a History for a
            // History, which historyRowStaysHistory relies on.
            return parcel.readParcelable(Media.class.getClassLoader());
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void titleFromTheApiKeepsItsListsThroughTheParcel() {
        // The premium value is read from the key "premuim", so getPremium must return 1 after the
        // round trip.
        Media movie = new Gson().fromJson("{\"id\":\"5\",\"title\":\"T\",\"premuim\":1,"
                + "\"genres\":[{\"id\":2,\"name\":\"Drama\"}],"
                + "\"videos\":[{\"link\":\"http://h/v.m3u8\",\"embed\":0}]}", Media.class);
        Media read = throughParcel(movie);
        assertEquals("5", read.getId());
        assertEquals(1, read.getPremium());
        assertEquals("Drama", read.getGenres().get(0).getName());
        assertEquals("http://h/v.m3u8", read.getVideos().get(0).getLink());
    }

    @Test
    public void historyRowStaysHistory() {
        History history = new History("3", "3", null, "Ep", null, "http://h/e.mp4");
        history.episodeName = "Pilot";
        Media read = throughParcel(history);
        assertTrue(read instanceof History);
        assertEquals("3", read.getId());
        assertEquals("Pilot", ((History) read).getEpisodeName());
    }
}
