/*
 * Callback that ResultObserver invokes after a 401 response.
 */
package network;

public interface TokenErrorListener {
    void onTokenError();
}
