/*
 * Status hooks: onBegin with no data, and onEvent carrying a string key-value pair.
 */
package callback;

public interface StatusListener {


    void onBegin();

    void onEvent(String key, String value);
}
