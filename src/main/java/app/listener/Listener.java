/*
 * Callbacks for an operation's start, its failure with a message, and its completion.
 */
package app.listener;

public interface Listener {
    void onStart();
    void onError(String msg);
    void onDone();
}
