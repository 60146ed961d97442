/*
 * Static JSON conversion through one Gson instance shared by all calls. The Type overloads take
 * generic types, such as the one a TypeReference subclass captures.
 */
package json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/** JSON (de)serialization over Gson. */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    /**
     * Same as fromJson(String, Type).
     */
    public static <T> T fromJsonByType(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
