package com.dorvivia.api;

/**
 * Result of an {@link ApiHelper} call, delivered on the main thread: onResult with the reply's code
 * and data when the server accepted the call, onError with a code and message otherwise.
 */
public interface OnResultCallback<T> {

    void onResult(int code, T data);

    void onError(int code, String msg);
}
