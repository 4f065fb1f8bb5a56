/*
 * Converts a Genre list column for Room, with null passing through unchanged both ways.
 */
package converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torbetix.data.model.genres.Genre;

import java.util.List;

/** Room: stores the genres as JSON text. */
public class ListConverter {

    @TypeConverter
    public static List<Genre> fromJson(String json) {
        // A TypeToken is needed so that Gson builds Genre objects rather than generic maps.
        return json == null ? null : new Gson().fromJson(json, new TypeToken<List<Genre>>() { }.getType());
    }

    @TypeConverter
    public static String toJson(List<Genre> value) {
        return value == null ? null : new Gson().toJson(value);
    }
}
