package com.dorvivia.api;

/**
 * Holds the listener that the API clients notify when the server refuses the token.
 */
public class RetrofitHelper {

    private static TokenErrorListener tokenErrorListener;

    public static void setTokenErrorListener(TokenErrorListener listener) {
        tokenErrorListener = listener;
    }

    static void notifyTokenError() {
        TokenErrorListener listener = tokenErrorListener;
        if (listener != null) {
            listener.onTokenError();
        }
    }
}
