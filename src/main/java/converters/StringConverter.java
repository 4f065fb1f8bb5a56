/*
 * Converts a String list column for Room, with null passing through unchanged both ways.
 */
package converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;


import java.util.List;

/** Room: stores the strings as JSON text. */
public class StringConverter {

    @TypeConverter
    public static List<String> fromJson(String json) {
        // The TypeToken keeps the List<String> type that erasure would drop.
        return json == null ? null : new Gson().fromJson(json, new TypeToken<List<String>>() { }.getType());
    }

    @TypeConverter
    public static String toJson(List<String> value) {
        return value == null ? null : new Gson().toJson(value);
    }
}
