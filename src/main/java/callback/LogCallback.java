/*
 * Receives log text one String at a time through onLog.
 */
package callback;

public interface LogCallback {

    void onLog(String log);

}
