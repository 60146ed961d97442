/*
 * Single no-argument hook that a caller invokes to signal an action.
 */
package callback;

public interface ActionCallback {
    void onAction();
}
