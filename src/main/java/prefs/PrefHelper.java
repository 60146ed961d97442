/*
 * Typed get and put over MMKV's default store, reached through one instance made when the class
 * loads. Each call looks up the default store again instead of keeping it, and objects pass
 * through the single Gson instance as JSON text.
 */
package prefs;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

/**
 * Settings store of the shop app over MMKV's default store (GlobalApp runs MMKV.initialize first).
 * Objects are kept as JSON strings.
 */
public class PrefHelper {

    private static final PrefHelper INSTANCE = new PrefHelper();

    private final Gson gson = new Gson();

    private PrefHelper() {
    }

    public static PrefHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Looked up on every call, so making the instance touches no store; only reads and writes do.
     */
    private MMKV store() {
        return MMKV.defaultMMKV();
    }

    public void putString(String key, String value) {
        store().encode(key, value);
    }

    public String getString(String key) {
        return store().decodeString(key);
    }

    public String getString(String key, String defValue) {
        return store().decodeString(key, defValue);
    }

    public void putInt(String key, int value) {
        store().encode(key, value);
    }

    public int getInt(String key) {
        return store().decodeInt(key);
    }

    public void putBoolean(String key, boolean value) {
        store().encode(key, value);
    }

    public boolean getBoolean(String key) {
        return store().decodeBool(key);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return store().decodeBool(key, defValue);
    }

    /**
     * A null value is handed on as a null string instead of being turned into JSON.
     */
    public void putObject(String key, Object value) {
        store().encode(key, value == null ? null : gson.toJson(value));
    }

    /**
     * Gson rebuilds a clazz instance from the stored text, so the text must match clazz's fields;
     * no stored text gives null without calling Gson.
     */
    public <T> T getObject(String key, Class<T> clazz) {
        String json = store().decodeString(key);
        return json == null ? null : gson.fromJson(json, clazz);
    }
}
