/*
 * Callback contract: a typed result on success, or a message on failure.
 */
package com.dorvivia.api;

public interface ApiCallback<T> {

    void onSuccess(T object);

    void onFailure(String message);

}
