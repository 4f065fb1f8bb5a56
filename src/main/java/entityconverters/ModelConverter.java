/*
 * Room converters that store a List<EpisodeItem> column as Gson JSON text and read it back; null
 * maps to null in both directions.
 */
package entityconverters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.episodes.EpisodeItem;

import java.util.List;

/** Room: stores the videos as JSON text. */
public class ModelConverter {

    @TypeConverter
    public static List<EpisodeItem> fromJson(String json) {
        // The anonymous TypeToken keeps the generic type, so elements come back as EpisodeItem
        // objects rather than plain maps.
        return json == null ? null : new Gson().fromJson(json, new TypeToken<List<EpisodeItem>>() { }.getType());
    }

    @TypeConverter
    public static String toJson(List<EpisodeItem> value) {
        return value == null ? null : new Gson().toJson(value);
    }
}
