/*
 * Converts an Integer list column for Room. Null passes through unchanged in both directions.
 */
package converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;


import java.util.List;

/** Room: stores the ints as JSON text. */
public class IntConverter {

    @TypeConverter
    public static List<Integer> fromJson(String json) {
        // The anonymous TypeToken subclass keeps the List<Integer> element type, which erasure
        // would otherwise lose.
        return json == null ? null : new Gson().fromJson(json, new TypeToken<List<Integer>>() { }.getType());
    }

    @TypeConverter
    public static String toJson(List<Integer> value) {
        return value == null ? null : new Gson().toJson(value);
    }
}
