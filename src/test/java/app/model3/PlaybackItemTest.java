package app.model3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The callers of PlaybackItem.create hand several slots as text or as numbers; each lands in its field's type. */
public class PlaybackItemTest {

    @Test
    public void textAndNumberSlotsLandTyped() {
        PlaybackItem numbers = PlaybackItem.create("7", 720, 1, "anime", "Name", "http://x/v.mp4", "/p.jpg", null, 2,
                null, null, null, null, null, 3, null, 1, 1, null, null, null, 0, 0, null, 5, 0f, 6, 7, 1);
        assertEquals("720", numbers.quality);
        assertEquals("1", numbers.referer);
        assertEquals(Integer.valueOf(3), numbers.year);
        assertEquals(Integer.valueOf(1), numbers.rating);
        assertEquals(1, numbers.type);
        assertEquals("5", numbers.label);
        assertEquals("6", numbers.description);
        assertEquals("7", numbers.tag);
        assertEquals(1, numbers.id);

        // A poster path in the premium slot and a quality name in the type slot are no numbers.
        PlaybackItem texts = PlaybackItem.create("7", null, "HD", "1", "Name", "http://x/v.mp4", null, null, null,
                null, null, null, null, null, null, null, "/poster.jpg", "1080p", null, null, null, 0, 0, null, "en", 0f,
                "w", "h", "HD");
        assertNull(texts.rating);
        assertEquals(0, texts.type);
        assertEquals("HD", texts.referer);
        assertEquals(0, texts.id);
    }
}
