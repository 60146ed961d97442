package com.dorvivia.api;

/**
 * Told when the server refuses the session token (HTTP or reply code 401).
 */
public interface TokenErrorListener {

    void onTokenError();
}
