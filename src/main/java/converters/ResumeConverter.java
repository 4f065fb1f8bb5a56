/*
 * Converts a single Resume column for Room. Null passes through unchanged.
 */
package converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.torbetix.data.model.media.Resume;

/** Room: stores the resume as JSON text. */
public class ResumeConverter {

    @TypeConverter
    public static Resume fromJson(String json) {
        // Resume is not generic, so its class alone tells Gson the target type.
        return json == null ? null : new Gson().fromJson(json, Resume.class);
    }

    @TypeConverter
    public static String toJson(Resume value) {
        return value == null ? null : new Gson().toJson(value);
    }
}
