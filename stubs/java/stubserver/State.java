// stubserver: replacement of the app's backend (stand-in server for tests and local runs).
// State: what the server learns while it runs (users, sessions, SMS codes, shops, warehouses,
// employees, roles, cloud documents and folders). Kept in memory, and written to a JSON file
// after each change when a state file is set, so it outlives a restart of the server.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class State {

    static class User {
        String id;
        String phone;
        String email;
        String username;
        String nickname;
        String realName;
        String avatar;
        String password;
        boolean tourist;
        /** Set when the SMS code for closing the account was checked. */
        boolean closeVerified;
        /** Set when the code sent to the current phone was checked (before a phone change). */
        boolean phoneVerified;
        long createTime;
    }

    static class Code {
        String code;
        String scene;
        long expires;
    }

    static class Document {
        String id;
        String userId;
        String type;
        String name;
        String folderId;
        String machineId;
        JsonElement scene;
        String image;
        int imageWidth;
        int imageHeight;
        float width;
        float height;
        long updateTime;
    }

    static class Folder {
        String id;
        String userId;
        String type;
        String name;
        int sort;
    }

    static class Shop {
        String id;
        String userId;
        String name;
        String code;
        String phone;
        String picture;
        String address;
        String addressCode;
        String detailsAddress;
        String remark;
        String expTime;
    }

    static class Store {
        String id;
        String userId;
        String shopId;
        String name;
        String code;
        String contacter;
        String phone;
        int state;
        String remark;
    }

    static class Role {
        String id;
        String userId;
        String name;
        String remark;
    }

    long nextId = 1;
    Map<String, User> users = new LinkedHashMap<>();
    Map<String, String> tokens = new LinkedHashMap<>();
    Map<String, Code> codes = new LinkedHashMap<>();
    Map<String, Document> documents = new LinkedHashMap<>();
    Map<String, Folder> folders = new LinkedHashMap<>();
    Map<String, Shop> shops = new LinkedHashMap<>();
    Map<String, Store> stores = new LinkedHashMap<>();
    Map<String, JsonObject> employees = new LinkedHashMap<>();
    Map<String, Role> roles = new LinkedHashMap<>();

    transient File file;

    synchronized String newId() {
        return String.valueOf(nextId++);
    }

    static State load(File file) {
        State state = null;
        if (file != null && file.isFile()) {
            try {
                String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                state = new Gson().fromJson(text, State.class);
            } catch (IOException | RuntimeException e) {
                StubServer.log("cannot read state file " + file + ": " + e.getMessage() + "; starting empty");
            }
        }
        if (state == null) {
            state = new State();
        }
        state.file = file;
        return state;
    }

    synchronized void save() {
        if (file == null) {
            return;
        }
        try {
            File parent = file.getAbsoluteFile().getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            Files.write(file.toPath(), new Gson().toJson(this).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            StubServer.log("cannot write state file " + file + ": " + e.getMessage());
        }
    }

    <T> List<T> owned(Map<String, T> map, String userId, java.util.function.Function<T, String> owner) {
        List<T> out = new ArrayList<>();
        for (T item : map.values()) {
            if (userId.equals(owner.apply(item))) {
                out.add(item);
            }
        }
        return out;
    }
}
