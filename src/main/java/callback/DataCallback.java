/*
 * Delivers one byte array to the receiver through a single onData call.
 */
package callback;

public interface DataCallback {
    void onData(byte[] data);
}
