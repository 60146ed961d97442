/*
 * Lets Room store an ArrayList of strings as one string column and read it back. Both directions
 * use ArrayListConvertToString and pass null through unchanged.
 */
package converter;

import androidx.room.TypeConverter;

import com.pelvelix.newlabelprint.room.convert.ArrayListConvertToString;

import java.util.ArrayList;

/**
 * Room type converter for string-list columns (lidl_local_file.images): a JSON array string.
 */
public class StringListConverter {

    @TypeConverter
    public static ArrayList<String> stringToList(String value) {
        return value == null ? null : ArrayListConvertToString.convertToList(value);
    }

    @TypeConverter
    public static String listToString(ArrayList<String> list) {
        return list == null ? null : ArrayListConvertToString.convertToString(list);
    }
}
