/*
 * Keeps shared Gson instances that write null fields and use the date pattern
 * yyyy-MM-dd'T'HH:mm:ssZ with a numeric zone offset such as +0800. fromJson and toJson both use
 * plainGson.
 */
package app.common;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

public class GsonUtils {

    private final static Gson plainGson = createGson();

    private final static Gson dateGson = createDateGson();

    private static Gson createGson() {
        return createGsonBuilder().create();
    }

    private static GsonBuilder createGsonBuilder() {
        GsonBuilder builder = new GsonBuilder();
        builder.serializeNulls();
        builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        return builder;
    }

    private static Gson createDateGson() {
        return createGsonBuilder().disableHtmlEscaping().create();
    }


    /**
     * 传json字符串转对象
     */
    public static <T> T fromJson(String json, Class<T> clz) throws JsonSyntaxException {
        try {
            return plainGson.fromJson(json, clz);
        } catch (JsonSyntaxException e) {
            // Malformed JSON is printed and null is returned instead of propagating the exception.
            e.printStackTrace();
        }
        return null;
    }

    public static String toJson(Object object) {
        return plainGson.toJson(object);
    }

}
