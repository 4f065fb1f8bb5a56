package converters;

import androidx.room.TypeConverter;

import java.util.Date;

/** Room: a Date is stored as its milliseconds. */
public class DateConverter {

    @TypeConverter
    public static Date toDate(Long millis) {
        return millis == null ? null : new Date(millis);
    }

    @TypeConverter
    public static Long fromDate(Date date) {
        return date == null ? null : date.getTime();
    }
}
