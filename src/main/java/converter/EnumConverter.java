package converter;

import androidx.room.TypeConverter;

import com.pelvelix.newlabelprint.room.convert.ListConvertToString;

import java.util.List;

/**
 * Room type converter for the lines of a micro text (lidl_micro_text.text): a JSON array string.
 */
public class EnumConverter {

    @TypeConverter
    public static List<String> stringToLines(String value) {
        return value == null ? null : ListConvertToString.convertToList(value);
    }

    @TypeConverter
    public static String linesToString(List<String> lines) {
        return lines == null ? null : ListConvertToString.convertToString(lines);
    }
}
