// stubserver: replacement of the app's backend (stand-in server for tests and local runs).
// Catalog: the read-only data a person edits under stubs/data/ (articles, templates, stickers,
// fonts, machines, versions, firmware, areas, goods, older label lists). Files are read on each
// call, so edits show at once; "{base}" in a file stands for the server's base URL. Each file is
// a JSON object whose "_comment" says what it holds; lists sit under "items".
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class Catalog {

    private final File dir;
    private final String baseUrl;

    Catalog(File dir, String baseUrl) {
        this.dir = dir;
        this.baseUrl = baseUrl;
    }

    File dir() {
        return dir;
    }

    /** The parsed data file, or JsonNull when it is missing. */
    JsonElement read(String fileName) {
        File file = new File(dir, fileName);
        if (!file.isFile()) {
            return JsonNull.INSTANCE;
        }
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            return JsonParser.parseString(text.replace("{base}", baseUrl));
        } catch (IOException e) {
            throw new ApiException(500, "cannot read " + fileName + ": " + e.getMessage());
        }
    }

    /** The file's list: the file itself when it is an array, else its "items" member. */
    JsonArray array(String fileName) {
        JsonElement e = read(fileName);
        if (e.isJsonObject() && e.getAsJsonObject().has("items")) {
            e = e.getAsJsonObject().get("items");
        }
        return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    JsonObject object(String fileName) {
        JsonElement e = read(fileName);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** The member of a data-file object that is an array (empty when missing). */
    JsonArray array(String fileName, String member) {
        JsonElement e = object(fileName).get(member);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** Items whose member equals the value; a null value keeps all items. */
    static JsonArray filter(JsonArray items, String member, String value) {
        if (value == null) {
            return items;
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            if (e.isJsonObject() && value.equals(Request.str(e.getAsJsonObject(), member))) {
                out.add(e);
            }
        }
        return out;
    }

    /** The first item whose member equals the value, or null. */
    static JsonObject find(JsonArray items, String member, String value) {
        JsonArray found = filter(items, member, value);
        return value == null || found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }
}
