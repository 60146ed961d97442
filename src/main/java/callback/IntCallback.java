/*
 * Single-method callback that delivers one int value through onValue.
 */
package callback;

public interface IntCallback {
    void onValue(int result);
}
